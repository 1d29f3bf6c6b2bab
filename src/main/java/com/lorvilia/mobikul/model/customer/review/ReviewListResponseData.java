/*
 * Reply with the customer's reviews; totalCount is read from its own key rather than counted from
 * reviewList, and reviewList stays null when the reply omits it.
 */
package com.lorvilia.mobikul.model.customer.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * @Class   :   ReviewListResponseData
 */

public class ReviewListResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "totalCount")
    private int totalCount;

    @Expose
    @SerializedName(value = "reviewList")
    private List<ReviewListData> reviewList = null;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ReviewListData> getReviewList() {
        return reviewList;
    }
}
