/*
 * A type and text pair attached to a cart item, filled by Gson and only read through its getters.
 */
package com.lorvilia.mobikul.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   ItemMessage
 */

public class ItemMessage {

    @Expose
    @SerializedName(value = "type")
    private String type;

    @Expose
    @SerializedName(value = "text")
    private String text;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
