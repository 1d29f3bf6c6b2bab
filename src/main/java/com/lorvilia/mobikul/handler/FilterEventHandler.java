package com.lorvilia.mobikul.handler;

import android.view.View;

import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.dialog.FilterFragment;

/**
 * Apply button of the filter panel. The picked filters are already in
 * CatalogProductActivity.requestParams and its filter array; applying closes the panel and
 * reloads the catalog's first page with the current sort order and filter.
 */
public class FilterEventHandler {

    private final FilterFragment fragment;

    public FilterEventHandler(FilterFragment fragment) {
        this.fragment = fragment;
    }

    public void onClickApply(View view) {
        CatalogProductActivity activity = (CatalogProductActivity) fragment.getContext();
        activity.getSupportFragmentManager().popBackStack();
        activity.reloadProducts();
    }
}
