package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.ReviewActivity;

/**
 * A row of the customer's review list opens that review.
 */
public class ReviewItemPresenter {

    public void openReview(View view, int reviewId) {
        Intent intent = new Intent(view.getContext(), ReviewActivity.class);
        intent.putExtra("reviewId", reviewId);
        view.getContext().startActivity(intent);
    }
}
