/*
 * Checks the My Orders list on the customer dashboard. A row shows the order number and total, and
 * tapping it opens the order detail with that incrementId. The list is paged and loads its next
 * page when scrolled to the last row.
 */
package com.lorvilia.mobikul.fragment;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.OrderDetailActivity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void myOrdersListsTheCustomersOrdersAndARowOpensTheOrder() {
        openDashboard(phone).click("Orders");
        assertTrue(phone.texts().contains("Order #100000001"));
        assertTrue(phone.texts().contains("Total: $42.26"));
        phone.click("Order #100000001");
        assertEquals("100000001", phone.top(OrderDetailActivity.class).getIntent().getStringExtra("incrementId"));
    }

    @Test
    public void scrollingToTheLastOrderLoadsTheNextPage() {
        ShopState state = phone.server.getState();
        Gson gson = new Gson();
        // Adds eleven copies of the first order, numbered 100000002 to 100000012; the Gson round
        // trip makes each copy a separate object with the same customer. With the order already
        // there that makes 12, more than one page.
        for (int number = 2; number <= 12; number++) {
            ShopState.Order order = gson.fromJson(gson.toJson(state.orders.get(0)), ShopState.Order.class);
            order.incrementId = 100000000 + number;
            state.orders.add(order);
        }
        openDashboard(phone).click("Orders");
        RecyclerView orders = (RecyclerView) phone.find("order_rv");
        // The first page holds 10 rows; scrolling to row 9, the last one, fetches page 2 with the
        // remaining 2.
        assertEquals(10, orders.getAdapter().getItemCount());
        orders.smoothScrollToPosition(9);
        phone.settle();
        assertEquals(12, orders.getAdapter().getItemCount());
    }
}
