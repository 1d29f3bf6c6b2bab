/*
 * Holds three bindable flags that mark whether the shipping method, payment method and order
 * review steps can be tapped. All three start false, so none can be tapped until a setter turns it
 * on.
 */
package com.lorvilia.mobikul.model.checkout;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * @Class   :   CheckoutActivityData
 * Which steps of the checkout header can be tapped.
 */

public class CheckoutActivityData extends BaseObservable {

    private boolean shippingMethodClickable;

    private boolean paymentMethodClickable;

    private boolean orderReviewClickable;

    @Bindable
    public boolean isShippingMethodClickable() {
        return shippingMethodClickable;
    }

    public void setShippingMethodClickable(final boolean shippingMethodClickable) {
        this.shippingMethodClickable = shippingMethodClickable;
        // Each setter notifies only its own binding id, so changing one flag refreshes just the
        // views bound to that getter.
        notifyPropertyChanged(18);
    }

    @Bindable
    public boolean isPaymentMethodClickable() {
        return paymentMethodClickable;
    }

    public void setPaymentMethodClickable(final boolean paymentMethodClickable) {
        this.paymentMethodClickable = paymentMethodClickable;
        notifyPropertyChanged(31);
    }

    @Bindable
    public boolean isOrderReviewClickable() {
        return orderReviewClickable;
    }

    public void setOrderReviewClickable(final boolean orderReviewClickable) {
        this.orderReviewClickable = orderReviewClickable;
        notifyPropertyChanged(114);
    }
}
