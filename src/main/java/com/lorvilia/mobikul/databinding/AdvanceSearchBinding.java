package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ScrollFormHandler;

/**
 * Binds the advance-search form. Its only behaviour is forwarding the submit click to the handler.
 */
public class AdvanceSearchBinding extends ScrollFormBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener searchClickListener;
    /**
     * 0x1 means the handler was set, 0x2 the first full pass. c() narrows the initial value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.advance_search_field_container, 3);
    }

    public AdvanceSearchBinding(android.databinding.d bindingComponent, View root) {
        // Indices 0 to 3 are read in the constructor, so the count of 4 must stay in step.
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdvanceSearchBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.support.v4.widget.NestedScrollView) bindings[2]
                , (android.widget.Button) bindings[1]
        );
        this.headerLayout.setTag(null);
        this.submitButton.setTag(null);
        a(root);
        // Source id 1 is the only one. handleClick ignores the id for that reason.
        searchClickListener = new ClickHandler(this, 1);
        c();
    }

    /**
     * Sets only 0x2, so the first pass attaches the submit listener.
     */
    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view depends on the handler. It is read when the click happens, so no rebind is needed
     * for it.
     */
    @Override
    public void setHandler(ScrollFormHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.f();
    }

    /**
     * The listener is attached only on the first pass. Handler changes need no view update.
     */
    @Override
    protected void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.lorvilia.mobikul.handler.ScrollFormHandler handler = this.handler;
        if ((dirtyFlags & 0x2L) != 0) {
            submitButton.setOnClickListener(searchClickListener);
        }
    }

    /**
     * A click before a handler is set does nothing.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        boolean handlerJavaLangObjectNull = false;
        com.lorvilia.mobikul.handler.ScrollFormHandler handler = this.handler;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickSubmit(callbackArg_0);
        }
    }

}
