/*
 * Pairs a category id with a thumbnail string from the home response; Gson fills it and callers
 * only read it.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   CategoriesImageData
 */

public class CategoriesImageData {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "thumbnail")
    private String thumbnail;

    public int getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
