/*
 * A label and value pair that Gson fills from JSON and that can travel between Android components
 * as a Parcel.
 */
package com.lorvilia.mobikul.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   Option
 */

public class Option implements Parcelable {

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "value")
    private String value;

    /**
     * Reads the fields in the order writeToParcel writes them; changing one side alone mixes up
     * label and value.
     */
    protected Option(final Parcel in) {
        label = in.readString();
        value = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(label);
        dest.writeString(value);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(final Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(final int size) {
            return new Option[size];
        }
    };
}
