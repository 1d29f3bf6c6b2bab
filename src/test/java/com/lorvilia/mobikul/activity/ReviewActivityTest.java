/*
 * Robolectric test that opens a review from the customer dashboard and checks that its page shows
 * the product, text, rating label and average rating.
 */
package com.lorvilia.mobikul.activity;

import android.widget.RatingBar;

import com.lorvilia.mobikul.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void theReviewShowsTheProductTheTextAndTheRatings() {
        // Adds a second review for product 8 with a single rating of 1, so the page must show the
        // clicked review's ratings and not this one's.
        ShopState.Review other = new ShopState.Review();
        other.productId = 8;
        other.ratings.put("1", 1);
        phone.server.getState().reviews.add(other);
        openDashboard(phone).click("Reviews").click("Quick and tasty.");
        phone.top(ReviewActivity.class);
        assertTrue(phone.texts().contains("Cooking E-book"));
        assertTrue(phone.texts().contains("2026-11-20"));
        assertTrue(phone.texts().contains("Quality"));
        // The first RatingBar on the screen must show 4.5, the clicked review's value; the exact
        // float compare uses zero tolerance.
        assertEquals(4.5f, Phone.first(phone.screen(), RatingBar.class).getRating(), 0f);
    }
}
