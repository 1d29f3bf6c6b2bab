/*
 * Gson target for one suggestion tag, holding its label and its count, with the count kept as text
 * rather than a number.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   SuggestionTagData
 */

public class SuggestionTagData {

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "count")
    private String count;

    public String getLabel() {
        return label;
    }

    public String getCount() {
        return count;
    }
}
