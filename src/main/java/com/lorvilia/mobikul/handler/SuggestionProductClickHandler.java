/*
 * Opens the product page for a tapped search suggestion, sending the product id as an int and the
 * name as plain text.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

public class SuggestionProductClickHandler {
    private final Context context;
    private final SuggestionProductData product;

    public SuggestionProductClickHandler(Context context, SuggestionProductData product) {
        this.context = context;
        this.product = product;
    }

    public void openProduct() {
        Intent intent = new Intent(context, NewProductActivity.class);
        // The suggestion's id string must be numeric; otherwise parseInt throws before any
        // activity starts.
        intent.putExtra("productId", Integer.parseInt(product.getProductId()));
        // HTML markup and entities are stripped, so "A &amp; B" is passed as "A & B".
        intent.putExtra("productName", Html.fromHtml(product.getProductName()).toString());
        context.startActivity(intent);
    }
}
