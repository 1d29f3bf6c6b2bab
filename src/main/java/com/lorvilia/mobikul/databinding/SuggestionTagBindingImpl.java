/*
 * Shows a SuggestionTagData's label and count in two text views and calls the presenter's
 * searchByTag when the row is tapped. Dirty bits tie the setters to executeBindings: 0x1 marks a
 * new presenter, 0x2 a new tag and 0x4 the full refresh the constructor requests. The label goes
 * through ImageLoader.setText while the count uses the standard TextView adapter. Both are
 * refreshed together on 0x2 or 0x4.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SuggestionTagClickHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

public class SuggestionTagBindingImpl extends SuggestionTagBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final AppCompatTextView countView;
    private final AppCompatTextView labelView;
    private final LinearLayoutCompat rootLayout;

    public SuggestionTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three tagged views and no id-only views, so mapBindings returns an array of
        // three: root, label and count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuggestionTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[1];
        this.labelView.setTag(null);
        this.countView = (AppCompatTextView) bindings[2];
        this.countView.setTag(null);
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
    public void setPresenter(SuggestionTagClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings does not test bit 0x1. The presenter takes effect through onClick,
            // which reads it at tap time.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSuggestionTag(SuggestionTagData suggestionTag) {
        this.suggestionTag = suggestionTag;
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
        java.lang.String suggestionTagCount = null;
        java.lang.String suggestionTagLabel = null;
        SuggestionTagClickHandler presenter = this.presenter;
        SuggestionTagData suggestionTag = this.suggestionTag;


        // A null tag leaves both strings null, and those nulls are what the two views receive.
        if ((dirtyFlags & 0x6L) != 0) {


            if (suggestionTag != null) {
                // read suggestionTag.count
                suggestionTagCount = suggestionTag.getCount();
                // read suggestionTag.label
                suggestionTagLabel = suggestionTag.getLabel();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only during the full refresh the constructor requests. Tag and presenter
            // changes leave the listener in place.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoader.setText(this.labelView, suggestionTagLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, suggestionTagCount);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SuggestionTagClickHandler presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;


        // searchByTag takes no arguments, so the tapped tag is not passed on. A null presenter
        // drops the tap.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.searchByTag();
        }
    }
}
