/*
 * A featured category tile: an image url, a category id and a name, filled by Gson.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   FeaturedCategory
 */

public class FeaturedCategory {

    @Expose
    @SerializedName(value = "url")
    private String url;

    /**
     * Reads 0 when the key is absent, since Gson leaves the int at its default.
     */
    @Expose
    @SerializedName(value = "categoryId")
    private int categoryId;

    @Expose
    @SerializedName(value = "categoryName")
    private String categoryName;

    public String getUrl() {
        return url;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
