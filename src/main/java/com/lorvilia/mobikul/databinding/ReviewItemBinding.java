/*
 * Defines the binding for a review list row. It exposes the thumbnail image and the shimmer
 * container so callers can reach them directly. It also keeps the ReviewListData and
 * ReviewItemPresenter that subclasses display and forward taps to.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.ReviewItemPresenter;
import com.lorvilia.mobikul.model.customer.review.ReviewListData;

public abstract class ReviewItemBinding extends ViewDataBinding {

    protected ReviewItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView thumbnail, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.shimmerContainer = shimmerContainer;
    }

    public final ImageView thumbnail;

    /**
     * The subclass supplies this view from its id lookup table, not from a binding expression.
     */
    public final ShimmerFrameLayout shimmerContainer;

    protected ReviewListData review;

    protected ReviewItemPresenter listener;

    public abstract void setListener(ReviewItemPresenter listener);
    public abstract void setReview(ReviewListData review);
}
