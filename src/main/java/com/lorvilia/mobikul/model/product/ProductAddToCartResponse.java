/*
 * Gson model of the add-to-cart reply: besides whatever BaseModel carries, it reads one integer,
 * the quote id, from the JSON key quoteId.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   ProductAddToCartResponse
 */

public class ProductAddToCartResponse extends BaseModel {

    @Expose
    @SerializedName(value = "quoteId")
    private int quoteId;

    public int getQuoteId() {
        return quoteId;
    }
}
