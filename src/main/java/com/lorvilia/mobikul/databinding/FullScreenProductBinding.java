/*
 * Wraps an inflated full-screen product layout in a data-binding object that has no variables of
 * its own. The constructor has mapBindings walk the view tree into a four-slot array using the id
 * table below. It hands the pager, horizontal scroll view and image container to the
 * ExtendedPagerBinding constructor and keeps the root layout itself. Because nothing is bound, the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.malabarcentral.app.R;

public class FullScreenProductBinding extends ExtendedPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_screen_product_view_pager, 1);
        sViewsWithIds.put(R.id.small_image_btn_hsv, 2);
        sViewsWithIds.put(R.id.small_image_container, 3);
    }

    private final RelativeLayout fullScreenRoot;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1 before any binding
     * pass.
     */
    private long dirtyFlags = -1;

    public FullScreenProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: the root at 0 plus the three id'd views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FullScreenProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorvilia.mobikul.customviews.ExtendedViewPager) bindings[1]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
        );

        this.fullScreenRoot = (RelativeLayout) bindings[0];
        this.fullScreenRoot.setTag(null);
        this.setRootTag(root);

        // Marks the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // With no bound variables there is nothing to apply, so the pass only takes and resets
            // the flag under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
