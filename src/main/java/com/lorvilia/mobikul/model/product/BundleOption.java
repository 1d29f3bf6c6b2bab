/*
 * Gson target for one option group of a bundle product, holding its id, title, type, a required
 * value and the OptionDetails values the group offers.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   BundleOption
 */

public class BundleOption {

    @Expose
    @SerializedName(value = "optionId")
    private String optionId;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "type")
    private String type;

    /**
     * Kept as an int rather than a boolean, so a missing key reads 0.
     */
    @Expose
    @SerializedName(value = "required")
    private int required;

    /**
     * Starts empty, so a group with no optionValues key offers no values.
     */
    @Expose
    @SerializedName(value = "optionValues")
    private List<OptionDetails> optionValues = new ArrayList<>();

    public String getOptionId() {
        return optionId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getRequired() {
        return required;
    }

    public List<OptionDetails> getOptionValues() {
        return optionValues;
    }
}
