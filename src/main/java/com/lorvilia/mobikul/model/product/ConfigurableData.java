/*
 * Carries a configurable product's option data from JSON: the attribute list, a template, base and
 * old prices in raw and formatted form, the product id, a prompt text, tax settings and a cart
 * count. Gson fills it by serialized names, and Parcelable lets it travel between Android
 * components. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must change together.
 */
package com.lorvilia.mobikul.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Class   :   ConfigurableData
 */

public class ConfigurableData implements Parcelable {

    @Expose
    @SerializedName(value = "attributes")
    private List<OptionAttributes> attributes = null;

    @Expose
    @SerializedName(value = "template")
    private String template;

    @Expose
    @SerializedName(value = "basePrice")
    private String basePrice;

    @Expose
    @SerializedName(value = "formatedBasePrice")
    private String formatedBasePrice;

    @Expose
    @SerializedName(value = "oldPrice")
    private String oldPrice;

    @Expose
    @SerializedName(value = "formatedOldPrice")
    private String formatedOldPrice;

    @Expose
    @SerializedName(value = "productId")
    private String productId;

    @Expose
    @SerializedName(value = "chooseText")
    private String chooseText;

    @Expose
    @SerializedName(value = "taxConfig")
    private TaxConfig taxConfig;

    /**
     * Kept as text like the prices; nothing in this class parses it.
     */
    @Expose
    @SerializedName(value = "proCartCount")
    private String proCartCount;

    public ConfigurableData() {
    }

    /**
     * The order here mirrors writeToParcel: attributes, then seven strings, then taxConfig, then
     * proCartCount. Reading one field out of place would shift every later read onto the wrong
     * data.
     */
    protected ConfigurableData(final Parcel in) {
        // OptionAttributes.CREATOR rebuilds each element. A null list written by writeTypedList
        // comes back as null, not as an empty list.
        attributes = in.createTypedArrayList(OptionAttributes.CREATOR);
        template = in.readString();
        basePrice = in.readString();
        formatedBasePrice = in.readString();
        oldPrice = in.readString();
        formatedOldPrice = in.readString();
        productId = in.readString();
        chooseText = in.readString();
        // TaxConfig's class loader lets the parcel resolve the nested type. A null taxConfig
        // written by writeParcelable reads back as null.
        taxConfig = in.readParcelable(TaxConfig.class.getClassLoader());
        proCartCount = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order is the contract for the Parcel constructor. A new field must be added at
        // the same position in both methods.
        dest.writeTypedList(attributes);
        dest.writeString(template);
        dest.writeString(basePrice);
        dest.writeString(formatedBasePrice);
        dest.writeString(oldPrice);
        dest.writeString(formatedOldPrice);
        dest.writeString(productId);
        dest.writeString(chooseText);
        dest.writeParcelable(taxConfig, flags);
        dest.writeString(proCartCount);
    }

    /**
     * Lets Android recreate instances from a parcel and allocate arrays of them. The Parcelable
     * contract requires the field to be named CREATOR.
     */
    public static final Creator<ConfigurableData> CREATOR = new Creator<ConfigurableData>() {
        @Override
        public ConfigurableData createFromParcel(final Parcel in) {
            return new ConfigurableData(in);
        }

        @Override
        public ConfigurableData[] newArray(final int size) {
            return new ConfigurableData[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<OptionAttributes> getAttributes() {
        return attributes;
    }

    public void setAttributes(final List<OptionAttributes> attributes) {
        this.attributes = attributes;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(final String template) {
        this.template = template;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(final String basePrice) {
        this.basePrice = basePrice;
    }

    public String getFormatedBasePrice() {
        return formatedBasePrice;
    }

    public void setFormatedBasePrice(final String formatedBasePrice) {
        this.formatedBasePrice = formatedBasePrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(final String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getFormatedOldPrice() {
        return formatedOldPrice;
    }

    public void setFormatedOldPrice(final String formatedOldPrice) {
        this.formatedOldPrice = formatedOldPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(final String productId) {
        this.productId = productId;
    }

    public String getChooseText() {
        return chooseText;
    }

    public void setChooseText(final String chooseText) {
        this.chooseText = chooseText;
    }

    public TaxConfig getTaxConfig() {
        return taxConfig;
    }

    public void setTaxConfig(final TaxConfig taxConfig) {
        this.taxConfig = taxConfig;
    }

    public String getProCartCount() {
        return proCartCount;
    }

    public void setProCartCount(final String proCartCount) {
        this.proCartCount = proCartCount;
    }
}
