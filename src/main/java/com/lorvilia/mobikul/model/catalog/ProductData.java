/*
 * Holds one catalog product as Gson parses it from the shop's JSON, plus state the app adds: a
 * cart quantity, a position and the chosen configurable option. The has* methods and
 * isPriceConfigurable turn the raw price fields into the choices a product card needs about which
 * price lines to show. The setters of the bindable price fields and of the cart quantity notify
 * data binding, so bound views refresh. Parcelable support writes every field, with the option
 * object sent as JSON text. The read order in the Parcel constructor must match writeToParcel
 * exactly.
 */
package com.lorvilia.mobikul.model.catalog;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.product.ConfigurableData;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Class   :   ProductData
 */

public class ProductData extends BaseModel implements Parcelable {

    @Expose
    @SerializedName(value = "entityId")
    private int entityId;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "typeId")
    private String typeId;

    @Expose
    @SerializedName(value = "thumbNail")
    private String thumbNail;

    /**
     * Average rating is kept as a float, and an absent key leaves it at 0.
     */
    @Expose
    @SerializedName(value = "rating")
    private float rating;

    @Expose
    @SerializedName(value = "shortDescription")
    private String shortDescription;

    @Expose
    @SerializedName(value = "isInWishlist")
    private boolean isInWishlist;

    /**
     * The numeric regular price is what hasSpecialPrice compares against; the formatted strings
     * below carry the display text.
     */
    @Expose
    @SerializedName(value = "price")
    private double price;

    /**
     * Zero means no special price; see hasSpecialPrice.
     */
    @Expose
    @SerializedName(value = "specialPrice")
    private double specialPrice;

    /**
     * A non-zero value marks a range price. hasMinPrice, and so hasPrice, only test whether this
     * is zero.
     */
    @Expose
    @SerializedName(value = "minPrice")
    private double minPrice;

    @Expose
    @SerializedName(value = "formatedPrice")
    private String formatedPrice;

    @Expose
    @SerializedName(value = "formatedFinalPrice")
    private String formatedFinalPrice;

    @Expose
    @SerializedName(value = "formatedSpecialPrice")
    private String formatedSpecialPrice;

    @Expose
    @SerializedName(value = "formatedMinPrice")
    private String formatedMinPrice;

    @Expose
    @SerializedName(value = "formatedMaxPrice")
    private String formatedMaxPrice;

    /**
     * A non-empty value makes hasGroupedPrice true and hasPrice false.
     */
    @Expose
    @SerializedName(value = "groupedPrice")
    private String groupedPrice;

    /**
     * The JSON key mrp is stored as formattedMrp, and its setter notifies a binding id of its own.
     */
    @Expose
    @SerializedName(value = "mrp")
    private String formattedMrp;

    @Expose
    @SerializedName(value = "mcqty")
    private String mcqty;

    @Expose
    @SerializedName(value = "mcunit")
    private String mcunit;

    @Expose
    @SerializedName(value = "showAddToCart")
    private boolean showAddToCart;

    @Expose
    @SerializedName(value = "configurableData")
    private ConfigurableData configurableData;

    /**
     * The quantity is kept as text and starts at "1". Like the server fields, it is written to and
     * read from the Parcel.
     */
    private String cartQty = "1";

    /**
     * This is a position value that callers set, and it is kept across Parcels.
     */
    private int productPosition;

    /**
     * The chosen option of a configurable product, sent as super_attribute when adding to cart.
     * Set by the app, so Gson leaves it out.
     */
    private transient JSONObject configurableOptnObj;

    public ProductData() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding or moving a field in
     * one method but not the other shifts every later read and corrupts the object.
     */
    protected ProductData(final Parcel in) {
        entityId = in.readInt();
        name = in.readString();
        typeId = in.readString();
        thumbNail = in.readString();
        rating = in.readFloat();
        shortDescription = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true.
        isInWishlist = in.readByte() != 0;
        price = in.readDouble();
        specialPrice = in.readDouble();
        minPrice = in.readDouble();
        formatedPrice = in.readString();
        formatedFinalPrice = in.readString();
        formatedSpecialPrice = in.readString();
        formatedMinPrice = in.readString();
        formatedMaxPrice = in.readString();
        groupedPrice = in.readString();
        formattedMrp = in.readString();
        mcqty = in.readString();
        mcunit = in.readString();
        showAddToCart = in.readByte() != 0;
        // The class loader of ConfigurableData is passed so the nested Parcelable can be rebuilt.
        configurableData = in.readParcelable(ConfigurableData.class.getClassLoader());
        cartQty = in.readString();
        productPosition = in.readInt();
        // The option object arrives as its JSON text, or as null when none was set.
        String configurableOptions = in.readString();
        if (configurableOptions != null) {
            try {
                configurableOptnObj = new JSONObject(configurableOptions);
            } catch (JSONException e) {
                // Unparsable text is logged and leaves configurableOptnObj null instead of failing
                // the whole read.
                e.printStackTrace();
            }
        }
    }

    public int getEntityId() {
        return entityId;
    }

    public String getName() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public float getRating() {
        return rating;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isInWishlist() {
        return isInWishlist;
    }

    public void setInWishlist(final boolean isInWishlist) {
        this.isInWishlist = isInWishlist;
    }

    public void setPrice(final double price) {
        this.price = price;
        // This uses the same binding id as setFormatedPrice and setFormatedFinalPrice, so a change
        // through any of the three refreshes views bound to that id.
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getFormatedPrice() {
        return formatedPrice;
    }

    public void setFormatedPrice(final String formatedPrice) {
        this.formatedPrice = formatedPrice;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getFormatedFinalPrice() {
        return formatedFinalPrice;
    }

    public void setFormatedFinalPrice(final String formatedFinalPrice) {
        this.formatedFinalPrice = formatedFinalPrice;
        notifyPropertyChanged(102);
    }

    public String getFormatedSpecialPrice() {
        return formatedSpecialPrice;
    }

    public String getFormatedMinPrice() {
        return formatedMinPrice;
    }

    public String getFormatedMaxPrice() {
        return formatedMaxPrice;
    }

    public String getGroupedPrice() {
        return groupedPrice;
    }

    @Bindable
    public String getFormattedMrp() {
        return formattedMrp;
    }

    public void setFormattedMrp(final String formattedMrp) {
        this.formattedMrp = formattedMrp;
        notifyPropertyChanged(12);
    }

    public String getMcqty() {
        return mcqty;
    }

    public String getMcunit() {
        return mcunit;
    }

    public boolean isShowAddToCard() {
        return showAddToCart;
    }

    public ConfigurableData getConfigurableData() {
        return configurableData;
    }

    @Bindable
    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(final String cartQty) {
        this.cartQty = cartQty;
        notifyPropertyChanged(53);
    }

    public int getProductPosition() {
        return productPosition;
    }

    public void setProductPosition(final int productPosition) {
        this.productPosition = productPosition;
    }

    public JSONObject getConfigurableOptnObj() {
        return configurableOptnObj;
    }

    public void setConfigurableOptnObj(final JSONObject configurableOptnObj) {
        this.configurableOptnObj = configurableOptnObj;
    }

    /**
     * A special price counts only when it is set and below the regular price.
     */
    public boolean hasSpecialPrice() {
        // For example, price 500 with specialPrice 450 gives true, while specialPrice 0 or 520
        // gives false. A missing or higher special price never counts.
        return specialPrice != 0 && specialPrice < price;
    }

    /**
     * Products priced by a range (bundles) carry a minimum price and show "min - max".
     */
    public boolean hasMinPrice() {
        return minPrice != 0;
    }

    /**
     * Grouped products show a "starting at" price instead of their own price.
     */
    public boolean hasGroupedPrice() {
        return groupedPrice != null && !groupedPrice.isEmpty();
    }

    /**
     * The single price line is shown unless the product shows a range or a grouped price.
     */
    public boolean hasPrice() {
        // For example, minPrice 0 with groupedPrice null gives true; minPrice 120, or groupedPrice
        // "From 99", gives false.
        return !hasMinPrice() && !hasGroupedPrice();
    }

    /**
     * A configurable product with exactly one attribute picks its option, and so its price, on the
     * card itself.
     */
    public boolean isPriceConfigurable() {
        // The checks run left to right and stop early, so a non-configurable type or missing data
        // returns false without calling getAttributes. Two or more attributes also give false.
        return "configurable".equals(typeId) && configurableData != null && configurableData.getAttributes() != null
                && configurableData.getAttributes().size() == 1;
    }

    @Override
    public int describeContents() {
        // The Parcel holds no file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(entityId);
        dest.writeString(name);
        dest.writeString(typeId);
        dest.writeString(thumbNail);
        dest.writeFloat(rating);
        dest.writeString(shortDescription);
        dest.writeByte((byte) (isInWishlist ? 1 : 0));
        dest.writeDouble(price);
        dest.writeDouble(specialPrice);
        dest.writeDouble(minPrice);
        dest.writeString(formatedPrice);
        dest.writeString(formatedFinalPrice);
        dest.writeString(formatedSpecialPrice);
        dest.writeString(formatedMinPrice);
        dest.writeString(formatedMaxPrice);
        dest.writeString(groupedPrice);
        dest.writeString(formattedMrp);
        dest.writeString(mcqty);
        dest.writeString(mcunit);
        dest.writeByte((byte) (showAddToCart ? 1 : 0));
        dest.writeParcelable(configurableData, flags);
        dest.writeString(cartQty);
        dest.writeInt(productPosition);
        // JSONObject is not Parcelable, so it is written as text, or null, and parsed back in the
        // Parcel constructor.
        dest.writeString(configurableOptnObj == null ? null : configurableOptnObj.toString());
    }

    /**
     * Android uses this static CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(final Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(final int size) {
            return new ProductData[size];
        }
    };
}
