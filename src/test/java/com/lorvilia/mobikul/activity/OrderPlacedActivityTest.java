/*
 * Robolectric tests for the screen shown after checkout. A guest order paid cash on delivery is
 * placed through the shared CheckoutSteps helper, and the tests then check that the order ID link
 * opens the order and that "Continue shopping" returns to home.
 */
package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderPlacedActivityTest {

    private final Phone phone = new Phone();
    /**
     * Shares the same phone, so the checkout steps and the assertions act on one app and server.
     */
    private final CheckoutSteps steps = new CheckoutSteps(phone);

    @After
    public void stop() {
        phone.stop();
    }

    /** A guest's order paid by cash on delivery, from home through the four checkout steps. */
    private ShopState.Order placeOrder() {
        steps.toReview("Cash On Delivery");
        steps.clickIn("OrderReviewFragment", "Place order");
        phone.top(OrderPlacedActivity.class);
        // The newest order in the server state is the one just placed, and its incrementId builds
        // the link text.
        return phone.server.getState().orders.get(phone.server.getState().orders.size() - 1);
    }

    @Test
    public void theOrderIdOpensTheOrder() {
        ShopState.Order order = placeOrder();
        phone.click("Your order ID is " + order.incrementId);
        phone.top(OrderDetailActivity.class);
        assertTrue(phone.texts().contains("Wireless Headphones"));
        assertTrue(phone.texts().contains("Cash On Delivery"));
    }

    @Test
    public void continueShoppingGoesHome() {
        placeOrder();
        phone.click("Continue shopping");
        phone.top(HomeActivity.class);
        assertTrue(phone.texts().contains("Cotton Shirt"));
    }
}
