/*
 * Fills four text views from a ProductReviewData object: its title, reviewOn, reviewBy and details
 * values. setReviewData sets bit 2 and invalidateAll sets bit 4 in mDirtyFlags, and each then
 * requests a rebind. executeBindings writes all four texts when either bit is present. Nothing is
 * observed, so only those two calls cause a refresh.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.product.ProductReviewData;

public class ProductReviewBinding2 extends ProductReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The rating list carries no binding tag, so it is found by id and placed in slot 5 of the
        // six mapped views.
        sViewsWithIds.put(R.id.rating_data_rv, 5);
    }

    /**
     * Bit 2 means the review data was set and bit 4 that a full rebind was requested. It starts at
     * -1 until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout ratingContainer;
    private final TextView detailsText;
    private final TextView reviewByText;
    private final TextView reviewOnText;
    private final TextView titleText;

    public ProductReviewBinding2(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProductReviewBinding2(DataBindingComponent bindingComponent, View view, Object[] Objects)
    {
        // A local field count of 0 means no observable is registered, so onFieldChange is never
        // given a field to handle.
        super(bindingComponent, view, 0, (RecyclerView) Objects[5]);
        this.ratingContainer = (LinearLayout) Objects[0];
        this.ratingContainer.setTag(null);
        this.titleText = (TextView) Objects[1];
        this.titleText.setTag(null);
        this.reviewOnText = (TextView) Objects[2];
        this.reviewOnText.setTag(null);
        this.reviewByText = (TextView) Objects[3];
        this.reviewByText.setTag(null);
        this.detailsText = (TextView) Objects[4];
        this.detailsText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
    public void setReviewData(ProductReviewData productReviewData)
    {
        // The data object is not observed; later changes to its fields show only after another
        // setReviewData or invalidateAll.
        this.reviewData =productReviewData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        String reviewBy = null;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a setter that runs during the pass
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = null;
        String reviewOn = null;
        String details = null;
        ProductReviewData productReviewData = this.reviewData;
        // With a null review and a dirty bit, all four texts are written as null, which clears
        // whatever they showed before.
        if (!((dirtyFlags & 6) == 0 || productReviewData == null)) {
            reviewBy = productReviewData.getReviewBy();
            title = productReviewData.getTitle();
            reviewOn = productReviewData.getReviewOn();
            details = productReviewData.getDetails();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.reviewOnText, reviewOn);
            TextViewBindingAdapter.setText(this.reviewByText, reviewBy);
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is registered, so no field change is ever handled here.
        return false;
    }


}
