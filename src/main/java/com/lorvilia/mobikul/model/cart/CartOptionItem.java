/*
 * Holds the label and list of values for one cart option. Gson fills it from JSON, and it moves
 * between components as a Parcelable. The Parcel constructor must read the fields in the order
 * writeToParcel writes them: label, then the string list.
 */
package com.lorvilia.mobikul.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused") public class CartOptionItem implements Parcelable {

    /**
     * Parcelable needs this public static CREATOR to rebuild items and arrays from a Parcel.
     */
    public static final Creator<CartOptionItem> CREATOR = new Creator<CartOptionItem>() {
        @Override
        public CartOptionItem createFromParcel(Parcel in) {
            return new CartOptionItem(in);
        }

        @Override
        public CartOptionItem[] newArray(int size) {
            return new CartOptionItem[size];
        }
    };
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private List<String> value = null;

    protected CartOptionItem(Parcel in) {
        label = in.readString();
        // A null list written by writeStringList comes back as null here.
        value = in.createStringArrayList();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeStringList(value);
    }
}
