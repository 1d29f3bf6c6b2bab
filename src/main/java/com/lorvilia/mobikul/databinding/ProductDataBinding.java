/*
 * Typed handle for a product layout. The subclass finds eleven views, passes them in the fixed
 * order of the constructor, and implements setProduct and setListener. Those setters keep the
 * product and its cart handler in the protected fields.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

/**
 * Views for one product: grouped price, image, max price, price separator, min price, name, price,
 * short description, special price, a FlexboxLayout and a ShimmerFrameLayout. They are bound to
 * a ProductData, and a ProductCartHandler receives the actions.
 */
public abstract class ProductDataBinding extends android.databinding.ViewDataBinding {

    // views
    public final com.google.android.flexbox.FlexboxLayout flexbox;
    public final android.widget.TextView groupedPriceView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView maxPriceView;
    public final android.widget.TextView priceSeparatorView;
    public final android.widget.TextView minPriceView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView shortDescriptionView;
    public final android.widget.TextView specialPriceView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerContainer;
    // variables
    protected com.lorvilia.mobikul.model.catalog.ProductData product;
    /**
     * Both variable fields are null until their setters run.
     */
    protected com.lorvilia.mobikul.handler.ProductCartHandler listener;

    /**
     * The parameters are positional and eight of them share the TextView type, so swapping two in
     * a subclass still compiles but binds the wrong view.
     */
    protected ProductDataBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexbox
        , android.widget.TextView groupedPriceView
        , android.widget.ImageView imageView
        , android.widget.TextView maxPriceView
        , android.widget.TextView priceSeparatorView
        , android.widget.TextView minPriceView
        , android.widget.TextView nameView
        , android.widget.TextView priceView
        , android.widget.TextView shortDescriptionView
        , android.widget.TextView specialPriceView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerContainer
        ) {
        // localFieldCount sizes the base class's slots for observed fields. The eleven views are
        // then stored in final fields, so each is fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.flexbox = flexbox;
        this.groupedPriceView = groupedPriceView;
        this.imageView = imageView;
        this.maxPriceView = maxPriceView;
        this.priceSeparatorView = priceSeparatorView;
        this.minPriceView = minPriceView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.shortDescriptionView = shortDescriptionView;
        this.specialPriceView = specialPriceView;
        this.shimmerContainer = shimmerContainer;
    }
    /**
     * Implementations store the product in the protected field, and the abstract form leaves the
     * timing of any view refresh to them.
     */
    public abstract void setProduct(com.lorvilia.mobikul.model.catalog.ProductData product);
    public abstract void setListener(com.lorvilia.mobikul.handler.ProductCartHandler listener);
}
