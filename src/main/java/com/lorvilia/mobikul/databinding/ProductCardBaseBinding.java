/*
 * Holds the views of one catalog product card so that code outside the layout can reach each one
 * directly, without looking views up by id. Every view field is final and is set once by the
 * constructor. That constructor hands the binding component, root view and local field count to
 * ViewDataBinding before anything else. The card gets its data only through the two abstract
 * setters. Reference fields such as the quantity buttons, spinner and wishlist views are handed
 * out to other classes, so renaming or removing one breaks those callers, not just the layout.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.CatalogProductHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

/**
 * Base for the product card of the catalog list (item_catalog_product_list). The subclass stores
 * the product and the handler in the protected fields and binds them; CatalogProductHandler plays
 * wishlistAnimation and ProductAdapter fills spinner.
 */
public abstract class ProductCardBaseBinding extends ViewDataBinding {

    public final ImageView wishlistIcon;
    public final ImageView decreaseQtyButton;
    public final ImageView increaseQtyButton;
    public final LinearLayout configurableLayout;
    public final LinearLayout addToCartContainer;
    public final LinearLayout priceContainer;
    public final TextView groupedPriceText;
    public final ImageView productImage;
    /**
     * The maximum price, separator and minimum price are three separate TextViews, so each part
     * can be shown, hidden or restyled on its own.
     */
    public final TextView maxPriceText;
    public final TextView priceRangeSeparator;
    public final TextView minPriceText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView specialPriceText;
    public final TextView qtyText;
    public final RatingBar ratingBar;
    /**
     * ShimmerFrameLayout is the Facebook Shimmer container, which draws an animated shimmer over
     * the views it wraps.
     */
    public final ShimmerFrameLayout shimmerContainer;
    public final Spinner spinner;
    public final TextView mrpText;
    /**
     * LottieAnimationView plays a Lottie animation file; it is kept as a field so the animation
     * can be started from code rather than from the layout.
     */
    public final LottieAnimationView wishlistAnimation;
    public final FrameLayout wishlistFrameLayout;
    /**
     * Both protected fields stay at their default null until setHandler and setItem run, so
     * nothing may assume a handler or product exists before then.
     */
    protected CatalogProductHandler handler;
    protected ProductData product;

    protected ProductCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView wishlistIcon, ImageView decreaseQtyButton, ImageView increaseQtyButton, LinearLayout configurableLayout,
        LinearLayout addToCartContainer, LinearLayout priceContainer, TextView groupedPriceText, ImageView productImage,
        TextView maxPriceText, TextView priceRangeSeparator, TextView minPriceText, TextView nameText, TextView priceText,
        TextView specialPriceText, TextView qtyText, RatingBar ratingBar, ShimmerFrameLayout shimmerContainer,
        Spinner spinner, TextView mrpText, LottieAnimationView wishlistAnimation, FrameLayout wishlistFrameLayout) {
        // The super call has to come first in a Java constructor, and ViewDataBinding uses
        // localFieldCount to size the observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.wishlistIcon = wishlistIcon;
        this.decreaseQtyButton = decreaseQtyButton;
        this.increaseQtyButton = increaseQtyButton;
        this.configurableLayout = configurableLayout;
        this.addToCartContainer = addToCartContainer;
        this.priceContainer = priceContainer;
        this.groupedPriceText = groupedPriceText;
        this.productImage = productImage;
        this.maxPriceText = maxPriceText;
        this.priceRangeSeparator = priceRangeSeparator;
        this.minPriceText = minPriceText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.specialPriceText = specialPriceText;
        this.qtyText = qtyText;
        this.ratingBar = ratingBar;
        this.shimmerContainer = shimmerContainer;
        this.spinner = spinner;
        this.mrpText = mrpText;
        this.wishlistAnimation = wishlistAnimation;
        this.wishlistFrameLayout = wishlistFrameLayout;
    }

    /**
     * The implementation receives the click target for the card's views here.
     */
    public abstract void setHandler(CatalogProductHandler handler);

    /**
     * The implementation receives the product to show here.
     */
    public abstract void setItem(ProductData product);
}
