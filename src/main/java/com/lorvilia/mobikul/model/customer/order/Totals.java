/*
 * Groups an order's money lines as Gson reads them: subtotal, shipping, tax, discount and grand
 * total, each a nested object from the cart model. Discount is parsed with the Tax type, so it has
 * the same fields as tax, and any of the five is null when its key is missing.
 */
package com.lorvilia.mobikul.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;

/**
 * @Class   :   Totals
 */

public class Totals {

    @Expose
    @SerializedName(value = "subtotal")
    private Subtotal subtotal;

    @Expose
    @SerializedName(value = "shipping")
    private Shipping shipping;

    @Expose
    @SerializedName(value = "tax")
    private Tax tax;

    @Expose
    @SerializedName(value = "discount")
    private Tax discount;

    @Expose
    @SerializedName(value = "grandTotal")
    private GrandTotal grandTotal;

    public Subtotal getSubtotal() {
        return subtotal;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public Tax getTax() {
        return tax;
    }

    public Tax getDiscount() {
        return discount;
    }

    public GrandTotal getGrandTotal() {
        return grandTotal;
    }
}
