/*
 * Renders one ReviewListData as a row with product name, date, details, a rating bar and a
 * thumbnail, and routes a tap on the whole row to a ReviewItemPresenter. Each setter stores its
 * value, raises a dirty bit and requests a rebind. executeBindings takes and clears those bits
 * under the lock and touches only the views whose inputs changed. Taps bypass the dirty bits:
 * onClick reads the current listener and review when the tap happens, so a listener set after the
 * last rebind still receives it.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ReviewItemPresenter;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.customer.review.ReviewListData;

public class ReviewItemBindingImpl extends ReviewItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The shimmer container has no binding expression, so it is found by id and placed at slot
        // 6 of the mapped array. That slot comes after the six tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.shimmer_container, 6);
    }


    /**
     * Bit 0x1 marks a new listener, 0x2 a new review and 0x4 a full refresh. The starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener clickListener;
    private final TextView dateView;
    private final TextView detailsView;
    private final RatingBar ratingBar;
    private final TextView proNameView;
    private final LinearLayout rootLayout;

    public ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thumbnail (slot 2) and the shimmer (slot 6) are passed up because the parent class
        // exposes them as public fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ShimmerFrameLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proNameView = (TextView) bindings[1];
        this.proNameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.detailsView = (TextView) bindings[4];
        this.detailsView.setTag(null);
        this.ratingBar = (RatingBar) bindings[5];
        this.ratingBar.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Built once and reused, with this object as callback and 1 as source id. It is attached
        // to the root layout only when a full refresh (0x4) runs.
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
    public void setListener(ReviewItemPresenter listener) {
        this.listener = listener;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new listener alone updates no view. The
            // new listener is used on the next tap through onClick.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setReview(ReviewListData review) {
        this.review = review;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
        ReviewItemPresenter listener = this.listener;
        ReviewListData review = this.review;
        float reviewRating = 0;
        java.lang.String reviewDate = null;
        java.lang.String reviewProName = null;
        java.lang.String reviewDetails = null;
        java.lang.String reviewThumbNail = null;

        // Review fields are re-read on a new review (0x2) or a full refresh (0x4). A null review
        // leaves every value at null or 0, and those defaults are what the views receive.
        if ((dirtyFlags & 0x6L) != 0) {


            if (review != null) {
                // read review.proName
                reviewProName = review.getProName();
                // read review.thumbNail
                reviewThumbNail = review.getThumbNail();
                // read review.date
                reviewDate = review.getDate();
                // read review.rating
                reviewRating = review.getRating();
                // read review.details
                reviewDetails = review.getDetails();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only during a full refresh, which the constructor
            // requests once.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.proNameView, reviewProName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, reviewDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, reviewDetails);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewRating);
            // The thumbnail is loaded with a null placeholder drawable.
            ImageLoader.loadImage(this.thumbnail, reviewThumbNail, (Drawable) null);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ReviewItemPresenter listener = this.listener;

        ReviewListData review = this.review;

        boolean listenerJavaLangObjectNull = false;
        boolean listenerReviewJavaLangObjectNull = false;


        // Both the listener and the review must be non-null, or the tap is dropped. The id comes
        // from the review held at tap time, not from the one seen by the last rebind.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listenerReviewJavaLangObjectNull = (review) != (null);
            if (listenerReviewJavaLangObjectNull) {
                listener.openReview(callbackArg_0, review.getId());
            }
        }
    }
}
