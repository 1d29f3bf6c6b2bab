/*
 * Shows a subcategory's name in a row and hands the whole subcategory object to the listener when
 * the row is tapped. Each setter marks its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock. It sets the click listener only on a full refresh, and
 * the name when either the subcategory or a full refresh is pending.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class SubCategoryBindingImpl extends SubCategoryBinding implements com.lorvilia.mobikul.generated.callback.ClickHandler.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layout;
    private final android.view.View.OnClickListener callback0;

    public SubCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The two slots are 0 the root LinearLayout and 1 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SubCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback0 = new com.lorvilia.mobikul.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates all binding objects.
     */
	@Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit here. Unlike the other item bindings in this
            // package, the subcategory has bit 0x1 and the listener has 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Checks if any variable or immediate binding objects are dirty and require a rebind.
     *
     * @return {@code true} if any variable or immediate binding objects are dirty.
     */
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public void setSubCategory(com.lorvilia.mobikul.model.catalog.SubCategory subCategory) {
        this.subCategory = subCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
	@Override
    public void setListener(com.lorvilia.mobikul.handler.SubCategoryClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 falls in neither mask tested in executeBindings, so a new listener takes effect
        // without a rebind; onClick reads it at tap time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a setter that runs mid-pass from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String subCategoryName = null;
        com.lorvilia.mobikul.model.catalog.SubCategory subCategory = this.subCategory;
        com.lorvilia.mobikul.handler.SubCategoryClickHandler listener = this.listener;


        // 0x5 combines the subcategory bit 0x1 with the full-refresh bit 0x4. Example:
        // setSubCategory alone gives 0x1, which matches here but not the 0x4 test below, so only
        // the name is updated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (subCategory != null) {
                    // read subCategory.name
                    subCategoryName = subCategory.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(callback0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, subCategoryName);
        }
    }

    // callback impls
    @Override
    public final void onClick(int viewId, android.view.View view) {
        // localize variables for thread safety
        com.lorvilia.mobikul.handler.SubCategoryClickHandler listener = this.listener;
        com.lorvilia.mobikul.model.catalog.SubCategory subCategory = this.subCategory;
        // listener != null
        boolean listenerNotNull = (listener) != (null);



        // Only the listener is null-checked, so a tap before setSubCategory passes a null
        // subcategory to the handler.
        if (listenerNotNull) {




            listener.onSubCategoryClick(view, subCategory);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so false is always returned.
        return false;
    }

	// dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): subCategory
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
