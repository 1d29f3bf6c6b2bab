/*
 * Shows the name of a SubCategory in a single TextView. setSubCategory stores the object, raises
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings takes and clears
 * the bits under the lock and reads the name when either bit is present.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.model.catalog.SubCategory;

public class SubCategoryItemBindingImpl extends SubCategoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This class only ever sets bits 0x1 (new sub-category) and 0x4 (full refresh). The starting
     * -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1;

    public SubCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views come from the mapped array and are held in the parent's public fields, so
        // this class keeps no view fields of its own.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubCategory(SubCategory subCategory) {
        this.subCategory = subCategory;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String subCategoryName = null;
        SubCategory subCategory = this.subCategory;


        // Mask 0x5 covers both bits. A null SubCategory means null is passed as the name.
        if ((dirtyFlags & 0x5L) != 0) {


            if (subCategory != null) {
                // read subCategory.name
                subCategoryName = subCategory.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subCategoryName);
        }
    }
}
