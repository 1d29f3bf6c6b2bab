package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * Opens what a home banner points at: a product page for "product" banners, the catalog of the
 * category for "category" banners. Other banner types are only pictures.
 */
public class BannerClickHandler {

    public void openBanner(View view, String bannerType, int productId, String productName, int categoryId, String categoryName) {
        Intent intent;
        switch (bannerType) {
            case "product":
                intent = new Intent(view.getContext(), NewProductActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("productName", productName);
                view.getContext().startActivity(intent);
                break;
            case "category":
                intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getCategoryActivityClass());
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("categoryName", categoryName);
                view.getContext().startActivity(intent);
                break;
            default:
                // do nothing
                break;
        }
    }
}
