/*
 * Carries the details of one order as read from JSON: labels, dates, addresses, methods, line
 * items and totals. Gson fills the fields by their serialized names. The two address getters turn
 * "<br>" markup into line breaks for display, while every other getter returns the stored value
 * unchanged.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * @Class   :   OrderDetailResponseData
 */

public class OrderDetailResponseData extends BaseModel {
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName(value = "incrementId")
    private int incrementId;
    /**
     * The empty-string defaults stay in place when a response omits the key, because the object is
     * constructed, running these initializers, before fields are set.
     */
    @Expose
    @SerializedName(value = "statusLabel")
    private String statusLabel = "";
    @Expose
    @SerializedName(value = "orderDate")

    private String orderDate = "";
    @Expose
    @SerializedName("shippingAddress")
    private String shippingAddress = "";
    @Expose
    @SerializedName(value = "shippingMethod")
    private String shippingMethod = "";
    @Expose
    @SerializedName("billingAddress")
    private String billingAddress = "";
    @Expose
    @SerializedName(value = "billingMethod")
    private String billingMethod;
    @Expose
    @SerializedName(value = "items")
    private List<OrderItem> items = null;
    @Expose
    @SerializedName("totals")
    private Totals totals;
    @SerializedName("canReorder")
    private boolean canReorder;
    @SerializedName(value = "deliveryDate")
    private String deliveryDate;

    public String getState() {
        return state;
    }

    public int getIncrementId() {
        return incrementId;
    }

    public void setIncrementId(final int incrementId) {
        this.incrementId = incrementId;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(final String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(final String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Each "<br>" becomes "\n", so "1 Main St<br>Springfield" is returned as two lines. The stored
     * field keeps the markup, and a null value held here would throw on this call.
     */
    public String getShippingAddress() {
        return shippingAddress.replace("<br>", "\n");
    }

    public void setShippingAddress(final String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(final String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * Uses the same conversion as the shipping address. setBillingAddress stores its argument as
     * given, and the replacement is redone on every read.
     */
    public String getBillingAddress() {
        return billingAddress.replace("<br>", "\n");
    }

    public void setBillingAddress(final String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(final String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(final List<OrderItem> items) {
        this.items = items;
    }

    public Totals getTotals() {
        return totals;
    }

    public void setTotals(final Totals totals) {
        this.totals = totals;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public void setCanReorder(final boolean canReorder) {
        this.canReorder = canReorder;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(final String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
