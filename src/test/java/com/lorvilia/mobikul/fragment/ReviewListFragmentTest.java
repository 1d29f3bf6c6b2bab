/*
 * Opens My Reviews from the customer dashboard, checks that the customer's review text is listed,
 * and checks that tapping a review row opens ReviewActivity.
 */
package com.lorvilia.mobikul.fragment;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.ReviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lorvilia.mobikul.activity.CustomerDashboardActivityTest.openDashboard;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReviewListFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    @Test
    public void myReviewsListsTheCustomersReviewsAndARowOpensTheReview() {
        openDashboard(phone).click("Reviews");
        assertTrue(phone.texts().contains("Soft and true to size."));
        // A different review from the one checked above is tapped, so both rows must be present.
        phone.click("Quick and tasty.");
        phone.top(ReviewActivity.class);
    }
}
