/*
 * Gson target for one label and value pair from a wishlist item's option list, both kept as text
 * and read through getters.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   WishlistItemDataOption
 */

public class WishlistItemDataOption {

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
