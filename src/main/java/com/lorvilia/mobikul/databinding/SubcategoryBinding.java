/*
 * Binds a layout with a LinearLayout root and a RecyclerView, and has no expressions to evaluate.
 * The static map gives R.id.subcategory_rv slot 1, so mapBindings finds the list by id, while the
 * root lands in slot 0. The only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;

public class SubcategoryBinding extends BaseRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here must match the bindings[1] cast passed to the base constructor.
        sViewsWithIds.put(R.id.subcategory_rv, 1);
    }

    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public SubcategoryBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the root plus the one list mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so there is no model whose changes could trigger a rebind.
        super(bindingComponent, root, 0

                , (RecyclerView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    protected void executeBindings() {
        // Nothing depends on the flags, so a pass only resets them to zero.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
