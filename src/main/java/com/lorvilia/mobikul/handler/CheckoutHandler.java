package com.lorvilia.mobikul.handler;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lorvilia.mobikul.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

/**
 * Step headers of the checkout screen. A header goes back to its step by popping the back stack
 * down to that step's entry; a step not reached yet is not clickable. A virtual cart has no
 * shipping-method step.
 */
public class CheckoutHandler {

    private final FragmentManager fragmentManager;
    private final boolean isVirtual;

    public CheckoutHandler(FragmentManager fragmentManager, boolean isVirtual) {
        this.fragmentManager = fragmentManager;
        this.isVirtual = isVirtual;
    }

    public void onClickEdit(View view, CheckoutActivityData checkoutData) {
        fragmentManager.popBackStack(BillingShippingFragment.class.getSimpleName() + "backstack", 0);
    }

    public void onClickShippingMethod(View view, CheckoutActivityData checkoutData) {
        if (!isVirtual && checkoutData.isShippingMethodClickable()) {
            fragmentManager.popBackStack(ShippingMethodFragment.class.getSimpleName() + "backstack", 0);
        }
    }

    public void onClickPaymentMethod(View view, CheckoutActivityData checkoutData) {
        if (checkoutData.isPaymentMethodClickable()) {
            fragmentManager.popBackStack(PaymentMethodFragment.class.getSimpleName() + "backstack", 0);
        }
    }
}
