/*
 * Gson target for one label and value pair of a product's additional information, both kept as
 * text and read through getters.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   AdditionalInformationData
 */

public class AdditionalInformationData {

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
