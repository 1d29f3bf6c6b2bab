/*
 * Holds seller details parsed by Gson: an id, a label, a title, a rating kept as text, and a
 * titled list of ProductRatingData entries, all read through getters.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.product.ProductRatingData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   SellerInfo
 */

public class SellerInfo {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "rating")
    private String rating;

    @Expose
    @SerializedName(value = "averageRatingTitle")
    private String averageRatingTitle;

    /**
     * The list starts empty, so when the key is absent the getter returns an empty list rather
     * than null.
     */
    @Expose
    @SerializedName(value = "averageRating")
    private List<ProductRatingData> averageRating = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getRating() {
        return rating;
    }

    public String getAverageRatingTitle() {
        return averageRatingTitle;
    }

    public List<ProductRatingData> getAverageRating() {
        return averageRating;
    }
}
