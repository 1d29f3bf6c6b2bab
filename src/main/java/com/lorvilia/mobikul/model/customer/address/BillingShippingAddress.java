/*
 * One address-book entry as Gson reads it: an int id, 0 when the key is missing, and a String
 * value, null when missing.
 */
package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   BillingShippingAddress
 */

public class BillingShippingAddress {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "value")
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
