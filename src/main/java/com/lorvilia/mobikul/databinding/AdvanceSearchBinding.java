/*
 * Binds the advanced search form's submit button to a ScrollFormHandler. The constructor maps four
 * views, creates one click listener and calls invalidateAll(). The 0x2 flag that call sets makes
 * the first executeBindings() attach that listener to the button. setHandler() only stores the
 * handler. onClick() reads it when the button is pressed and forwards the click to onClickSubmit,
 * so a handler set after binding still receives clicks.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ScrollFormHandler;

/**
 * The views and the handler field live in ScrollFormBinding. This class adds only dirty tracking
 * and the click callback.
 */
public class AdvanceSearchBinding extends ScrollFormBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the scroll view and the field container are found by id, into slots 2 and 3. Slots 0
     * and 1, cast to RelativeLayout and Button below, are filled by mapBindings from the views'
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener searchClickListener;
    /**
     * 0x1 means the handler was set, 0x2 the first full pass. invalidateAll() narrows the initial value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.advance_search_field_container, 3);
    }

    public AdvanceSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdvanceSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.v4.widget.NestedScrollView) bindings[2]
                , (android.widget.Button) bindings[1]
        );
        // Clears the binding tags that mapBindings read, so the views keep no leftover tag.
        this.headerLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one. onClick ignores the id for that reason.
        searchClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings() never tests
            // 0x1, so no view update is lost.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 from setHandler(), even though
            // executeBindings() changes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no id reaches this and it always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHandler(ScrollFormHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x1 is never tested in executeBindings(). The handler is read at click time in
            // onClick().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change made while views are
            // updated sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        com.lorvilia.mobikul.handler.ScrollFormHandler handler = this.handler;
        // Only the full pass attaches the listener. Later passes leave it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            submitButton.setOnClickListener(searchClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.lorvilia.mobikul.handler.ScrollFormHandler handler = this.handler;
        // With no handler set, a press does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickSubmit(callbackArg_0);
        }
    }

}
