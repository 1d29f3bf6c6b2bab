/*
 * One choice inside a filter group: an id, a label and a count, all strings, parsed by Gson and
 * parcelable so LayeredData can nest it in its own Parcel.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   LayeredDataOption
 */

public class LayeredDataOption implements Parcelable {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "label")
    private String label;

    /**
     * Kept as a string as received; nothing here parses it as a number.
     */
    @Expose
    @SerializedName(value = "count")
    private String count;

    /**
     * Reads id, label, count in that order; writeToParcel must keep the same order or the fields
     * swap.
     */
    protected LayeredDataOption(final Parcel in) {
        id = in.readString();
        label = in.readString();
        count = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(count);
    }

    /**
     * LayeredData passes this CREATOR to createTypedArrayList to rebuild its options.
     */
    public static final Creator<LayeredDataOption> CREATOR = new Creator<LayeredDataOption>() {
        @Override
        public LayeredDataOption createFromParcel(final Parcel in) {
            return new LayeredDataOption(in);
        }

        @Override
        public LayeredDataOption[] newArray(final int size) {
            return new LayeredDataOption[size];
        }
    };
}
