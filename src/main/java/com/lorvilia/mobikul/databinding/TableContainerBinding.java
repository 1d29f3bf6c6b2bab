/*
 * Binding for a layout with a LinearLayout root that holds a table. With no variables, it only
 * locates the two views, hands the table to TableLayoutBinding and tracks with one flag whether a
 * pass is pending.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.malabarcentral.app.R;

public class TableContainerBinding extends TableLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // table_layout maps to slot 1, which the constructor reads as objs[1]; the root is slot 0,
        // so two slots are mapped in all.
        sViewsWithIds.put(R.id.table_layout, 1);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TableContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TableContainerBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (TableLayout) objs[1]);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass; executeBindings only clears it.
            mDirtyFlags = 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and every change is reported as
        // unhandled.
        return false;
    }
}
