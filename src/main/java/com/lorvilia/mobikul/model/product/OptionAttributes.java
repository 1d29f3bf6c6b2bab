/*
 * One product attribute with its selectable AttributeOption values, filled by Gson and passable as
 * a Parcelable. Parcelling nests: writeToParcel writes id, then label, then each option through
 * AttributeOption's own writeToParcel. The Parcel constructor reads them back in that order using
 * AttributeOption.CREATOR.
 */
package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   OptionAttributes
 */

public class OptionAttributes implements Parcelable {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "options")
    private List<AttributeOption> options = new ArrayList<>();

    /**
     * No-arg constructor for Gson, which keeps the empty options default when the key is absent.
     */
    public OptionAttributes() {
    }

    protected OptionAttributes(final Parcel in) {
        id = in.readString();
        label = in.readString();
        // Must use AttributeOption.CREATOR because writeTypedList wrote each element with its own
        // writeToParcel.
        options = in.createTypedArrayList(AttributeOption.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<AttributeOption> getOptions() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeTypedList(options);
    }

    public static final Creator<OptionAttributes> CREATOR = new Creator<OptionAttributes>() {
        @Override
        public OptionAttributes createFromParcel(final Parcel in) {
            return new OptionAttributes(in);
        }

        @Override
        public OptionAttributes[] newArray(final int size) {
            return new OptionAttributes[size];
        }
    };
}
