/*
 * Shows a SubCategory's name and forwards a tap on the row to a SubCategoryClickHandler along with
 * the SubCategory object itself. Unlike the search and review bindings, bit 0x1 marks a new
 * sub-category here, 0x2 a new presenter and 0x4 a full refresh. executeBindings refreshes the
 * name on 0x1 or 0x4 and attaches the click listener on 0x4 only.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.model.catalog.SubCategory;

public class SubCategoryTextBindingImpl extends SubCategoryTextBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final LinearLayout rootLayout;

    public SubCategoryTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubCategoryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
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
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SubCategoryClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x2, so a presenter change alters no view and takes
            // effect on the next tap.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
        SubCategoryClickHandler presenter = this.presenter;


        // Mask 0x5 is the new sub-category bit plus the full refresh bit. With null data the name
        // view receives null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (subCategory != null) {
                // read subCategory.name
                subCategoryName = subCategory.getName();
            }
        }
        // The listener never needs re-attaching when the presenter changes, because onClick reads
        // the presenter afresh on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subCategoryName);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SubCategoryClickHandler presenter = this.presenter;
        SubCategory subCategory = this.subCategory;

        boolean presenterJavaLangObjectNull = false;


        // Only the presenter is null-checked. A null SubCategory is still passed on, so
        // openCategory can receive null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.openCategory(callbackArg_0, subCategory);
        }
    }
}
