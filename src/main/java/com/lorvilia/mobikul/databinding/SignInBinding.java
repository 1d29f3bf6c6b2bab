/*
 * Binds the sign-in layout to the views of CoordinatorTabsBinding and tracks pending work in dirty
 * bits, but writes no value into any view. The public constructor lets mapBindings fill nine
 * slots. The private one casts them into the superclass fields, clears the root's tag and calls
 * invalidateAll(). A field-0 change from the SignInData observable in slot 0 sets 0x1 and requests
 * a rebind, and executeBindings() then only clears the bits.
 */
package com.lorvilia.mobikul.databinding;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

/**
 * Sign-in screen built on CoordinatorTabsBinding. No view receives data here, because executeBindings() only
 * consumes the dirty flags.
 */
public class SignInBinding extends com.lorvilia.mobikul.databinding.CoordinatorTabsBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are all found by id. Slot 0 is left to the root CoordinatorLayout, the only
        // view whose tag the constructor clears.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.banner_image, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.customer_email, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll() narrows them to 0x4, so
     * hasPendingBindings() is true from construction until the first executeBindings().
     */
    private long mDirtyFlags = -1;

    public SignInBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SignInBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount 1 gives onFieldChange() a single slot, 0, which is the only one it
        // handles.
        super(bindingComponent, root, 1
                , (android.support.design.widget.CoordinatorLayout) bindings[0]
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.support.design.widget.TabLayout) bindings[7]
                , (android.support.v7.widget.Toolbar) bindings[6]
                , (android.support.v4.view.ViewPager) bindings[8]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment that replaces any pending bits. executeBindings() reads none of them.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings(), whose only effect is to clear the bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll() or a field-0 change, even though the following pass
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((SignInData) object, fieldId);
        }
        return false;
    }

    /**
     * Any other field id returns false, so no bit is set and no rebind is asked for.
     */
    private boolean onChangeData(SignInData data, int fieldId) {
        // 0: every property of data changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing without binding means hasPendingBindings() returns false afterwards until invalidateAll() or a field-0
        // change marks the flags again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
