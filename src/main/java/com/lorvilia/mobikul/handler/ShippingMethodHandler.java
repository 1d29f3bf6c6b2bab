/*
 * Moves checkout from the shipping step to payment once both a shipping method code and a delivery
 * slot are chosen. Slots are radio buttons in the fragment's timeSlotGroup, each carrying its
 * DeliverySlot as the view tag. When something is missing, a snackbar on the CheckoutActivity says
 * what; otherwise a PaymentMethodFragment with the slot value and the payment methods is added on
 * top of the container.
 */
package com.lorvilia.mobikul.handler;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.checkout.DeliverySlot;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

public class ShippingMethodHandler {

    private ShippingMethodFragment checkoutView;

    public ShippingMethodHandler(ShippingMethodFragment checkoutView) {
        this.checkoutView = checkoutView;
    }

    public void submitShippingMethod(View view, ShippingMethodInfoData shippingMethodInfoData) {
        // RadioGroup returns -1 when no button is checked.
        int selectedID = checkoutView.binding.timeSlotGroup.getCheckedRadioButtonId();
        // The shipping method is checked first, so its message wins when both choices are missing.
        if (shippingMethodInfoData.getSelectedShippingMethodCode().isEmpty()) {
            AppUtils.createSnackbar((CheckoutActivity) view.getContext(),view.getContext().getString(R.string.message_no_shipping_method_chosen)).show();
        } else if (selectedID == -1) {
            AppUtils.createSnackbar((CheckoutActivity) view.getContext(),view.getContext().getString(R.string.select_delivery_slot)).show();
        }
        else {
            // The checked id leads to the button, whose tag holds the DeliverySlot; only its value
            // goes on to payment.
            DeliverySlot selectedDeliverySlot = (DeliverySlot) checkoutView.binding.timeSlotGroup.findViewById(selectedID).getTag();
            String slotTime = selectedDeliverySlot.getValue();
            FragmentTransaction fragmentTransaction = ((CheckoutActivity) view.getContext()).getSupportFragmentManager().beginTransaction();
            // Added rather than replaced, so the shipping fragment stays underneath.
            fragmentTransaction.add(R.id.container, PaymentMethodFragment.newInstance(slotTime,shippingMethodInfoData.getPaymentMethods()), PaymentMethodFragment.class.getSimpleName());
            // On the back stack, Back pops the payment step and returns to shipping.
            fragmentTransaction.addToBackStack(PaymentMethodFragment.class.getSimpleName() + "backstack");
            fragmentTransaction.commit();
        }
    }
}
