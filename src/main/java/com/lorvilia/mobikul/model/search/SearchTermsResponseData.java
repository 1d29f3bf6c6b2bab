/*
 * Gson model of the search-terms reply: besides whatever BaseModel carries, a list of TermList
 * entries from termList, empty rather than null when the key is missing.
 */
package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   SearchTermsResponseData
 */

public class SearchTermsResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "termList")
    private List<TermList> termList = new ArrayList<>();

    public List<TermList> getTermList() {
        return termList;
    }
}
