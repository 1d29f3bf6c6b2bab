package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.model.catalog.SubCategory;

/**
 * Opens the catalog of a subcategory, from the start drawer (which is then closed) or from the
 * sub-category page.
 */
public class SubCategoryClickHandler {

    private final Context context;
    private final int childPosition;

    public SubCategoryClickHandler(Context context, int childPosition) {
        this.context = context;
        this.childPosition = childPosition;
    }

    public void onSubCategoryClick(View view, SubCategory subCategory) {
        openCategory(view, subCategory);
        // The drawer rows live in the home screen's start drawer.
        ((HomeActivity) view.getContext()).binding.drawerLayout.closeDrawers();
    }

    public void openCategory(View view, SubCategory subCategory) {
        Intent intent = new Intent(context, ((MobikulApplication) context.getApplicationContext()).getCategoryActivityClass());
        intent.putExtra("categoryId", subCategory.getCategoryId());
        intent.putExtra("categoryName", subCategory.getName());
        context.startActivity(intent);
    }
}
