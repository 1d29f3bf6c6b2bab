/*
 * Declares the typed handle for the cart screen layout. A concrete subclass finds the views and
 * passes them to the protected constructor. It also implements the two setters, which keep the
 * cart response and action listener in the protected fields. Code elsewhere reaches the views
 * through the public final fields and supplies data only through the setters.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

/**
 * Holds the cart screen views: apply-coupon, proceed-to-checkout and update-cart buttons, the remove-coupon text, a
 * progress bar, and the cart RecyclerView inside a NestedScrollView. The CartDetailsResponse and
 * the CartActionListener arrive through the abstract setters.
 */
public abstract class CartDetailsBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.Button applyCouponButton;
    public final android.widget.TextView removeCouponText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button proceedToCheckoutButton;
    public final android.support.v7.widget.RecyclerView cartRecycler;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.Button updateCartButton;
    // variables
    protected com.lorvilia.mobikul.model.cart.CartDetailsResponse cartDetails;
    /**
     * Both variable fields stay null until the matching setter stores a value.
     */
    protected com.lorvilia.mobikul.handler.CartActionListener listener;

    protected CartDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button applyCouponButton
        , android.widget.TextView removeCouponText
        , android.widget.ProgressBar progressBar
        , android.widget.Button proceedToCheckoutButton
        , android.support.v7.widget.RecyclerView cartRecycler
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.Button updateCartButton
        ) {
        // localFieldCount goes to the base class, which sizes its slots for observed fields from
        // it. The views are then stored in final fields, so this constructor is the only place
        // each one is set.
        super(bindingComponent, root, localFieldCount);
        // The views arrive already found in the root, so no lookup happens here; a null argument
        // leaves that field null for the life of the binding.
        this.applyCouponButton = applyCouponButton;
        this.removeCouponText = removeCouponText;
        this.progressBar = progressBar;
        this.proceedToCheckoutButton = proceedToCheckoutButton;
        this.cartRecycler = cartRecycler;
        this.scrollView = scrollView;
        this.updateCartButton = updateCartButton;
    }
    public abstract void setCartDetails(com.lorvilia.mobikul.model.cart.CartDetailsResponse cartDetails);
    public abstract void setListener(com.lorvilia.mobikul.handler.CartActionListener listener);
}
