/*
 * Gson target for a suggestion reply holding two separate lists, tags and products, each read as
 * its own typed list.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   SuggestProductArray
 */

public class SuggestProductArray {

    /**
     * Both lists start empty, so a reply lacking either key gives an empty list rather than null.
     */
    @Expose
    @SerializedName(value = "tags")
    private List<SuggestionTagData> tags = new ArrayList<>();

    @Expose
    @SerializedName(value = "products")
    private List<SuggestionProductData> products = new ArrayList<>();

    public List<SuggestionTagData> getTags() {
        return tags;
    }

    public List<SuggestionProductData> getProducts() {
        return products;
    }
}
