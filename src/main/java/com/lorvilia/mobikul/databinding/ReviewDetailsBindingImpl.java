/*
 * Fills the review details screen from a ReviewDetailsResponseData and sends taps on the product
 * image to a ReviewActionHandler. setData registers the data for change notification, and like
 * setHandler it sets a dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * then updates the name, date, detail text, rating and image only when the data bit or the
 * full-invalidation bit is set. A single click listener, attached on the first full pass, reads
 * the handler and data at click time.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ReviewActionHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;

public class ReviewDetailsBindingImpl extends ReviewDetailsBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rating_data_rv has an id but no expression, so it is placed by id at slot 7 of the
        // bindings array.
        sViewsWithIds.put(com.malabarcentral.app.R.id.rating_data_rv, 7);
    }
    // views
    private final CoordinatorLayout rootLayout;
    /**
     * Held only by this class; these views are cast from bindings slots 0, 1, 4, 5 and 6 in the
     * constructor.
     */
    private final TextView nameText;
    private final TextView dateText;
    private final TextView detailText;
    private final RatingBar ratingBar;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the data changed, 0x2 the handler changed and 0x4 full invalidation; higher
     * bits record branch results within a pass. The initial -1 reports pending work until
     * invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;
    public ReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: slots 0 to 6 hold bound views and slot 7 holds the id-only RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (ShimmerFrameLayout) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.detailText = (TextView) bindings[5];
        this.detailText.setTag(null);
        this.ratingBar = (RatingBar) bindings[6];
        this.ratingBar.setTag(null);
        this.productImage.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks executeBindings tests (0x5 and 0x4), so that bit alone
            // refreshes every view and attaches the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(ReviewActionHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x2 is in neither 0x5 nor 0x4, so a new handler updates no view; onClick picks it up
            // on the next tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(ReviewDetailsResponseData reviewDetails) {
        // Registers reviewDetails on slot 0 before storing it, so its property changes come back
        // through onFieldChange.
        updateRegistration(0, reviewDetails);
        this.reviewDetails = reviewDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReviewDetailsChanged((ReviewDetailsResponseData) object, fieldId);
        }
        return false;
    }
    private boolean onReviewDetailsChanged(ReviewDetailsResponseData reviewDetails, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field 0) is acted on, and it sets the same bit as
            // setData. Any other property id returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewActionHandler listener = this.listener;
        ReviewDetailsResponseData reviewDetails = this.reviewDetails;
        float reviewDetailsRating = 0f;
        String reviewDetailsImage = null;
        String reviewDetailsReviewDetail = null;
        String reviewDetailsName = null;
        String reviewDetailsReviewDate = null;
        boolean reviewDetailsImageNotNull = false;
        int reviewDetailsRatingJavaLangFloatGreaterThan00ViewVISIBLEViewGONE = 0;
        boolean reviewDetailsImageVisible = false;
        int reviewDetailsImageViewVISIBLEViewGONE = 0;

        // Mask 0x5 means new data or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            // Null data leaves the texts and image null and the rating at 0f, so the rating bar
            // and the shimmer both end up GONE.
            if (reviewDetails != null) {
                reviewDetailsImage = reviewDetails.getImage();
                reviewDetailsReviewDetail = reviewDetails.getReviewDetail();
                reviewDetailsName = reviewDetails.getName();
                reviewDetailsReviewDate = reviewDetails.getReviewDate();
                reviewDetailsRating = reviewDetails.getRating();
            }
            // read reviewDetails.image != null
            reviewDetailsImageNotNull = reviewDetailsImage != null;
            // read reviewDetails.rating > 0.0f
            boolean reviewDetailsRatingJavaLangFloatGreaterThan00 = (reviewDetailsRating) > (0.0f);
            // 0x100 marks a non-null image and is read again below; 0x80, 0x10 and 0x8 record the
            // other branch results.
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewDetailsImageNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewDetailsRatingJavaLangFloatGreaterThan00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read reviewDetails.rating > 0.0f ? View.VISIBLE : View.GONE
                reviewDetailsRatingJavaLangFloatGreaterThan00ViewVISIBLEViewGONE = reviewDetailsRatingJavaLangFloatGreaterThan00 ? View.VISIBLE : View.GONE;
        }

        // read reviewDetails.image != null && !reviewDetails.image.isEmpty()
        reviewDetailsImageVisible = (dirtyFlags & 0x100L) != 0 && (reviewDetailsImage != null ? !reviewDetailsImage.isEmpty() : true);

        // A null image is forced to hidden here, and the line above already hides an empty string.
        // Only a non-empty image gives VISIBLE, so an empty or null image gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!reviewDetailsImageNotNull) {
                reviewDetailsImageVisible = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(reviewDetailsImageVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            reviewDetailsImageViewVISIBLEViewGONE = reviewDetailsImageVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The rating bar is GONE when the rating is 0 or less: 3.5 shows it, 0 hides it. The
            // shimmer follows the image visibility, and the image load uses no placeholder
            // drawable.
            TextViewBindingAdapter.setText(this.nameText, reviewDetailsName);
            TextViewBindingAdapter.setText(this.dateText, reviewDetailsReviewDate);
            TextViewBindingAdapter.setText(this.detailText, reviewDetailsReviewDetail);
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewDetailsRating);
            this.ratingBar.setVisibility(reviewDetailsRatingJavaLangFloatGreaterThan00ViewVISIBLEViewGONE);
            ImageLoader.loadImage(this.productImage, reviewDetailsImage, (Drawable) null);
            this.shimmerLayout.setVisibility(reviewDetailsImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation because clickListener is final.
            this.productImage.setOnClickListener(clickListener);
        }
    }

    /**
     * Does nothing until both the handler and the data are set; then it passes the clicked view,
     * the product id and the name.
     */
    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        // listener.onImageClick(callbackView, productId, name)
        ReviewActionHandler listener = this.listener;
        ReviewDetailsResponseData reviewDetails = this.reviewDetails;
        if (listener != null && reviewDetails != null) {
            listener.onImageClick(callbackView, reviewDetails.getProductId(), reviewDetails.getName());
        }
    }
}
