/*
 * Binds the filter dialog's apply button. The constructor maps five slots, passes the button and
 * the three id-mapped views to the base class, creates one ClickHandler with source id 1, and
 * requests a full rebind that attaches it. Each click goes through onClick, which forwards the
 * view to the handler stored at that moment, so the handler can arrive after the first bind.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.FilterEventHandler;

/**
 * Binds dialog_fragment_filter_by. The apply button (slot 1) is the only bound view: its click,
 * source id 1, goes to FilterEventHandler.onClickApply. The other views are found by id and
 * filled by FilterFragment. Dirty bits: 0x1 handler, 0x2 full rebind.
 */
public class DialogFragmentFilterByBinding extends FragmentFilterByBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id. Slot 1, the apply button, is found by its binding tag, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_filter_layout, 2);
        sViewsWithIds.put(R.id.clear_filter_button, 3);
        sViewsWithIds.put(R.id.filter_container, 4);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener applyClickListener;
    private long mDirtyFlags = -1L;

    public DialogFragmentFilterByBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the tagged apply button, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentFilterByBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the button
        // from slot 1, then slots 3, 4 and 2.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
        );
        // applyButton is the base field that super fills, so its tag can only be cleared after
        // that call.
        this.applyButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        applyClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending handler bit, which is harmless because the full
            // pass covers everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(FilterEventHandler handler) {
        // The handler is read at click time, so setting it redraws nothing.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. A handler-only pass (0x1) leaves the button as
        // it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.applyButton.setOnClickListener(applyClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // With no handler set yet, clicking apply does nothing.
        FilterEventHandler handler = this.handler;
        if (handler != null) {
            handler.onClickApply(view);
        }
    }
}
