/*
 * One rating within a review, a code and a float value, read from JSON by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor reads the two fields in the same
 * order writeToParcel writes them, string then float, and any new field must be added to both at
 * the same position.
 */
package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   ProductRatingData
 */

public class ProductRatingData implements Parcelable {

    @Expose
    @SerializedName(value = "ratingCode")
    private String ratingCode;

    @Expose
    @SerializedName(value = "rating")
    private float rating;

    /**
     * This is the only constructor and it needs a Parcel, so Gson creates instances without
     * running a constructor.
     */
    protected ProductRatingData(final Parcel in) {
        ratingCode = in.readString();
        rating = in.readFloat();
    }

    public String getRatingCode() {
        return ratingCode;
    }

    public float getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(ratingCode);
        dest.writeFloat(rating);
    }

    public static final Creator<ProductRatingData> CREATOR = new Creator<ProductRatingData>() {
        @Override
        public ProductRatingData createFromParcel(final Parcel in) {
            return new ProductRatingData(in);
        }

        @Override
        public ProductRatingData[] newArray(final int size) {
            return new ProductRatingData[size];
        }
    };
}
