/*
 * One filter group: a label, a code and its options, filled by Gson and parcelable so that a group
 * can travel between Android components with its nested options.
 */
package com.lorvilia.mobikul.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Class   :   LayeredData
 */

public class LayeredData implements Parcelable {

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "code")
    private String code;

    /**
     * Null unless the response supplies options.
     */
    @Expose
    @SerializedName(value = "options")
    private List<LayeredDataOption> options = null;

    protected LayeredData(final Parcel in) {
        label = in.readString();
        code = in.readString();
        // createTypedArrayList uses LayeredDataOption.CREATOR for each entry and returns null when
        // writeToParcel wrote a null list, so a null list survives the round trip.
        options = in.createTypedArrayList(LayeredDataOption.CREATOR);
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public List<LayeredDataOption> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(label);
        dest.writeString(code);
        // Written last, after the two strings, matching the read order in the constructor.
        dest.writeTypedList(options);
    }

    public static final Creator<LayeredData> CREATOR = new Creator<LayeredData>() {
        @Override
        public LayeredData createFromParcel(final Parcel in) {
            return new LayeredData(in);
        }

        @Override
        public LayeredData[] newArray(final int size) {
            return new LayeredData[size];
        }
    };
}
