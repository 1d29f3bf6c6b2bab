/*
 * Holds tax display settings for a product: whether prices include tax, which prices to show,
 * default and current tax values, and a title for tax-inclusive prices. The Parcel constructor and
 * writeToParcel share one byte layout. It is three boolean bytes, then a presence byte plus an
 * optional double for each of the two tax values, then the title. Only the Parcel constructor is
 * declared, so there is no no-argument constructor.
 */
package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   TaxConfig
 */

public class TaxConfig implements Parcelable {

    @Expose
    @SerializedName(value = "includeTax")
    private boolean includeTax;

    @Expose
    @SerializedName(value = "showIncludeTax")
    private boolean showIncludeTax;

    @Expose
    @SerializedName(value = "showBothPrices")
    private boolean showBothPrices;

    /**
     * Boxed Double so that a missing value can stay null; the parcel code keeps null distinct from
     * 0.0.
     */
    @Expose
    @SerializedName(value = "defaultTax")
    private Double defaultTax;

    @Expose
    @SerializedName(value = "currentTax")
    private Double currentTax;

    @Expose
    @SerializedName(value = "inclTaxTitle")
    private String inclTaxTitle;

    protected TaxConfig(final Parcel in) {
        // Each boolean is read as one byte, and any non-zero byte counts as true.
        includeTax = in.readByte() != 0;
        showIncludeTax = in.readByte() != 0;
        showBothPrices = in.readByte() != 0;
        // A 0 presence byte means no double follows. Otherwise the next value is read as a double.
        if (in.readByte() == 0) {
            defaultTax = null;
        } else {
            defaultTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            currentTax = null;
        } else {
            currentTax = in.readDouble();
        }
        inclTaxTitle = in.readString();
    }

    public boolean isIncludeTax() {
        return includeTax;
    }

    public void setIncludeTax(final boolean includeTax) {
        this.includeTax = includeTax;
    }

    public boolean isShowIncludeTax() {
        return showIncludeTax;
    }

    public void setShowIncludeTax(final boolean showIncludeTax) {
        this.showIncludeTax = showIncludeTax;
    }

    public boolean isShowBothPrices() {
        return showBothPrices;
    }

    public void setShowBothPrices(final boolean showBothPrices) {
        this.showBothPrices = showBothPrices;
    }

    public Double getDefaultTax() {
        return defaultTax;
    }

    public void setDefaultTax(final Double defaultTax) {
        this.defaultTax = defaultTax;
    }

    public Double getCurrentTax() {
        return currentTax;
    }

    public void setCurrentTax(final Double currentTax) {
        this.currentTax = currentTax;
    }

    public String getInclTaxTitle() {
        return inclTaxTitle;
    }

    public void setInclTaxTitle(final String inclTaxTitle) {
        this.inclTaxTitle = inclTaxTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeByte((byte) (includeTax ? 1 : 0));
        dest.writeByte((byte) (showIncludeTax ? 1 : 0));
        dest.writeByte((byte) (showBothPrices ? 1 : 0));
        // Parcel has no nullable double, so a flag byte comes first. A null writes only 0, while
        // 8.25 writes 1 and then 8.25.
        if (defaultTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(defaultTax);
        }
        if (currentTax == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(currentTax);
        }
        dest.writeString(inclTaxTitle);
    }


    /**
     * Used by ConfigurableData's readParcelable and by Android to rebuild single instances and
     * arrays.
     */
    public static final Creator<TaxConfig> CREATOR = new Creator<TaxConfig>() {
        @Override
        public TaxConfig createFromParcel(final Parcel in) {
            return new TaxConfig(in);
        }

        @Override
        public TaxConfig[] newArray(final int size) {
            return new TaxConfig[size];
        }
    };
}
