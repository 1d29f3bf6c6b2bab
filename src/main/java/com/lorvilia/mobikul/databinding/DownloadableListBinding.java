/*
 * Concrete binding for the downloadable list layout. The constructor maps the layout into a
 * two-slot array, hands the container and the RecyclerView to DownloadableBinding, and marks
 * everything dirty. A change on a watched DownloadableProductListData sets a dirty bit.
 * executeBindings clears the bits without writing to any view, so nothing in this class fills the
 * RecyclerView.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadableProductListData;

public class DownloadableListBinding extends DownloadableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by this id and lands in slot 1 of the mapped array; slot 0 is
        // cast to the container layout in the constructor.
        sViewsWithIds.put(R.id.my_downloadable_rv, 1);
    }

    /**
     * Bit 0x1 marks a data change and 0x2 a full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public DownloadableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DownloadableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because onFieldChange handles only local field 0.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        switch (localFieldId) {
            case 0:
                return onChangeData((DownloadableProductListData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(DownloadableProductListData Data, int fieldId) {
        // Field id 0 stands for a change of the whole object; any other property id is ignored and
        // reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
