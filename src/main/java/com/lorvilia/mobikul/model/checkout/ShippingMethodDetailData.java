/*
 * Holds one shipping method offered at checkout, filled by Gson from the @SerializedName keys and
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * keep the same order (code, label, price, error), because a Parcel is read back strictly in the
 * order it was written; swapping two lines would put each value in the wrong field.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   ShippingMethodDetailData
 */

public class ShippingMethodDetailData implements Parcelable {

    @Expose
    @SerializedName(value = "code")
    private String code;

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "price")
    private String price;

    /**
     * Starts as "" so a JSON reply without an "error" key leaves an empty string rather than null,
     * since Gson fills the object made by the no-argument constructor.
     */
    @Expose
    @SerializedName(value = "error")
    private String error = "";

    public ShippingMethodDetailData() {
    }

    protected ShippingMethodDetailData(final Parcel in) {
        code = in.readString();
        label = in.readString();
        price = in.readString();
        error = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
        dest.writeString(label);
        dest.writeString(price);
        dest.writeString(error);
    }

    public static final Creator<ShippingMethodDetailData> CREATOR = new Creator<ShippingMethodDetailData>() {
        @Override
        public ShippingMethodDetailData createFromParcel(final Parcel in) {
            return new ShippingMethodDetailData(in);
        }

        @Override
        public ShippingMethodDetailData[] newArray(final int size) {
            return new ShippingMethodDetailData[size];
        }
    };
}
