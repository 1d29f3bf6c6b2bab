/*
 * Gson target for one link entry, holding its id and title as text and its price both as a double
 * and as ready-formatted text.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   LinkData
 * One purchasable link of a downloadable product.
 */

public class LinkData {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "linkTitle")
    private String linkTitle;

    /**
     * The number and formatedPrice come from separate keys; nothing here derives one from the
     * other, so they can disagree.
     */
    @Expose
    @SerializedName(value = "price")
    private double price;

    @Expose
    @SerializedName(value = "formatedPrice")
    private String formatedPrice;

    public String getId() {
        return id;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public double getPrice() {
        return price;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }
}
