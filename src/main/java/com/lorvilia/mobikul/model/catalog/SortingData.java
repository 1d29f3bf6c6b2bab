/*
 * Holds one sort option, a code and its display label, read by Gson from JSON and passed between
 * Android components as a Parcelable.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   SortingData
 */

public class SortingData implements Parcelable {

    @Expose
    @SerializedName(value = "code")
    private String code;

    @Expose
    @SerializedName(value = "label")
    private String label;

    /**
     * Code is read before label, the same order writeToParcel writes them. Changing the order in
     * one method but not the other swaps the two values.
     */
    protected SortingData(final Parcel in) {
        code = in.readString();
        label = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
        dest.writeString(label);
    }

    /**
     * Android calls this CREATOR to rebuild a SortingData, or an array of them, from a Parcel.
     */
    public static final Creator<SortingData> CREATOR = new Creator<SortingData>() {
        @Override
        public SortingData createFromParcel(final Parcel in) {
            return new SortingData(in);
        }

        @Override
        public SortingData[] newArray(final int size) {
            return new SortingData[size];
        }
    };
}
