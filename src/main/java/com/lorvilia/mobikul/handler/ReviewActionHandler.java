package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;

/**
 * The product image of a review detail opens the reviewed product.
 */
public class ReviewActionHandler {

    public void onImageClick(View view, int productId, String productName) {
        Intent intent = new Intent(view.getContext(), NewProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        view.getContext().startActivity(intent);
    }
}
