/*
 * Defines what a checkout screen binding holds: one FrameLayout container and three bindable
 * values, an enabled flag, the checkout data and a CheckoutHandler. Their setters are abstract, so
 * a concrete subclass decides how each value reaches the views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvilia.mobikul.handler.CheckoutHandler;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

public abstract class CheckoutActivityBinding extends ViewDataBinding {

    // Views
    public final FrameLayout containerView;

    // Bindable variables
    protected boolean enabled;
    protected CheckoutActivityData checkoutData;
    protected CheckoutHandler handler;

    /**
     * Subclasses pass the root and the container view they have already found; localFieldCount
     * goes straight to ViewDataBinding as the number of observed fields.
     */
    protected CheckoutActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout containerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerView = containerView;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setCheckoutData(CheckoutActivityData checkoutData);

    public abstract void setHandler(CheckoutHandler handler);

}
