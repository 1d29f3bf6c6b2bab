/*
 * Holds a subcategory read by Gson from JSON, with its numeric category id and its name, both read
 * through getters.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   SubCategory
 */

public class SubCategory {

    @Expose
    @SerializedName(value = "categoryId")
    private int categoryId;

    @Expose
    @SerializedName(value = "name")
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
