package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.databinding.HomePageBindingBase;
import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * Clicks of the home page: the "view all" buttons of the product collections and the CMS header
 * of the start drawer.
 */
public class HomeClickHandler {

    private final HomePageBindingBase binding;

    public HomeClickHandler(HomePageBindingBase binding) {
        this.binding = binding;
    }

    /**
     * Opens the catalog for a whole collection (featured, new or hot-deal products), named by its
     * identifier.
     */
    public void onClickCategory(View view, String categoryIdentifier) {
        Intent intent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
        intent.putExtra("categoryType", categoryIdentifier);
        view.getContext().startActivity(intent);
    }

    /**
     * The CMS header folds and unfolds the list of CMS page links below it.
     */
    public void onClickCmsHeader(View view) {
        if (binding.navDrawerStartCmsRecycler.getVisibility() == View.VISIBLE) {
            binding.navDrawerStartCmsRecycler.setVisibility(View.GONE);
        } else {
            binding.navDrawerStartCmsRecycler.setVisibility(View.VISIBLE);
        }
    }
}
