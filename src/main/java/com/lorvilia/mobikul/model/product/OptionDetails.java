/*
 * Holds the title, option id, default quantity, price and an isQtyUserDefined value, filled by
 * Gson and read through getters.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   OptionDetails
 * One selectable value of a bundle option.
 */

public class OptionDetails {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "optionId")
    private String optionId;

    @Expose
    @SerializedName(value = "defaultQty")
    private int defaultQty;

    /**
     * An int rather than a boolean; a missing key reads 0, and nothing here limits it to 0 or 1.
     */
    @Expose
    @SerializedName(value = "isQtyUserDefined")
    private int isQtyUserDefined;

    @Expose
    @SerializedName(value = "price")
    private double price;

    public String getTitle() {
        return title;
    }

    public String getOptionId() {
        return optionId;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public int getIsQtyUserDefined() {
        return isQtyUserDefined;
    }

    public double getPrice() {
        return price;
    }
}
