/*
 * One subtotal row: a title, a display value string and a float amount, filled by Gson and passed
 * between Android components as a Parcel.
 */
package com.lorvilia.mobikul.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   Subtotal
 */

public class Subtotal implements Parcelable {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "value")
    private String value;

    /**
     * Held as a float, so amounts read from JSON are rounded to float precision.
     */
    @Expose
    @SerializedName(value = "unformatedValue")
    private float unformatedValue;

    /**
     * Reads title, value, then the float, in the exact order writeToParcel writes them; the two
     * methods must change together.
     */
    protected Subtotal(final Parcel in) {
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
     * Android reaches this field by name to rebuild Subtotal objects and arrays from a Parcel.
     */
    public static final Creator<Subtotal> CREATOR = new Creator<Subtotal>() {
        @Override
        public Subtotal createFromParcel(final Parcel in) {
            return new Subtotal(in);
        }

        @Override
        public Subtotal[] newArray(final int size) {
            return new Subtotal[size];
        }
    };
}
