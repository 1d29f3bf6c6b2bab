/*
 * Declares the base binding for the single product screen. It exposes thirty view references
 * covering the product name, prices, rating, quantity controls, wishlist, share button, options,
 * tabs, and the related, tier-price and seller-rating lists. It also holds four variables: a
 * Boolean loading flag, the CatalogSingleProductData, a showOptions flag and a
 * ProductActionListener. The constructor only forwards the component, root and observable-slot
 * count to ViewDataBinding and stores each view as passed. Data enters only through the four
 * abstract setters, whose effect on the views is left to the implementing subclass.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.handler.ProductActionListener;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;

public abstract class SingleProductBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView priceText;
    public final ImageView wishlistIcon;
    public final ImageView decreaseQtyButton;
    public final LinearLayout downloadableProductSampleLayout;
    public final TextView downloadableProductSampleTitle;
    public final LinearLayout footerContainer;
    public final ImageView increaseQtyButton;
    public final LinearLayout optionsLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout customOptionsLayout;
    public final TextView maxPriceText;
    public final TextView priceSeparatorText;
    public final TextView minPriceText;
    public final TextView nameText;
    public final RatingBar ratingBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView specialPriceText;
    public final LinearLayout productTabsLayout;
    public final LinearLayout qtyLayout;
    public final RecyclerView relatedRecyclerView;
    public final NestedScrollView scrollView;
    public final RecyclerView sellerRatingsRecyclerView;
    public final ImageView shareButton;
    public final RecyclerView tierPriceRecyclerView;
    public final TextView mrpText;
    public final TextView qtyLabelText;
    public final LottieAnimationView wishlistAnimation;
    public final FrameLayout wishlistFrameLayout;
    /**
     * A boxed Boolean, unlike showOptions, so it can hold null as well as true and false.
     */
    protected Boolean loading;
    /**
     * The product shown; protected so the subclass can read it when binding.
     */
    protected CatalogSingleProductData productData;
    /**
     * Primitive, so it stays false until setShowOptions is called.
     */
    protected boolean showOptions;
    /**
     * Handler for product actions; protected so the subclass can read it, and nothing in this
     * class calls it.
     */
    protected ProductActionListener listener;
    /**
     * The thirty view arguments are stored one to one into the same-named fields, so a subclass
     * must pass them in exactly this order. Swapping two of the same type, such as two TextViews,
     * would still compile but bind the wrong view.
     */
    protected SingleProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container,
        TextView priceText, ImageView wishlistIcon, ImageView decreaseQtyButton, LinearLayout downloadableProductSampleLayout, TextView downloadableProductSampleTitle,
        LinearLayout footerContainer, ImageView increaseQtyButton, LinearLayout optionsLayout, LinearLayout priceLayout,
        LinearLayout customOptionsLayout, TextView maxPriceText, TextView priceSeparatorText, TextView minPriceText, TextView nameText,
        RatingBar ratingBar, TabLayout tabLayout, ViewPager viewPager, TextView specialPriceText, LinearLayout productTabsLayout,
        LinearLayout qtyLayout, RecyclerView relatedRecyclerView, NestedScrollView scrollView, RecyclerView sellerRatingsRecyclerView,
        ImageView shareButton, RecyclerView tierPriceRecyclerView, TextView mrpText, TextView qtyLabelText,
        LottieAnimationView wishlistAnimation, FrameLayout wishlistFrameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.priceText = priceText;
        this.wishlistIcon = wishlistIcon;
        this.decreaseQtyButton = decreaseQtyButton;
        this.downloadableProductSampleLayout = downloadableProductSampleLayout;
        this.downloadableProductSampleTitle = downloadableProductSampleTitle;
        this.footerContainer = footerContainer;
        this.increaseQtyButton = increaseQtyButton;
        this.optionsLayout = optionsLayout;
        this.priceLayout = priceLayout;
        this.customOptionsLayout = customOptionsLayout;
        this.maxPriceText = maxPriceText;
        this.priceSeparatorText = priceSeparatorText;
        this.minPriceText = minPriceText;
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.specialPriceText = specialPriceText;
        this.productTabsLayout = productTabsLayout;
        this.qtyLayout = qtyLayout;
        this.relatedRecyclerView = relatedRecyclerView;
        this.scrollView = scrollView;
        this.sellerRatingsRecyclerView = sellerRatingsRecyclerView;
        this.shareButton = shareButton;
        this.tierPriceRecyclerView = tierPriceRecyclerView;
        this.mrpText = mrpText;
        this.qtyLabelText = qtyLabelText;
        this.wishlistAnimation = wishlistAnimation;
        this.wishlistFrameLayout = wishlistFrameLayout;
    }

    /**
     * Accepts null, since the field is boxed.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setProductData(CatalogSingleProductData productData);

    /**
     * Takes a primitive, so unlike setLoading it cannot receive null.
     */
    public abstract void setShowOptions(boolean showOptions);

    public abstract void setListener(ProductActionListener listener);
}
