/*
 * Reply holding one review in full: the name, date, text and image as strings, the overall rating,
 * the product id and a list of ProductRatingData entries, all filled by Gson.
 */
package com.lorvilia.mobikul.model.customer.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.List;

/**
 * @Class   :   ReviewDetailsResponseData
 */

public class ReviewDetailsResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "reviewDate")
    private String reviewDate;

    @Expose
    @SerializedName(value = "reviewDetail")
    private String reviewDetail;

    @Expose
    @SerializedName(value = "image")
    private String image;

    /**
     * A float, so a fractional value such as 3.5 is kept; it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName(value = "rating")
    private float rating;

    @Expose
    @SerializedName(value = "productId")
    private int productId;

    /**
     * Starts null, so getRatingData returns null when the key is absent; callers must check before
     * iterating.
     */
    @Expose
    @SerializedName(value = "ratingData")
    private List<ProductRatingData> ratingData = null;

    public String getName() {
        return name;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getReviewDetail() {
        return reviewDetail;
    }

    public String getImage() {
        return image;
    }

    public float getRating() {
        return rating;
    }

    public int getProductId() {
        return productId;
    }

    public List<ProductRatingData> getRatingData() {
        return ratingData;
    }
}
