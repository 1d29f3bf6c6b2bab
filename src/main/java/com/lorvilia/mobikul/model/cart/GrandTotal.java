/*
 * Holds the cart's grand total: a title, the value as text, and the amount as a float, all mapped
 * from JSON by Gson. It is written to a Parcel as title, value, then unformatedValue. The Parcel
 * constructor reads the fields back in that same order, so the two must change together.
 */
package com.lorvilia.mobikul.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>GrandTotal</h1>
 * GrandTotal class for the Cart Details model
 * @category Models
*/

public class GrandTotal implements Parcelable {

    /**
     * Parcelable requires this public static CREATOR to rebuild GrandTotal objects and arrays.
     */
    public static final Parcelable.Creator<GrandTotal> CREATOR = new Parcelable.Creator<GrandTotal>() {
        @Override
        public GrandTotal createFromParcel(Parcel parcel) {
            return new GrandTotal(parcel);
        }

        @Override
        public GrandTotal[] newArray(int i) {
            return new GrandTotal[i];
        }
    };
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;
    /**
     * Stays at 0.0 when the key is absent from the JSON. As a float, it holds only about seven
     * significant digits.
     */
    @SerializedName("unformatedValue")
    @Expose
    private float unformatedValue;

    /**
     * The read order and types must match writeToParcel exactly: string, string, float.
     */
    protected GrandTotal(Parcel in) {
        title = in.readString();
        value = in.readString();
        unformatedValue = in.readFloat();
    }

    /**
     * 0 means no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(value);
        parcel.writeFloat(unformatedValue);
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title set title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return unformatedValue
     */
    public float getUnformatedValue() {
        return unformatedValue;
    }

    /**
     * @param unformatedValue set unformatedValue
     */

    public void setUnformatedValue(float unformatedValue) {
        this.unformatedValue = unformatedValue;
    }

}
