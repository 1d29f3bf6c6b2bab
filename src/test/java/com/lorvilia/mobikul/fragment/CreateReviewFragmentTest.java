/*
 * Fills in the review form opened from a product page and checks what reaches the shop server. A
 * complete review is stored and the form fragment is removed. Missing ratings, and then missing
 * text fields, are each refused with a message and store nothing. rateEveryKind sets the stars on
 * each row of the form's ratings RecyclerView directly, finding each row's RatingBar with a
 * depth-first search.
 */
package com.lorvilia.mobikul.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.lorvilia.mobikul.Phone;
import com.lorvilia.mobikul.activity.NewProductActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopState;

import static com.lorvilia.mobikul.activity.NewProductActivityTest.clickOnPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreateReviewFragmentTest {

    private final Phone phone = new Phone();

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Finds the form by its fragment tag on the product activity and sets the same star count on
     * every rating row the RecyclerView has attached. getChildCount counts laid-out rows, not
     * adapter items. settle then lets the rating listeners run before anything is submitted.
     */
    private void rateEveryKind(int stars) {
        CreateReviewFragment form = (CreateReviewFragment) phone.top(NewProductActivity.class).getSupportFragmentManager().findFragmentByTag("CreateReviewFragment");
        RecyclerView ratings = form.getBinding().ratingRecyclerView;
        for (int i = 0; i < ratings.getChildCount(); i++) {
            ratingBar(ratings.getChildAt(i)).setRating(stars);
        }
        phone.settle();
    }

    /**
     * Depth-first search for the first RatingBar in a view tree, returning null when there is
     * none; only RatingBars and ViewGroups are followed, so other children are skipped.
     */
    private static RatingBar ratingBar(android.view.View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RatingBar || group.getChildAt(i) instanceof android.view.ViewGroup) {
                RatingBar found = ratingBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aReviewWithEveryRatingAndFieldIsSaved() {
        phone.launch().click("Classic Novel");
        clickOnPage(phone, "Write a review");
        // the form hides the product page it lies over
        assertNotNull(phone.top(NewProductActivity.class).getSupportFragmentManager().findFragmentByTag("CreateReviewFragment").getView().getBackground());
        rateEveryKind(4);
        phone.type("Nickname", "Sam").type("Summary of your review", "Gripping").type("Review", "Read it in one go.").click("Submit review");

        // The newest review is the last one in the server's list.
        ShopState.Review review = phone.server.getState().reviews.get(phone.server.getState().reviews.size() - 1);
        assertEquals(9, review.productId);
        assertEquals("Gripping", review.title);
        // Ratings are stored under rating ids as strings; this one holds the 4 stars set above.
        assertEquals(Integer.valueOf(4), review.ratings.get("1"));
        // After a successful submit the form fragment is no longer in the activity's fragment
        // manager.
        assertNull(phone.top(NewProductActivity.class).getSupportFragmentManager().findFragmentByTag("CreateReviewFragment"));
    }

    @Test
    public void missingRatingsOrFieldsAreNotSent() {
        // Counted before launching, so the last assertion shows that neither refused submit added
        // a review.
        int reviews = phone.server.getState().reviews.size();
        phone.launch().click("Classic Novel");
        clickOnPage(phone, "Write a review");
        phone.type("Nickname", "Sam").click("Submit review");
        assertTrue(phone.texts().contains("Please select one of each rating"));

        // With every rating set, the second submit passes the rating check and is stopped instead
        // by the empty summary and review fields.
        rateEveryKind(5);
        phone.click("Submit review");
        assertTrue(phone.texts().contains("Please fill in the required fields"));
        assertTrue(phone.texts().contains("This is a required field"));
        assertEquals(reviews, phone.server.getState().reviews.size());
    }
}
