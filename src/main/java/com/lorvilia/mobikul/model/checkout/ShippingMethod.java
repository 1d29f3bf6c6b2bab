/*
 * Represents one shipping group from JSON: a title plus its list of method details under the
 * "method" key. It is parcelled as the title followed by the typed list. The Parcel constructor is
 * private, so parcelled copies are made through CREATOR.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingMethod implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title = null;
    @Expose
    @SerializedName("method")
    private List<ShippingMethodDetailData> mShippingMethodDetailDataList = null;

    private ShippingMethod(Parcel in) {
        title = in.readString();
        // The list is read after the title because writeToParcel writes it second, and a null list
        // round-trips as null.
        mShippingMethodDetailDataList = in.createTypedArrayList(ShippingMethodDetailData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(mShippingMethodDetailDataList);
    }

    public static final Creator<ShippingMethod> CREATOR = new Creator<ShippingMethod>() {
        @Override
        public ShippingMethod createFromParcel(Parcel in) {
            return new ShippingMethod(in);
        }

        @Override
        public ShippingMethod[] newArray(int size) {
            return new ShippingMethod[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShippingMethodDetailData> getMethod() {
        return mShippingMethodDetailDataList;
    }

    public void setMethod(List<ShippingMethodDetailData> mShippingMethodDetailDataList) {
        this.mShippingMethodDetailDataList = mShippingMethodDetailDataList;
    }
}
