package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   AdvanceSearchFieldData
 * One field of the advanced search form: its label, the attribute code it searches, its input
 * type ("select" is a choice of the option labels, "price" a number, anything else text).
 */

public class AdvanceSearchFieldData {

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "attributeCode")
    private String attributeCode;

    @Expose
    @SerializedName(value = "inputType")
    private String inputType;

    @Expose
    @SerializedName(value = "options")
    private List<String> options = new ArrayList<>();

    public String getLabel() {
        return label;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getInputType() {
        return inputType;
    }

    public List<String> getOptions() {
        return options;
    }
}
