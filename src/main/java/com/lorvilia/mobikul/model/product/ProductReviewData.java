/*
 * One customer review, with its title, date text, author, details and a list of ProductRatingData,
 * loaded by Gson and carried across Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same order, four strings and then the typed ratings list, whose
 * entries are rebuilt through ProductRatingData.CREATOR.
 */
package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Class   :   ProductReviewData
 */

public class ProductReviewData implements Parcelable {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "reviewOn")
    private String reviewOn;

    @Expose
    @SerializedName(value = "reviewBy")
    private String reviewBy;

    @Expose
    @SerializedName(value = "details")
    private String details;

    /**
     * Stays null when the JSON has no ratings key, so getRatings() can return null and callers
     * have to check.
     */
    @Expose
    @SerializedName(value = "ratings")
    private List<ProductRatingData> ratings = null;

    protected ProductReviewData(final Parcel in) {
        title = in.readString();
        reviewOn = in.readString();
        reviewBy = in.readString();
        details = in.readString();
        // A null list written by writeTypedList comes back here as null, so a review without
        // ratings survives the round trip unchanged.
        ratings = in.createTypedArrayList(ProductRatingData.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public String getReviewOn() {
        return reviewOn;
    }

    public String getReviewBy() {
        return reviewBy;
    }

    public String getDetails() {
        return details;
    }

    public List<ProductRatingData> getRatings() {
        return ratings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(reviewOn);
        dest.writeString(reviewBy);
        dest.writeString(details);
        // Each rating is written through its own writeToParcel.
        dest.writeTypedList(ratings);
    }

    public static final Creator<ProductReviewData> CREATOR = new Creator<ProductReviewData>() {
        @Override
        public ProductReviewData createFromParcel(final Parcel in) {
            return new ProductReviewData(in);
        }

        @Override
        public ProductReviewData[] newArray(final int size) {
            return new ProductReviewData[size];
        }
    };
}
