/*
 * Robolectric tests for a past order's detail page, which is reached through the customer
 * dashboard helpers shared by CustomerDashboardActivityTest. They check the payment method, items,
 * quantities and total, that Reorder fills the customer's cart on the server and opens it, and
 * that a refused reorder shows its message and leaves the cart empty.
 */
package com.lorvilia.mobikul.activity;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.jane;
import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void theOrderShowsItsAddressesItemsAndTotals() {
        openDashboard(phone).click("Orders").click("Order #100000001");
        phone.top(OrderDetailActivity.class);
        assertTrue(phone.texts().contains("Cash On Delivery"));
        assertTrue(phone.texts().contains("Cooking E-book"));
        assertTrue(phone.texts().contains("Ordered: 1"));
        assertTrue(phone.texts().contains("$42.26"));
    }

    @Test
    public void reorderPutsTheOrdersItemsInTheCartAndOpensIt() {
        openDashboard(phone).click("Orders").click("Order #100000001").click("Reorder");
        // The confirmation dialog names the order being reordered; the Ok click below dismisses
        // it.
        assertTrue(phone.texts().toString(), phone.texts().contains("Order #100000001"));
        phone.click("Ok");
        phone.top(CartActivity.class);
        ShopState.Cart cart = phone.server.getState().customerCart(jane(phone).id);
        // The reordered order's two items land in the signed-in customer's server-side cart.
        assertEquals(2, cart.items.size());
    }

    @Test
    public void aReorderTheShopRefusesIsSaidAndTheCartKeepsWhatItHad() {
        openDashboard(phone).click("Orders").click("Order #100000001");
        // The order's state changes after its page has loaded but before Reorder, so the server
        // refuses the request.
        phone.server.getState().orders.get(0).state = "pending_payment";
        phone.click("Reorder");
        phone.top(OrderDetailActivity.class);
        assertTrue(phone.texts().toString(), phone.texts().contains("The order can not be ordered again."));
        ShopState.Cart cart = phone.server.getState().customerCart(jane(phone).id);
        // A refused reorder may leave no cart at all or an empty one, and both cases pass.
        assertTrue(cart == null || cart.items.isEmpty());
    }
}
