/*
 * Holds the cart's shipping line: a title, the value as text, and the amount as a float, plus an
 * int flag and tax-inclusive text and amount, all read from JSON by Gson. The six fields travel
 * through a Parcel as title, value, unformatedValue, shippingInclTax, valueInclTax,
 * unformatedValueInclTax. The Parcel constructor and writeToParcel must list them in that same
 * order with matching types.
 */
package com.lorvilia.mobikul.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <h1>Shipping</h1>
 * shipping class for the Cart Details model
 * @category Models
*/

public class Shipping implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("unformatedValue")
    @Expose
    private float unformatedValue;

    /**
     * Kept as the raw int from the JSON; this class does not interpret it.
     */
    @SerializedName("shippingInclTax")
    @Expose
    private int shippingInclTax;

    @SerializedName("valueInclTax")
    @Expose
    private String valueInclTax;

    /**
     * Left at 0.0 when the key is missing, as with unformatedValue.
     */
    @SerializedName("unformatedValueInclTax")
    @Expose
    private float unformatedValueInclTax;

    protected Shipping(Parcel in) {
        title = in.readString();
        value = in.readString();
        unformatedValue = in.readFloat();
        // The int is read between the float and the string, exactly where writeToParcel writes it.
        // Reading out of order would shift every later field.
        shippingInclTax = in.readInt();
        valueInclTax = in.readString();
        unformatedValueInclTax = in.readFloat();
    }

    /**
     * Parcelable looks up this static CREATOR to rebuild Shipping objects and arrays.
     */
    public static final Parcelable.Creator<Shipping> CREATOR = new Parcelable.Creator<Shipping>() {
        public Shipping createFromParcel(Parcel in) {
            return new Shipping(in);
        }
        public Shipping[] newArray(int size) {
            return new Shipping[size];
        }
    };

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title set title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value set value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return unformatedValue
     */
    public float getUnformatedValue() {
        return unformatedValue;
    }

    /**
     * @param unformatedValue set unformatedValue
     */
    public void setUnformatedValue(float unformatedValue) {
        this.unformatedValue = unformatedValue;
    }

    public int getShippingInclTax() {
        return shippingInclTax;
    }

    public void setShippingInclTax(int shippingInclTax) {
        this.shippingInclTax = shippingInclTax;
    }

    public String getValueInclTax() {
        return valueInclTax;
    }

    public void setValueInclTax(String valueInclTax) {
        this.valueInclTax = valueInclTax;
    }

    public float getUnformatedValueInclTax() {
        return unformatedValueInclTax;
    }

    public void setUnformatedValueInclTax(float unformatedValueInclTax) {
        this.unformatedValueInclTax = unformatedValueInclTax;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position.
        parcel.writeString(title);
        parcel.writeString(value);
        parcel.writeFloat(unformatedValue);
        parcel.writeInt(shippingInclTax);
        parcel.writeString(valueInclTax);
        parcel.writeFloat(unformatedValueInclTax);
    }
}
