/*
 * One order in the customer's order list, read by Gson. The id, date, ship-to name, total, state
 * and status all arrive as text, and canReorder is a boolean that defaults to false.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   OrderList
 */

public class OrderList {

    @Expose
    @SerializedName(value = "orderId")
    private String orderId;

    @Expose
    @SerializedName(value = "date")
    private String date;

    @Expose
    @SerializedName(value = "shipTo")
    private String shipTo;

    /**
     * A String as sent in the reply, so any sum or comparison over order totals needs a parse
     * first.
     */
    @Expose
    @SerializedName(value = "orderTotal")
    private String orderTotal;

    @Expose
    @SerializedName(value = "state")
    private String state;

    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "canReorder")
    private boolean canReorder;

    public String getOrderId() {
        return orderId;
    }

    public String getDate() {
        return date;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public boolean getCanReorder() {
        return canReorder;
    }
}
