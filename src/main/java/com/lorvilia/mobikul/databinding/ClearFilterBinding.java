package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malabarcentral.app.R;

/**
 * A label and icon row whose label text comes from setText.
 */
public class ClearFilterBinding extends TextIconBaseBinding {
    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final android.widget.TextView label;
    /**
     * 0x1 means the text changed, 0x2 the first pass. c() narrows the initial value to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout container;

    static {
        sViewsWithIds.put(R.id.clear_filter_iv, 2);
    }

    public ClearFilterBinding(android.databinding.d bindingComponent, View root) {
        // Indices 0 to 2 are read in the constructor. The icon at 2 takes no bound value.
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClearFilterBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        a(root);
        c();
    }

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
     * Sets 0x1, which matches the 0x3 mask in b(), so the label refreshes.
     */
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.f();
    }

    @Override
    protected void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String text = this.text;
        // Refreshes the label on the first pass and on every setText. A null text is passed
        // through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.a.g.a(label, text);
        }
    }
}
