/*
 * One selectable value of a product attribute, filled by Gson from JSON and passable between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel handle the same
 * eight fields in the same order, which is what lets CREATOR rebuild a copy with the same values.
 * OptionAttributes parcels its options list through this class.
 */
package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   AttributeOption
 */

public class AttributeOption implements Parcelable {

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "label")
    private String label;

    @Expose
    @SerializedName(value = "optionLabel")
    private String optionLabel;

    @Expose
    @SerializedName(value = "price")
    private double price;

    @Expose
    @SerializedName(value = "formatedPrice")
    private String formatedPrice;

    @Expose
    @SerializedName(value = "mrp")
    private String mrp;

    @Expose
    @SerializedName(value = "unit")
    private String unit;

    /**
     * Kept as text entries and starting empty, so a reply without the key gives an empty list.
     */
    @Expose
    @SerializedName(value = "products")
    private List<String> products = new ArrayList<>();

    /**
     * Gson can build instances through this no-arg constructor, so field defaults such as the
     * empty products list take effect.
     */
    public AttributeOption() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, label, optionLabel, price,
     * formatedPrice, mrp, unit, products. Swapping two reads would put values in the wrong fields
     * or misread the double.
     */
    protected AttributeOption(final Parcel in) {
        id = in.readString();
        label = in.readString();
        optionLabel = in.readString();
        price = in.readDouble();
        formatedPrice = in.readString();
        mrp = in.readString();
        unit = in.readString();
        products = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    public double getPrice() {
        return price;
    }

    public String getFormatedPrice() {
        return formatedPrice;
    }

    public String getMrp() {
        return mrp;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getProducts() {
        return products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(optionLabel);
        dest.writeDouble(price);
        dest.writeString(formatedPrice);
        dest.writeString(mrp);
        dest.writeString(unit);
        dest.writeStringList(products);
    }

    public static final Creator<AttributeOption> CREATOR = new Creator<AttributeOption>() {
        @Override
        public AttributeOption createFromParcel(final Parcel in) {
            return new AttributeOption(in);
        }

        @Override
        public AttributeOption[] newArray(final int size) {
            return new AttributeOption[size];
        }
    };
}
