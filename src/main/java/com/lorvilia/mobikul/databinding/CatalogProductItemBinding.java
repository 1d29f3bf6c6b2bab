/*
 * Abstract holder for the views of one catalog product card. A subclass maps its layout and passes
 * each view to the constructor, which stores it in a public final field so adapters and handlers
 * can reach that view directly. The two protected fields hold the state that the subclass setters
 * fill and its bindings read. This class sets neither field and binds nothing itself.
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
 * Base for the product card of the catalog grid (item_catalog_product_grid). The subclass stores
 * the product and the handler in the protected fields and binds them; CatalogProductHandler plays
 * wishlistAnimation and ProductAdapter fills spinner.
 */
public abstract class CatalogProductItemBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it keeps pointing at the same
     * view for the life of the binding.
     */
    public final ImageView wishlistImage;
    public final ImageView decreaseQtyImage;
    public final ImageView increaseQtyImage;
    public final LinearLayout configurableLayout;
    public final LinearLayout cartQtyLayout;
    public final LinearLayout priceContainer;
    public final TextView groupedPriceText;
    public final ImageView productImage;
    public final TextView maxPriceText;
    public final TextView priceSeparatorText;
    public final TextView minPriceText;
    public final TextView productNameText;
    public final TextView priceText;
    public final TextView specialPriceText;
    public final TextView qtyUnitText;
    public final RatingBar ratingBar;
    public final ShimmerFrameLayout shimmerContainer;
    public final Spinner spinner;
    public final TextView mrpText;
    public final LottieAnimationView wishlistAnimation;
    public final FrameLayout wishlistFrameLayout;
    /**
     * Both fields stay null until the subclass setters run, and the base never reads them. How a
     * missing handler or product is shown is therefore up to the subclass.
     */
    protected CatalogProductHandler mListener;
    protected ProductData mProduct;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sizes the observable fields the
     * subclass may register. The views must arrive in exactly this parameter order. Many of them
     * share a type, so swapped arguments would still compile and would store the wrong view in a
     * field.
     */
    protected CatalogProductItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView wishlistImage, ImageView decreaseQtyImage, ImageView increaseQtyImage, LinearLayout configurableLayout,
        LinearLayout cartQtyLayout, LinearLayout priceContainer, TextView groupedPriceText, ImageView productImage,
        TextView maxPriceText, TextView priceSeparatorText, TextView minPriceText, TextView productNameText,
        TextView priceText, TextView specialPriceText, TextView qtyUnitText, RatingBar ratingBar,
        ShimmerFrameLayout shimmerContainer, Spinner spinner, TextView mrpText, LottieAnimationView wishlistAnimation,
        FrameLayout wishlistFrameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.wishlistImage = wishlistImage;
        this.decreaseQtyImage = decreaseQtyImage;
        this.increaseQtyImage = increaseQtyImage;
        this.configurableLayout = configurableLayout;
        this.cartQtyLayout = cartQtyLayout;
        this.priceContainer = priceContainer;
        this.groupedPriceText = groupedPriceText;
        this.productImage = productImage;
        this.maxPriceText = maxPriceText;
        this.priceSeparatorText = priceSeparatorText;
        this.minPriceText = minPriceText;
        this.productNameText = productNameText;
        this.priceText = priceText;
        this.specialPriceText = specialPriceText;
        this.qtyUnitText = qtyUnitText;
        this.ratingBar = ratingBar;
        this.shimmerContainer = shimmerContainer;
        this.spinner = spinner;
        this.mrpText = mrpText;
        this.wishlistAnimation = wishlistAnimation;
        this.wishlistFrameLayout = wishlistFrameLayout;
    }

    public abstract void setHandler(CatalogProductHandler handler);

    /**
     * Each card gets its own ProductData through this call. The base declares it abstract so that
     * every concrete card binding must accept a product.
     */
    public abstract void setItem(ProductData product);
}
