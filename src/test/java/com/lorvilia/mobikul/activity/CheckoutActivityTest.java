/*
 * Walks the checkout as a guest through CheckoutSteps, one step at a time: address, shipping
 * method, payment method, review. Each test checks both the visible step and what the shop server
 * recorded on the cart or order. A step counts as shown only when its tagged fragment exists and
 * is visible. The navigation helpers build on one another, so each test jumps straight to the step
 * it needs. stop() ends the phone after every test.
 */
package com.lorvilia.mobikul.activity;

import android.view.View;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.lorvilia.mobikul.Phone;
import com.malabarcentral.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private final Phone phone = new Phone();
    /**
     * CheckoutSteps shares this test's Phone, so both act on the same screen and the same server.
     */
    private final CheckoutSteps steps = new CheckoutSteps(phone);

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void addressStepSavesTheAddressesAndShowsTheShippingMethods() {
        steps.openCheckoutAsGuest();
        steps.fillNewAddresses();
        // Continue on the address step sends both addresses, so the server cart then holds billing
        // and shipping.
        steps.clickIn("BillingShippingFragment", "Continue");
        assertEquals("Sam", steps.serverCart().billing.firstname);
        assertEquals("Los Angeles", steps.serverCart().shipping.city);
        View shipping = steps.step("ShippingMethodFragment");
        assertTrue(steps.withText(shipping, "Flat Rate") != null);
        // The shipping step lists both the methods and the delivery time slots.
        assertTrue(steps.withText(shipping, "09:00-12:00") != null);
    }

    @Test
    public void anEmptyStreetKeepsTheAddressStep() {
        steps.openCheckoutAsGuest();
        // Nothing is filled in, so the street is empty; no billing address reaches the cart and
        // the shipping fragment is never added.
        steps.clickIn("BillingShippingFragment", "Continue");
        assertNull(steps.serverCart().billing);
        assertNull(phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag("ShippingMethodFragment"));
    }

    @Test
    public void anAddressTheShopRefusesKeepsTheAddressStep() {
        steps.openCheckoutAsGuest();
        steps.fillNewAddresses();
        // Everything is filled first and only Email is then blanked, so the email is the only gap.
        steps.fill("Email", "");
        steps.clickIn("BillingShippingFragment", "Continue");
        assertNull(steps.serverCart().billing);
        assertNull(phone.top(CheckoutActivity.class).getSupportFragmentManager().findFragmentByTag("ShippingMethodFragment"));
    }

    @Test
    public void theShippingStepNeedsADeliverySlot() {
        steps.toShippingMethods();
        // Continue without a slot shows the prompt and stays on the shipping step.
        steps.clickIn("ShippingMethodFragment", "Continue");
        assertTrue(phone.texts().contains("Please select a delivery time slot"));
        assertTrue(!steps.showing("PaymentMethodFragment"));
    }

    @Test
    public void theShippingStepPassesTheSlotOnToThePaymentStep() {
        steps.toPaymentMethods();
        // toPaymentMethods already picked the 09:00-12:00 slot; the payment step lists both
        // methods.
        View payment = steps.step("PaymentMethodFragment");
        assertTrue(steps.withText(payment, "Cash On Delivery") != null);
        assertTrue(steps.withText(payment, "PayUmoney") != null);
        // Continue without a method shows the prompt and the review is not added.
        steps.clickIn("PaymentMethodFragment", "Continue");
        assertTrue(phone.texts().contains("Please choose a payment method"));
        assertTrue(!steps.showing("OrderReviewFragment"));
    }

    @Test
    public void thePaymentStepLoadsTheOrderReview() {
        steps.toReview("Cash On Delivery");
        View review = steps.step("OrderReviewFragment");
        assertTrue(review.isClickable() && review.getBackground() != null);
        // The cart holds the codes the app sent, and the delivery time ends with the slot chosen
        // earlier.
        assertEquals("flatrate_flatrate", steps.serverCart().shippingMethod);
        assertEquals("cashondelivery", steps.serverCart().paymentMethod);
        assertTrue(steps.serverCart().deliveryTime.endsWith("09:00-12:00"));
        assertTrue(steps.withText(review, "Wireless Headphones") != null);
        assertTrue(steps.withText(review, "Flat Rate - Fixed") != null);
        assertTrue(steps.withText(review, "Cash On Delivery") != null);
    }

    @Test
    public void placingAnOrderWithAnOfflineMethodShowsTheOrderPlacedScreen() {
        steps.toReview("Cash On Delivery");
        steps.clickIn("OrderReviewFragment", "Place order");
        phone.top(OrderPlacedActivity.class);
        // The newest order is the last one in the server's list.
        ShopState.Order order = phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
        assertEquals("new", order.state);
        assertEquals("Cash On Delivery", order.paymentMethod);
        assertTrue(phone.texts().contains("Your order ID is " + order.incrementId));
        // Placing the order leaves the server with no carts.
        assertTrue(phone.server.getState().carts.isEmpty());
    }

    @Test
    public void anUnpaidPayUmoneyOrderIsUpdatedAsFailed() {
        steps.toReview("PayUmoney");
        steps.clickIn("OrderReviewFragment", "Place order");
        ShopState.Order order = phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
        assertEquals("PayUmoney", order.paymentMethod);
        // An unpaid PayUmoney order is stored and then marked canceled, with FAILED in its payment
        // record.
        assertEquals("canceled", order.state);
        assertTrue(order.payment.contains("FAILED"));
        phone.top(CartActivity.class);
        // Compared against the app's own empty_cart string, so a change in wording does not break
        // the test.
        assertTrue(phone.texts().contains(phone.top().getString(R.string.empty_cart)));
        assertTrue(!phone.texts().contains("Proceed to checkout"));
    }

    @Test
    public void theStepHeadersAndBackGoToEarlierSteps() {
        steps.toReview("Cash On Delivery");
        // Header 6 is the review icon: it has no drawable but has the enabled background.
        assertNull(((ImageView) steps.header(6)).getDrawable());
        assertEquals(R.drawable.bg_btn_checkout_enabled, shadowOf(steps.header(6).getBackground()).getCreatedFromResId());
        // Header 4 goes back to payment and removes the review.
        steps.header(4).performClick();
        phone.settle();
        assertTrue(steps.showing("PaymentMethodFragment"));
        assertTrue(!steps.showing("OrderReviewFragment"));
        // Clicking the review header from payment does not bring the review back.
        steps.header(6).performClick();
        phone.settle();
        assertTrue(!steps.showing("OrderReviewFragment"));
        // Back from payment lands on shipping, so each step sits on the back stack.
        phone.back();
        assertTrue(steps.showing("ShippingMethodFragment"));
        assertTrue(!steps.showing("PaymentMethodFragment"));
        // Header 0 returns to the address step; back from there leaves checkout for the cart.
        steps.header(0).performClick();
        phone.settle();
        assertTrue(steps.showing("BillingShippingFragment"));
        assertTrue(!steps.showing("ShippingMethodFragment"));
        phone.back();
        phone.top(CartActivity.class);
    }

    @Test
    public void aCustomerContinuesWithASavedAddress() {
        phone.launch().click("action_account").click("Sign in or create an account");
        // Sign-in goes through the account menu, and steps.signIn fills the form that opens.
        steps.signIn();
        phone.click("Add to cart").click("OK").click("action_cart").click("Proceed to checkout");
        phone.top(CheckoutActivity.class);
        // The message argument prints every text on screen if the saved street is missing.
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("1 Market Street"));
        steps.clickIn("BillingShippingFragment", "Continue");
        assertEquals("San Francisco", steps.serverCart().billing.city);
        assertTrue(steps.showing("ShippingMethodFragment"));
    }

    @Test
    public void theDateFieldTakesThePickedDate() {
        steps.openCheckoutAsGuest();
        EditText date = steps.fields("Date of birth").get(0);
        date.performClick();
        phone.settle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so (1991, 2, 9) is 9 March and the field reads
        // 1991-03-09.
        dialog.updateDate(1991, 2, 9);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.settle();
        assertEquals("1991-03-09", date.getText().toString());
    }

    @Test
    public void anotherCountryBringsItsStates() {
        steps.openCheckoutAsGuest();
        Spinner country = steps.step("BillingShippingFragment").findViewById(R.id.billing_country_spinner);
        // Choosing another country reloads the state list for that country.
        country.setSelection(1);
        phone.settle();
        assertTrue(phone.texts().toString(), phone.texts().contains("India"));
        assertTrue(phone.texts().toString(), phone.texts().contains("Kerala"));
    }

    @Test
    public void aCountryWithoutStatesTakesTheTypedRegion() {
        steps.openCheckoutAsGuest();
        steps.fillNewAddresses();
        View address = steps.step("BillingShippingFragment");
        ((Spinner) address.findViewById(R.id.billing_country_spinner)).setSelection(2);
        ((Spinner) address.findViewById(R.id.shipping_country_spinner)).setSelection(2);
        phone.settle();
        // fill sets every field labelled State/Province, on the billing side and the shipping
        // side.
        steps.fill("State/Province", "Ile-de-France");
        steps.clickIn("BillingShippingFragment", "Continue");
        assertEquals("FR", steps.serverCart().billing.countryId);
        assertEquals("Ile-de-France", steps.serverCart().shipping.region);
        assertTrue(steps.showing("ShippingMethodFragment"));
    }

    @Test
    @Config(shadows = Phone.Geocoding.class)
    public void theCurrentLocationAsksForTheLocationPermissionAndFillsTheAddress() {
        steps.openCheckoutAsGuest();
        steps.fillNewAddresses();
        steps.clickIn("BillingShippingFragment", "Use my current location");
        // The first permission asked for is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(phone.top()).getLastRequestedPermission().requestedPermissions[0]);
        // After the grant, the given address replaces the typed street, so the street sent is only
        // "5 Ocean Ave".
        phone.permission(true).location("5 Ocean Ave, San Francisco, California, 94112, US");
        steps.clickIn("BillingShippingFragment", "Continue");
        assertTrue(phone.texts().toString(), steps.showing("ShippingMethodFragment"));
        assertEquals("[5 Ocean Ave]", steps.serverCart().billing.street.toString());
    }

    @Test
    public void anOrderTheShopRefusesKeepsTheReviewStep() {
        steps.toReview("Cash On Delivery");
        // The carts are cleared after reaching review, so placing the order gets the shop's
        // empty-cart message back.
        phone.server.getState().carts.clear();
        steps.clickIn("OrderReviewFragment", "Place order");
        assertTrue(phone.texts().toString(), phone.texts().contains("The shopping cart is empty."));
        // Each order's billing address is split on spaces and its first word compared, to show no
        // order was made for Sam.
        assertTrue(phone.server.getState().orders.stream().noneMatch(order -> "Sam".equals(order.billingAddress.split(" ")[0])));
        assertTrue(steps.showing("OrderReviewFragment"));
    }
}
