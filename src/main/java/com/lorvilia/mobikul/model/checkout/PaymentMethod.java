/*
 * Holds one payment option from the shop, with a code, a title and extra text, read by Gson and
 * passed between Android components as a Parcelable.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   PaymentMethod
 */

public class PaymentMethod implements Parcelable {

    @Expose
    @SerializedName(value = "code")
    private String code;

    @Expose
    @SerializedName(value = "title")
    private String title;

    /**
     * Defaults to empty text, so a response without this key gives "" rather than null.
     */
    @Expose
    @SerializedName(value = "extraInformation")
    private String extraInformation = "";

    public PaymentMethod() {
    }

    /**
     * Reads code, title and extraInformation in the order writeToParcel writes them, so the two
     * methods must change together.
     */
    protected PaymentMethod(final Parcel in) {
        code = in.readString();
        title = in.readString();
        extraInformation = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraInformation() {
        return extraInformation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(extraInformation);
    }

    /**
     * Android uses this CREATOR to rebuild a PaymentMethod, or an array of them, from a Parcel.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(final Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(final int size) {
            return new PaymentMethod[size];
        }
    };
}
