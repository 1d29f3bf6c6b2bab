package com.lorvilia.mobikul.databinding;

import android.view.View;

/**
 * Holds the cart screen views: checkout, coupon and continue buttons, the subtotal text, a
 * progress bar, and the cart RecyclerView inside a NestedScrollView. The CartDetailsResponse and
 * the CartActionListener arrive through the abstract setters.
 */
public abstract class CartDetailsBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.Button checkoutButton;
    public final android.widget.TextView subtotalView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.Button couponButton;
    public final android.support.v7.widget.RecyclerView cartRecycler;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.Button continueButton;
    // variables
    protected com.lorvilia.mobikul.model.cart.CartDetailsResponse cartDetails;
    protected com.lorvilia.mobikul.handler.CartActionListener listener;

    protected CartDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button checkoutButton
        , android.widget.TextView subtotalView
        , android.widget.ProgressBar progressBar
        , android.widget.Button couponButton
        , android.support.v7.widget.RecyclerView cartRecycler
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.Button continueButton
        ) {
        // Each view parameter is stored once in a public final field, so a subclass must pass the
        // views in exactly this order.
        super(bindingComponent, root, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.subtotalView = subtotalView;
        this.progressBar = progressBar;
        this.couponButton = couponButton;
        this.cartRecycler = cartRecycler;
        this.scrollView = scrollView;
        this.continueButton = continueButton;
    }
    public abstract void setCartDetails(com.lorvilia.mobikul.model.cart.CartDetailsResponse cartDetails);
    public abstract void setListener(com.lorvilia.mobikul.handler.CartActionListener listener);
}
