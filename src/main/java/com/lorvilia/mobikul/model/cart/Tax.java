/*
 * One tax row with the same shape as Subtotal: a title, a display value string and a float amount,
 * parsed by Gson and parcelable.
 */
package com.lorvilia.mobikul.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   Tax
 */

public class Tax implements Parcelable {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "value")
    private String value;

    /**
     * A float, so JSON amounts keep only float precision.
     */
    @Expose
    @SerializedName(value = "unformatedValue")
    private float unformatedValue;

    /**
     * Field order here must mirror writeToParcel: two strings, then one float.
     */
    protected Tax(final Parcel in) {
        title = in.readString();
        value = in.readString();
        unformatedValue = in.readFloat();
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public float getUnformatedValue() {
        return unformatedValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeFloat(unformatedValue);
    }

    /**
     * The static CREATOR is what Android calls to rebuild Tax instances and arrays from a Parcel.
     */
    public static final Creator<Tax> CREATOR = new Creator<Tax>() {
        @Override
        public Tax createFromParcel(final Parcel in) {
            return new Tax(in);
        }

        @Override
        public Tax[] newArray(final int size) {
            return new Tax[size];
        }
    };
}
