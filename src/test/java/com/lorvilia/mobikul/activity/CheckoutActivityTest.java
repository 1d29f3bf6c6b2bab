package com.lorvilia.mobikul.activity;

import android.view.View;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private final Phone phone = new Phone();
    private final CheckoutSteps steps = new CheckoutSteps(phone);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void addressStepSavesTheAddressesAndShowsTheShippingMethods() {
        steps.openCheckoutAsGuest();
        steps.fillNewAddresses();
        steps.clickIn("BillingShippingFragment", "Continue");
        assertEquals("Sam", steps.serverCart().billing.firstname);
        assertEquals("Los Angeles", steps.serverCart().shipping.city);
        View shipping = steps.step("ShippingMethodFragment");
        assertTrue(steps.withText(shipping, "Flat Rate") != null);
        assertTrue(steps.withText(shipping, "09:00-12:00") != null);
    }

    @Test
    public void anEmptyStreetKeepsTheAddressStep() {
        steps.openCheckoutAsGuest();
        steps.clickIn("BillingShippingFragment", "Continue");
        assertNull(steps.serverCart().billing);
        assertNull(phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag("ShippingMethodFragment"));
    }

    @Test
    public void anAddressTheShopRefusesKeepsTheAddressStep() {
        steps.openCheckoutAsGuest();
        steps.fillNewAddresses();
        steps.fill("Email", "");
        steps.clickIn("BillingShippingFragment", "Continue");
        assertNull(steps.serverCart().billing);
        assertNull(phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag("ShippingMethodFragment"));
    }

    @Test
    public void theShippingStepNeedsADeliverySlot() {
        steps.toShippingMethods();
        steps.clickIn("ShippingMethodFragment", "Continue");
        assertTrue(phone.texts().contains("Please select a delivery time slot"));
        assertTrue(!steps.showing("PaymentMethodFragment"));
    }

    @Test
    public void theShippingStepPassesTheSlotOnToThePaymentStep() {
        steps.toPaymentMethods();
        View payment = steps.step("PaymentMethodFragment");
        assertTrue(steps.withText(payment, "Cash On Delivery") != null);
        assertTrue(steps.withText(payment, "PayUmoney") != null);
        steps.clickIn("PaymentMethodFragment", "Continue");
        assertTrue(phone.texts().contains("Please choose a payment method"));
        assertTrue(!steps.showing("OrderReviewFragment"));
    }

    @Test
    public void thePaymentStepLoadsTheOrderReview() {
        steps.toReview("Cash On Delivery");
        View review = steps.step("OrderReviewFragment");
        assertEquals("freeshipping_freeshipping", steps.serverCart().shippingMethod);
        assertEquals("cashondelivery", steps.serverCart().paymentMethod);
        assertTrue(steps.serverCart().deliveryTime.endsWith("09:00-12:00"));
        assertTrue(steps.withText(review, "Wireless Headphones") != null);
        assertTrue(steps.withText(review, "Free Shipping - Free") != null);
        assertTrue(steps.withText(review, "Cash On Delivery") != null);
    }

    @Test
    public void placingAnOrderWithAnOfflineMethodShowsTheOrderPlacedScreen() {
        steps.toReview("Cash On Delivery");
        steps.clickIn("OrderReviewFragment", "Place order");
        phone.top(OrderPlacedActivity.class);
        ShopState.Order order = phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
        assertEquals("new", order.state);
        assertEquals("Cash On Delivery", order.paymentMethod);
        assertTrue(phone.texts().contains("Your order ID is " + order.incrementId));
        assertTrue(phone.server.getState().carts.isEmpty());
    }

    @Test
    public void anUnpaidPayUmoneyOrderIsUpdatedAsFailed() {
        steps.toReview("PayUmoney");
        steps.clickIn("OrderReviewFragment", "Place order");
        ShopState.Order order = phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
        assertEquals("PayUmoney", order.paymentMethod);
        assertEquals("canceled", order.state);
        assertTrue(order.payment.contains("FAILED"));
        phone.top(CartActivity.class);
    }

    @Test
    public void theStepHeadersAndBackGoToEarlierSteps() {
        steps.toReview("Cash On Delivery");
        steps.header(4).performClick();
        phone.settle();
        assertTrue(steps.showing("PaymentMethodFragment"));
        assertTrue(!steps.showing("OrderReviewFragment"));
        steps.header(6).performClick();
        phone.settle();
        assertTrue(!steps.showing("OrderReviewFragment"));
        phone.back();
        assertTrue(steps.showing("ShippingMethodFragment"));
        assertTrue(!steps.showing("PaymentMethodFragment"));
        steps.header(0).performClick();
        phone.settle();
        assertTrue(steps.showing("BillingShippingFragment"));
        assertTrue(!steps.showing("ShippingMethodFragment"));
        phone.back();
        phone.top(CartActivity.class);
    }
}
