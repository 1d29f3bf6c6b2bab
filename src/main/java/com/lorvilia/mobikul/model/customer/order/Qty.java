/*
 * Quantities for one order line, nested in OrderItem: ordered, shipped, canceled and refunded,
 * each an int that Gson leaves at 0 when its key is missing. Nothing here checks that the last
 * three stay within ordered.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   Qty
 */

public class Qty {

    @Expose
    @SerializedName(value = "ordered")
    private int ordered;

    @Expose
    @SerializedName(value = "shipped")
    private int shipped;

    @Expose
    @SerializedName(value = "canceled")
    private int canceled;

    @Expose
    @SerializedName(value = "refunded")
    private int refunded;

    public int getOrdered() {
        return ordered;
    }

    public int getShipped() {
        return shipped;
    }

    public int getCanceled() {
        return canceled;
    }

    public int getRefunded() {
        return refunded;
    }
}
