/*
 * One review in the customer's review list, filled by Gson: an int id (0 when missing), the
 * product name, thumbnail, date and text as strings, and a rating.
 */
package com.lorvilia.mobikul.model.customer.review;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   ReviewListData
 */

public class ReviewListData {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "proName")
    private String proName;

    @Expose
    @SerializedName(value = "thumbNail")
    private String thumbNail;

    @Expose
    @SerializedName(value = "date")
    private String date;

    @Expose
    @SerializedName(value = "details")
    private String details;

    /**
     * A float, so fractional ratings such as 4.5 are kept; it reads 0 when the reply lacks the
     * key.
     */
    @Expose
    @SerializedName(value = "rating")
    private float rating;

    public int getId() {
        return id;
    }

    public String getProName() {
        return proName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getDate() {
        return date;
    }

    public String getDetails() {
        return details;
    }

    public float getRating() {
        return rating;
    }
}
