/*
 * One search term and the float textSize sent with it, read by Gson; a missing textSize reads as
 * 0.
 */
package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   TermList
 */

public class TermList {

    @Expose
    @SerializedName(value = "term")
    private String term;

    @Expose
    @SerializedName(value = "textSize")
    private float textSize;

    public String getTerm() {
        return term;
    }

    public float getTextSize() {
        return textSize;
    }
}
