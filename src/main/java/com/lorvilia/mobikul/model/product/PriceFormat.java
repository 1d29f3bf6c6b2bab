package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   PriceFormat
 * How the store writes prices: a pattern with one %s for the number and the number of decimals.
 */

public class PriceFormat {

    @Expose
    @SerializedName(value = "pattern")
    private String pattern = "%s";

    @Expose
    @SerializedName(value = "precision")
    private int precision = 2;

    public String getPattern() {
        return pattern;
    }

    public int getPrecision() {
        return precision;
    }
}
