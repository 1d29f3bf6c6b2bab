/*
 * Wraps the product suggestions from a search response, read by Gson under the key
 * suggestProductArray.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   SearchSuggestionResponse
 * @Package :   com.lorvilia.mobikul.model.extra
 */

public class SearchSuggestionResponse extends BaseModel {

    @Expose
    @SerializedName(value = "suggestProductArray")
    private SuggestProductArray suggestProductArray;

    public SuggestProductArray getSuggestProductArray() {
        // When the key was absent, a new empty SuggestProductArray is returned on each call and is
        // not stored, so changes made to it are lost.
        if (suggestProductArray == null) {
            return new SuggestProductArray();
        }

        return suggestProductArray;
    }

}
