/*
 * Robolectric tests that drive the app on a simulated phone, backed by the phone's local shop
 * server: they open Notifications from the home drawer and check the listed notifications, the
 * screen each one opens, and the message shown when the request fails. Each test builds a new
 * Phone, and it is stopped after the test.
 */
package com.lorvilia.mobikul.activity;

import android.content.ContentValues;
import android.support.v7.widget.RecyclerView;

import com.lorvilia.mobikul.Phone;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.helper.BadgeCountStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /** Scrolls the list as a finger would until the row at position is on the screen. */
    private Phone scrollTo(int position) {
        ((RecyclerView) phone.top().findViewById(R.id.notification_rv)).scrollToPosition(position);
        // Returns the phone after settle so the caller can chain texts() or click() on the
        // scrolled list.
        return phone.settle();
    }

    @Test
    public void theListShowsTheShopsNotificationsAndOpeningOneMarksItRead() {
        // Marks notifications "1" and "4" unread in the app's local database before launch, so the
        // list starts with two unread entries.
        BadgeCountStore store = new BadgeCountStore(RuntimeEnvironment.getApplication());
        for (String id : new String[]{"1", "4"}) {
            ContentValues unread = new ContentValues();
            unread.put("notificationId", id);
            store.getWritableDatabase().insert("unreadNotification", null, unread);
        }
        phone.launch().click("Open the menu").click("Notifications");
        phone.top(NotificationActivity.class);
        assertTrue(phone.texts().containsAll(Arrays.asList("Shirts on sale", "New audio gear")));
        // A RecyclerView only lays out rows that fit on the screen, so the last two titles can
        // only be found after scrolling down.
        assertTrue(scrollTo(3).texts().containsAll(Arrays.asList("Picked for you", "Holiday hours")));
        // Scrolls back up so the "Shirts on sale" row is laid out again and can be clicked.
        scrollTo(0);
        phone.click("Shirts on sale");
        // Only "1" was removed, so opening "Shirts on sale" cleared that notification's unread
        // mark and left the other one.
        assertEquals(Arrays.asList("4"), store.getIds());
    }

    @Test
    public void eachTypeOpensItsScreen() {
        phone.launch().click("Open the menu").click("Notifications").click("Shirts on sale");
        // The first notification carries product 1; the back calls below return to the list before
        // the next notification is tried.
        assertEquals(1, phone.top(NewProductActivity.class).getIntent().getIntExtra("productId", 0));
        phone.back().click("New audio gear");
        assertEquals(21, phone.top(CatalogProductActivity.class).getIntent().getIntExtra("categoryId", 0));
        assertTrue(phone.texts().contains("Audio"));
        phone.back();
        scrollTo(2).click("Picked for you");
        phone.top(CatalogProductActivity.class);
        assertTrue(phone.texts().contains("3 results found"));
        phone.back();
        scrollTo(3).click("Holiday hours");
        phone.top(OtherNotificationActivity.class);
        assertTrue(phone.texts().contains("Holiday hours"));
    }

    @Test
    public void aFailedRequestSaysSo() {
        phone.launch();
        // The server is stopped after launch, so home still loads but the notifications request
        // fails.
        phone.server.stop();
        phone.click("Open the menu").click("Notifications");
        assertTrue(phone.texts().contains("The request failed"));
    }
}
