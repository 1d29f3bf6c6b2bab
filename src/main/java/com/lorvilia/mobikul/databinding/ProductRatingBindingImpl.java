/*
 * Shows a ProductRatingData in a LinearLayout that holds a TextView for the rating code and a
 * RatingBar for the rating value. The constructor collects the three views through mapBindings and
 * then requests a full refresh. setRatingData stores the data, raises bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock and copies
 * both values into the views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvilia.mobikul.model.product.ProductRatingData;

public class ProductRatingBindingImpl extends ProductRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2.
     * After that, 0x1 means new rating data and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final RatingBar ratingBar;
    private final TextView ratingCodeView;

    public ProductRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of three views indexed by binding position. No included
        // layouts or id-only views exist here, which is why both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingCodeView = (TextView) bindings[1];
        this.ratingCodeView.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit is still set, that is, between a setter or
            // invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRatingData(ProductRatingData ratingData) {
        this.ratingData = ratingData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0. There
        // is therefore never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter running at the same time
        // either lands in this pass or raises a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductRatingData ratingData = this.ratingData;
        java.lang.String ratingDataRatingCode = null;
        float ratingDataRating = 0;


        // Both bits feed the same views, so a new data object (0x1) or a full refresh (0x2)
        // re-reads it. With null data the views receive null text and a rating of 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ratingData != null) {
                // read ratingData.ratingCode
                ratingDataRatingCode = ratingData.getRatingCode();
                // read ratingData.rating
                ratingDataRating = ratingData.getRating();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCodeView, ratingDataRatingCode);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingDataRating);
        }
    }
}
