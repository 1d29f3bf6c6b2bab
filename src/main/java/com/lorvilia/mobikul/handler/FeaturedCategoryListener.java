package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * A featured category on the home page opens the catalog of that category.
 */
public class FeaturedCategoryListener {

    public void onFeaturedCategoryClick(View view, int categoryId, String categoryName) {
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getCategoryActivityClass());
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        view.getContext().startActivity(intent);
    }
}
