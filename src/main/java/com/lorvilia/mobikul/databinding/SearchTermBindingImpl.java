/*
 * Displays one TermList as text whose size comes from the data, and turns a tap on the row into a
 * search for that term. Dirty bits link the setters to executeBindings: 0x1 marks a new presenter,
 * 0x2 a new term and 0x4 the full refresh the constructor requests. Text and size are refreshed on
 * 0x2 or 0x4. The presenter is read only at tap time, by onClick.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SearchHandler;
import com.lorvilia.mobikul.model.search.TermList;

public class SearchTermBindingImpl extends SearchTermBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;

    public SearchTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped array is the term view, handed to the parent's public field. Slot 0
        // is the root layout, kept here.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(SearchHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so changing the presenter updates no view.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTermList(TermList searchTerm) {
        this.searchTerm = searchTerm;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String searchTermTerm = null;
        float searchTermTextSize = 0;
        SearchHandler presenter = this.presenter;
        TermList searchTerm = this.searchTerm;


        // With a null TermList the view receives null text and a text size of 0, because the
        // defaults above are not replaced.
        if ((dirtyFlags & 0x6L) != 0) {


            if (searchTerm != null) {
                // read searchTerm.term
                searchTermTerm = searchTerm.getTerm();
                // read searchTerm.textSize
                searchTermTextSize = searchTerm.getTextSize();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.termView, searchTermTerm);
            // Size is re-applied together with the text, so a new TermList with the same term but
            // a different size still updates the view.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.termView, searchTermTextSize);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SearchHandler presenter = this.presenter;
        TermList searchTerm = this.searchTerm;

        boolean presenterJavaLangObjectNull = false;
        java.lang.String searchTermTerm = null;
        boolean searchTermJavaLangObjectNull = false;


        // The term is read again here instead of being taken from the last binding pass. A tap
        // after setTermList but before the rebind therefore searches the new term. A null
        // presenter or a null term drops the tap.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            searchTermJavaLangObjectNull = (searchTerm) != (null);
            if (searchTermJavaLangObjectNull) {
                // read searchTerm.term
                searchTermTerm = searchTerm.getTerm();

                presenter.startSearch(callbackArg_0, searchTermTerm);
            }
        }
    }
}
