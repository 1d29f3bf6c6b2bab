/*
 * Typed handle for a featured-category item layout with an image, a title and a shimmer container.
 * A subclass supplies the views through the constructor and implements the setters that keep the
 * category and click listener in protected fields.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public abstract class FeaturedCategoryBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    // variables
    protected com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory;
    protected com.lorvilia.mobikul.handler.FeaturedCategoryListener listener;

    protected FeaturedCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainer
        ) {
        // The three view fields are final, so they can be set only here, and a null argument
        // leaves that field null for good.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.shimmerContainer = shimmerContainer;
    }
    public abstract void setFeaturedCategory(com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory);
    public abstract void setListener(com.lorvilia.mobikul.handler.FeaturedCategoryListener listener);
}
