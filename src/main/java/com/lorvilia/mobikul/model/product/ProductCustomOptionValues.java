/*
 * Gson model of one selectable value of a custom option: its title, type id and price fields, read
 * through getters.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   ProductCustomOptionValues
 */

public class ProductCustomOptionValues {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "optionTypeId")
    private String optionTypeId;

    /**
     * A primitive, so a missing defaultPrice reads as 0.0.
     */
    @Expose
    @SerializedName(value = "defaultPrice")
    private double defaultPrice;

    /**
     * Starts as an empty string, so both getDefaultPriceType() and getPriceType() return "" rather
     * than null when the key is absent.
     */
    @Expose
    @SerializedName(value = "defaultPriceType")
    private String defaultPriceType = "";

    @Expose
    @SerializedName(value = "formatedDefaultPrice")
    private String formatedDefaultPrice;

    public String getTitle() {
        return title;
    }

    public String getOptionTypeId() {
        return optionTypeId;
    }

    public double getDefaultPrice() {
        return defaultPrice;
    }

    public String getDefaultPriceType() {
        return defaultPriceType;
    }

    public String getFormatedDefaultPrice() {
        return formatedDefaultPrice;
    }

    /**
     * The price type of a value is sent as defaultPriceType; this reads the same field.
     */
    public String getPriceType() {
        return defaultPriceType;
    }
}
