/*
 * Maps the sort layout into SortBaseBinding and runs an empty binding cycle. There are no
 * variables, so executeBindings only clears the pending flags.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.malabarcentral.app.R;

public class SortBinding extends SortBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the radio group is found by id, in slot 1 of the two-slot array. Slot 0 is the root
     * LinearLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.sort_ny_rg, 1);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;


    public SortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SortBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (RadioGroup) views[1]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit invalidateAll sets. hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can request a
        // rebind.
        return false;
    }

}
