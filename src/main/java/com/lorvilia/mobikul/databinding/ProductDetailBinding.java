/*
 * Declares the binding for a product layout. It holds twenty final widget references that a
 * subclass constructor passes in, plus the two values the layout binds: a ProductData and a
 * ProductCartHandler. ProductDetailBindingImpl supplies that constructor and the two setters. It
 * reads product to fill the name, image, rating, prices and quantity, and it routes clicks on the
 * buttons and the root to handler. The class has no logic beyond storing the views, so callers
 * should go through the abstract setters, which schedule a rebind, rather than writing the
 * protected fields.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.lorvilia.mobikul.handler.ProductCartHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final ImageView decreaseQtyButton;
    public final ImageView increaseQtyButton;
    public final TextInputEditText qtyInput;
    public final LinearLayout configurableLayout;
    public final LinearLayout qtyLayout;
    public final LinearLayout cartLayout;
    public final FlexboxLayout priceLayout;
    public final TextView groupedPriceView;
    public final ImageView productImage;
    public final TextView maxPriceView;
    public final TextView priceSeparatorView;
    public final TextView minPriceView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView specialPriceView;
    public final TextView qtyView;
    public final RatingBar ratingBar;
    public final ShimmerFrameLayout shimmerContainer;
    public final Spinner configurableSpinner;
    public final TextView mrpView;
    /**
     * Read by the subclass on every rebind and at click time; when it is null the bound views get
     * empty text or default visibility, and quantity edits are not written back anywhere.
     */
    protected ProductData product;
    /**
     * Consulted only when a click arrives; while it is null the click callbacks do nothing.
     */
    protected ProductCartHandler handler;

    /**
     * localFieldCount is the number of observable objects the subclass tracks;
     * ProductDetailBindingImpl passes 1, for the product.
     */
    protected ProductDetailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView decreaseQtyButton
            , ImageView increaseQtyButton
            , TextInputEditText qtyInput
            , LinearLayout configurableLayout
            , LinearLayout qtyLayout
            , LinearLayout cartLayout
            , FlexboxLayout priceLayout
            , TextView groupedPriceView
            , ImageView productImage
            , TextView maxPriceView
            , TextView priceSeparatorView
            , TextView minPriceView
            , TextView nameView
            , TextView priceView
            , TextView specialPriceView
            , TextView qtyView
            , RatingBar ratingBar
            , ShimmerFrameLayout shimmerContainer
            , Spinner configurableSpinner
            , TextView mrpView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.decreaseQtyButton = decreaseQtyButton;
        this.increaseQtyButton = increaseQtyButton;
        this.qtyInput = qtyInput;
        this.configurableLayout = configurableLayout;
        this.qtyLayout = qtyLayout;
        this.cartLayout = cartLayout;
        this.priceLayout = priceLayout;
        this.groupedPriceView = groupedPriceView;
        this.productImage = productImage;
        this.maxPriceView = maxPriceView;
        this.priceSeparatorView = priceSeparatorView;
        this.minPriceView = minPriceView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.specialPriceView = specialPriceView;
        this.qtyView = qtyView;
        this.ratingBar = ratingBar;
        this.shimmerContainer = shimmerContainer;
        this.configurableSpinner = configurableSpinner;
        this.mrpView = mrpView;
    }

    /**
     * In ProductDetailBindingImpl this also registers for the product's property changes, and a
     * new object or null redraws every product-driven view.
     */
    public abstract void setProduct(ProductData product);

    /**
     * In ProductDetailBindingImpl a handler change alone redraws no view; the new handler takes
     * effect on the next click.
     */
    public abstract void setHandler(ProductCartHandler handler);
}
