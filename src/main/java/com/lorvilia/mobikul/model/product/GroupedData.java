/*
 * Gson target for one entry of grouped-product data, holding its id, name, thumbnail, availability
 * and default quantity, plus price and special price both as numbers and as formatted text.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   GroupedData
 */

public class GroupedData {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "thumbNail")
    private String thumbNail;

    @Expose
    @SerializedName(value = "isAvailable")
    private boolean isAvailable;

    /**
     * A double, so a fractional default quantity is kept as given; a missing key reads 0.
     */
    @Expose
    @SerializedName(value = "defaultQty")
    private double defaultQty;

    @Expose
    @SerializedName(value = "price")
    private double price;

    @Expose
    @SerializedName(value = "specialPrice")
    private double specialPrice;

    /**
     * Field and key are both spelled foramtedPrice, so the JSON key must use that spelling for the
     * text to be read; formattedSpecialPrice uses the other spelling.
     */
    @Expose
    @SerializedName(value = "foramtedPrice")
    private String foramtedPrice;

    @Expose
    @SerializedName(value = "formattedSpecialPrice")
    private String formattedSpecialPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public boolean isIsAvailable() {
        return isAvailable;
    }

    public double getDefaultQty() {
        return defaultQty;
    }

    public double getPrice() {
        return price;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public String getForamtedPrice() {
        return foramtedPrice;
    }

    public String getFormattedSpecialPrice() {
        return formattedSpecialPrice;
    }
}
