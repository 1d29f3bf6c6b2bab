/*
 * Describes one product line in the order review, filled from JSON through Gson annotations. It
 * holds the name, the formatted and raw price, quantity, SKU, subtotal, thumbnail, unit, the
 * chosen options and the tax-inclusive prices. The object is parcelled field by field. On both the
 * write and read sides, the option list sits in the middle of the stream, after productUnit and
 * before priceInclTax. OrderReviewData holds a list of these and rebuilds them through CREATOR.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.Option;

import java.util.List;

public class OrderReviewItemProduct implements Parcelable {
    /**
     * Null when the JSON has no option array. writeTypedList and createTypedArrayList carry that
     * null through a parcel.
     */
    @Expose
    @SerializedName("option")
    private List<Option> optionItems = null;
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * A numeric price kept beside the formatted price string. It is parcelled as a float, so it
     * keeps only float precision.
     */
    @Expose
    @SerializedName("unformatedPrice")
    private float unformatedPrice;
    @Expose
    @SerializedName("qty")
    private int qty;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("subTotal")
    private String subTotal;
    @Expose
    @SerializedName("thumbNail")
    private String thumbNail;
    @Expose
    @SerializedName("productUnit")
    private String productUnit;
    @Expose
    @SerializedName("priceInclTax")
    private String priceInclTax;
    @Expose
    @SerializedName("subTotalInclTax")
    private String subTotalInclTax;
    /**
     * Read and parcelled as a plain int, and this class gives its values no meaning.
     * OrderReviewRequestData holds a field with the same name.
     */
    @Expose
    @SerializedName("displayCartBothPrices")
    private int displayCartBothPrices;

    protected OrderReviewItemProduct(Parcel in) {
        productName = in.readString();
        price = in.readString();
        unformatedPrice = in.readFloat();
        qty = in.readInt();
        sku = in.readString();
        subTotal = in.readString();
        thumbNail = in.readString();
        productUnit = in.readString();
        // Options are read at this point, between productUnit and priceInclTax, because
        // writeToParcel writes them there. Moving this line without moving the write shifts every
        // later field.
        optionItems = in.createTypedArrayList(Option.CREATOR);
        priceInclTax = in.readString();
        subTotalInclTax = in.readString();
        displayCartBothPrices = in.readInt();
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public float getUnformatedPrice() {
        return unformatedPrice;
    }

    public void setUnformatedPrice(float unformatedPrice) {
        this.unformatedPrice = unformatedPrice;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public List<Option> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(List<Option> optionItems) {
        this.optionItems = optionItems;
    }

    public String getPriceInclTax() {
        return priceInclTax;
    }

    public void setPriceInclTax(String mPriceInclTax) {
        this.priceInclTax = mPriceInclTax;
    }

    public String getSubTotalInclTax() {
        return subTotalInclTax;
    }

    public void setSubTotalInclTax(String subTotalInclTax) {
        this.subTotalInclTax = subTotalInclTax;
    }

    public int getDisplayCartBothPrices() {
        return displayCartBothPrices;
    }

    public void setDisplayCartBothPrices(int displayCartBothPrices) {
        this.displayCartBothPrices = displayCartBothPrices;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is productName, price, unformatedPrice, qty, sku, subTotal, thumbNail,
        // productUnit, options, priceInclTax, subTotalInclTax, displayCartBothPrices. The
        // constructor reads the same sequence, and any mismatch misreads every field after it.
        dest.writeString(productName);
        dest.writeString(price);
        dest.writeFloat(unformatedPrice);
        dest.writeInt(qty);
        dest.writeString(sku);
        dest.writeString(subTotal);
        dest.writeString(thumbNail);
        dest.writeString(productUnit);
        dest.writeTypedList(optionItems);
        dest.writeString(priceInclTax);
        dest.writeString(subTotalInclTax);
        dest.writeInt(displayCartBothPrices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets createTypedArrayList in OrderReviewData rebuild each item.
     */
    public static final Creator<OrderReviewItemProduct> CREATOR = new Creator<OrderReviewItemProduct>() {
        @Override
        public OrderReviewItemProduct createFromParcel(Parcel in) {
            return new OrderReviewItemProduct(in);
        }

        @Override
        public OrderReviewItemProduct[] newArray(int size) {
            return new OrderReviewItemProduct[size];
        }
    };
}
