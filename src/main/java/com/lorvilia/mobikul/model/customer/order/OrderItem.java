/*
 * One line of an order as Gson reads it: name, sku and subtotal as text, plus a nested Qty object
 * with the item's counts.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   OrderItem
 */

public class OrderItem {

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "sku")
    private String sku;

    @Expose
    @SerializedName(value = "subTotal")
    private String subTotal;

    /**
     * Null when the reply has no "qty" object, so callers of getQty must check before reading the
     * counts.
     */
    @Expose
    @SerializedName(value = "qty")
    private Qty qty;

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public Qty getQty() {
        return qty;
    }
}
