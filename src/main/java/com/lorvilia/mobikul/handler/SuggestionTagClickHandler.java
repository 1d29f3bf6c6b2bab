package com.lorvilia.mobikul.handler;

import android.content.Context;

import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.model.extra.SuggestionTagData;

public class SuggestionTagClickHandler {
    private final SuggestionTagData tag;
    private Context context;

    public SuggestionTagClickHandler(Context context, SuggestionTagData tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * The tag label fills the host's search box (home or catalog) without submitting it; any other
     * context does nothing.
     */
    public void searchByTag() {
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).binding.searchView.setQuery(tag.getLabel(), false);
        } else if (context instanceof CatalogProductActivity) {
            ((CatalogProductActivity) context).getBinding().searchView.setQuery(tag.getLabel(), false);
        }
    }
}
