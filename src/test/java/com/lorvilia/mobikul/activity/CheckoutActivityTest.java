package com.lorvilia.mobikul.activity;

import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.Phone;
import com.malabarcentral.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** Home -> "Add to cart" on the first card (Wireless Headphones) -> cart -> checkout as a guest. */
    private CheckoutActivity openCheckoutAsGuest() {
        phone.launch().click("Add to cart").click("OK").click("action_cart").click("Proceed to checkout").click("Checkout as guest");
        return phone.top(CheckoutActivity.class);
    }

    private View step(String tag) {
        Fragment fragment = phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " is not on the screen", fragment != null && fragment.isVisible());
        return fragment.getView();
    }

    /** Clicks the view with this text inside one checkout step. */
    private void clickIn(String tag, String text) {
        View view = withText(step(tag), text);
        assertTrue("no '" + text + "' in " + tag, view != null);
        view.performClick();
        phone.settle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every edit field of the address step labelled so (billing and shipping side), in layout order. */
    private List<EditText> fields(String label) {
        List<EditText> out = new ArrayList<>();
        collect(step("BillingShippingFragment"), label, out);
        return out;
    }

    private static void collect(View view, String label, List<EditText> out) {
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            View parent = (View) view.getParent();
            while (hint == null && parent != null) {
                if (parent instanceof TextInputLayout) {
                    hint = ((TextInputLayout) parent).getHint();
                }
                parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            }
            if (label == null || hint != null && label.contentEquals(hint)) {
                out.add((EditText) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), label, out);
            }
        }
    }

    private void fill(String label, String text) {
        List<EditText> found = fields(label);
        assertTrue("no field " + label, !found.isEmpty());
        for (EditText field : found) {
            field.setText(text);
        }
        phone.settle();
    }

    /** The first street line of a side (its hint is the line's own, which the layout does not report). */
    private void street(int listId, String text) {
        RecyclerView lines = step("BillingShippingFragment").findViewById(listId);
        List<EditText> found = new ArrayList<>();
        collect(lines.getChildAt(0), null, found);
        found.get(0).setText(text);
        phone.settle();
    }

    private void fillNewAddresses() {
        fill("First name", "Sam");
        fill("Last name", "Guest");
        fill("Email", "sam@example.com");
        fill("Telephone", "5550001111");
        street(R.id.billing_street_rv, "5 Pier Road");
        street(R.id.shipping_street_rv, "5 Pier Road");
        fill("City", "Los Angeles");
        fill("Postcode", "90001");
    }

    private ShopState.Cart serverCart() {
        return phone.server.getState().carts.values().iterator().next();
    }

    @Test
    public void addressStepSavesTheAddressesAndShowsTheShippingMethods() {
        openCheckoutAsGuest();
        fillNewAddresses();
        clickIn("BillingShippingFragment", "Continue");
        assertEquals("Sam", serverCart().billing.firstname);
        assertEquals("Los Angeles", serverCart().shipping.city);
        View shipping = step("ShippingMethodFragment");
        assertTrue(withText(shipping, "Flat Rate") != null);
        assertTrue(withText(shipping, "09:00-12:00") != null);
    }

    @Test
    public void anEmptyStreetKeepsTheAddressStep() {
        openCheckoutAsGuest();
        clickIn("BillingShippingFragment", "Continue");
        assertNull(serverCart().billing);
        assertNull(phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag("ShippingMethodFragment"));
    }

    @Test
    public void anAddressTheShopRefusesKeepsTheAddressStep() {
        openCheckoutAsGuest();
        fillNewAddresses();
        fill("Email", "");
        clickIn("BillingShippingFragment", "Continue");
        assertNull(serverCart().billing);
        assertNull(phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag("ShippingMethodFragment"));
    }

    /** The step icons above the steps: 0 address, 2 shipping method, 4 payment method, 6 review. */
    private View header(int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) phone.top().findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) root.getChildAt(0)).getChildAt(index);
    }

    private boolean showing(String tag) {
        Fragment fragment = phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    private void toShippingMethods() {
        openCheckoutAsGuest();
        fillNewAddresses();
        clickIn("BillingShippingFragment", "Continue");
    }

    private void toPaymentMethods() {
        toShippingMethods();
        clickIn("ShippingMethodFragment", "09:00-12:00");
        clickIn("ShippingMethodFragment", "Continue");
    }

    private void toReview(String paymentMethod) {
        toPaymentMethods();
        clickIn("PaymentMethodFragment", paymentMethod);
        clickIn("PaymentMethodFragment", "Continue");
    }

    @Test
    public void theShippingStepNeedsADeliverySlot() {
        toShippingMethods();
        clickIn("ShippingMethodFragment", "Continue");
        assertTrue(phone.texts().contains("Please select a delivery time slot"));
        assertTrue(!showing("PaymentMethodFragment"));
    }

    @Test
    public void theShippingStepPassesTheSlotOnToThePaymentStep() {
        toPaymentMethods();
        View payment = step("PaymentMethodFragment");
        assertTrue(withText(payment, "Cash On Delivery") != null);
        assertTrue(withText(payment, "PayUmoney") != null);
        clickIn("PaymentMethodFragment", "Continue");
        assertTrue(phone.texts().contains("Please choose a payment method"));
        assertTrue(!showing("OrderReviewFragment"));
    }

    @Test
    public void thePaymentStepLoadsTheOrderReview() {
        toReview("Cash On Delivery");
        View review = step("OrderReviewFragment");
        assertEquals("freeshipping_freeshipping", serverCart().shippingMethod);
        assertEquals("cashondelivery", serverCart().paymentMethod);
        assertTrue(serverCart().deliveryTime.endsWith("09:00-12:00"));
        assertTrue(withText(review, "Wireless Headphones") != null);
        assertTrue(withText(review, "Free Shipping - Free") != null);
        assertTrue(withText(review, "Cash On Delivery") != null);
    }

    @Test
    public void placingAnOrderWithAnOfflineMethodShowsTheOrderPlacedScreen() {
        toReview("Cash On Delivery");
        clickIn("OrderReviewFragment", "Place order");
        phone.top(OrderPlacedActivity.class);
        ShopState.Order order = phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
        assertEquals("new", order.state);
        assertEquals("Cash On Delivery", order.paymentMethod);
        assertTrue(phone.texts().contains("Your order ID is " + order.incrementId));
        assertTrue(phone.server.getState().carts.isEmpty());
    }

    @Test
    public void anUnpaidPayUmoneyOrderIsUpdatedAsFailed() {
        toReview("PayUmoney");
        clickIn("OrderReviewFragment", "Place order");
        ShopState.Order order = phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
        assertEquals("PayUmoney", order.paymentMethod);
        assertEquals("canceled", order.state);
        assertTrue(order.payment.contains("FAILED"));
        phone.top(CartActivity.class);
    }

    @Test
    public void theStepHeadersAndBackGoToEarlierSteps() {
        toReview("Cash On Delivery");
        header(4).performClick();
        phone.settle();
        assertTrue(showing("PaymentMethodFragment"));
        assertTrue(!showing("OrderReviewFragment"));
        header(6).performClick();
        phone.settle();
        assertTrue(!showing("OrderReviewFragment"));
        phone.back();
        assertTrue(showing("ShippingMethodFragment"));
        assertTrue(!showing("PaymentMethodFragment"));
        header(0).performClick();
        phone.settle();
        assertTrue(showing("BillingShippingFragment"));
        assertTrue(!showing("ShippingMethodFragment"));
        phone.back();
        phone.top(CartActivity.class);
    }
}
