package com.lorvilia.mobikul.databinding;

import android.view.View;

/**
 * Views for one product: title, image, price, special price, discount, rating, stock, brand, sku,
 * a FlexboxLayout and a ShimmerFrameLayout. They are bound to a ProductData, and a
 * ProductCartHandler receives the actions.
 */
public abstract class ProductDataBinding extends android.databinding.ViewDataBinding {

    // views
    public final com.google.android.flexbox.FlexboxLayout flexbox;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView specialPriceView;
    public final android.widget.TextView discountView;
    public final android.widget.TextView ratingView;
    public final android.widget.TextView stockView;
    public final android.widget.TextView brandView;
    public final android.widget.TextView skuView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    // variables
    protected com.lorvilia.mobikul.model.catalog.ProductData product;
    protected com.lorvilia.mobikul.handler.ProductCartHandler listener;

    protected ProductDataBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexbox
        , android.widget.TextView titleView
        , android.widget.ImageView imageView
        , android.widget.TextView priceView
        , android.widget.TextView specialPriceView
        , android.widget.TextView discountView
        , android.widget.TextView ratingView
        , android.widget.TextView stockView
        , android.widget.TextView brandView
        , android.widget.TextView skuView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainer
        ) {
        // Parameters map one-to-one onto the public final fields. Several are plain TextViews, so
        // swapping two of them still compiles but shows values in the wrong places.
        super(bindingComponent, root, localFieldCount);
        this.flexbox = flexbox;
        this.titleView = titleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.specialPriceView = specialPriceView;
        this.discountView = discountView;
        this.ratingView = ratingView;
        this.stockView = stockView;
        this.brandView = brandView;
        this.skuView = skuView;
        this.shimmerContainer = shimmerContainer;
    }
    public abstract void setProduct(com.lorvilia.mobikul.model.catalog.ProductData product);
    public abstract void setListener(com.lorvilia.mobikul.handler.ProductCartHandler listener);
}
