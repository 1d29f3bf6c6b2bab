/*
 * Maps only the root LinearLayout of its layout and holds no variables or observed fields. The
 * constructor reads the root from the one slot mapBindings fills, drops the view's layout tag,
 * stores this binding on root and calls invalidateAll. Afterwards hasPendingBindings is true until
 * the scheduled pass clears the flags; no view is ever updated.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds bundle_option_drop_down_layout. ProductFragment inflates this row without binding and
 * finds its views by id, so it has no variables and binds no view.
 */
public class BundleOptionDropDownLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    /**
     * -1 means all bits are dirty before the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BundleOptionDropDownLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // With null includes and a null id map, mapBindings collects the root alone into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BundleOptionDropDownLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // setTag(null) clears the view's layout tag so only the binding tag set by setRootTag
        // remains on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving exactly one pending bit for the next pass to
            // clear.
            mDirtyFlags = 0x1L;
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

    /**
     * Nothing is bound: the pass only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }
}
