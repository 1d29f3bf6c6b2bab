/*
 * Binds a small container holding a text label and an icon. setText() stores the text in the
 * TextIconBaseBinding field, marks 0x1 and requests a rebind. executeBindings() then copies the
 * text into the label. The icon is only handed to the base class and is never updated here.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malabarcentral.app.R;

public class ClearFilterBinding extends TextIconBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.widget.TextView label;
    /**
     * 0x1 means the text changed, 0x2 the first pass. invalidateAll() narrows the initial value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout container;

    static {
        // The icon is the only view found by id, into slot 2. Slots 0 and 1, the container and the
        // label, come from their binding tags.
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
    }

    public ClearFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 container, 1 label, 2 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClearFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // The 0x2 flag makes the first executeBindings() write the label even if setText() was
        // never called, leaving it with a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0 in the super call), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Sets 0x1, which matches the 0x3 mask in executeBindings(), so the label refreshes.
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setText() racing with this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String text = this.text;
        // Example: after setText("Reset") the flags are 0x1, 0x1 & 0x3 is nonzero, and the label
        // shows Reset. With flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(label, text);
        }
    }
}
