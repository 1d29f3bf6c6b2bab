package com.lorvilia.mobikul.fragment;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
