/*
 * Shows a category's name in a row's text view and leaves the image and shimmer views untouched.
 * setCategories stores the value, sets dirty bit 0x2 and requests a rebind. executeBindings then
 * clears the flags and copies the name into the text view when bit 0x2 or the full-refresh bit 0x4
 * is set.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.catalog.CategoriesData;

public class CategoriesBindingImpl extends CategoriesBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The shimmer and image views are found by resource id at slots 2 and 3, while the
        // container and text view take slots 0 and 1; only those last two have their tags cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 2);
        sViewsWithIds.put(R.id.nav_drawer_parent_image, 3);
    }

    private long mDirtyFlags = -1;

    public CategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (ShimmerFrameLayout) bindings[2]
        );
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh sets bit 0x4 alone, and the mask 0x6 in executeBindings covers it as
            // well as the setter bit 0x2.
            mDirtyFlags = 4;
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
    public void setCategories(CategoriesData categories) {
        this.categories = categories;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        CategoriesData categories = this.categories;
        // read strings
        java.lang.String categoriesName = null;

        // With a null categories value the name stays null and the text view is set to null text.
        if ((dirtyFlags & 0x6L) != 0) {


            if (categories != null) {
                // read categories.name
                categoriesName = categories.getName();
            }
        }
        // text changes
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, categoriesName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
