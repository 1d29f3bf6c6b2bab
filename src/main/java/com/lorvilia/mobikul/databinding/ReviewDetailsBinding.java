/*
 * Declares the base binding for the review details screen, holding three view references (the
 * product image, the rating list and the shimmer placeholder) plus the review data and an action
 * handler. The constructor hands the component, root and observable-slot count to ViewDataBinding
 * and stores the views in the order given. Callers supply data only through the two abstract
 * setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.ReviewActionHandler;
import com.lorvilia.mobikul.model.customer.review.ReviewDetailsResponseData;

public abstract class ReviewDetailsBinding extends ViewDataBinding {
    public final ImageView productImage;
    public final RecyclerView ratingRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Read by the subclass when binding and again in its click callback.
     */
    protected ReviewDetailsResponseData reviewDetails;
    protected ReviewActionHandler listener;
    /**
     * ReviewDetailsBindingImpl passes 1 as localFieldCount; that slot observes reviewDetails.
     */
    protected ReviewDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView productImage,
        RecyclerView ratingRecyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.ratingRecyclerView = ratingRecyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setData(ReviewDetailsResponseData reviewDetails);

    public abstract void setHandler(ReviewActionHandler listener);
}
