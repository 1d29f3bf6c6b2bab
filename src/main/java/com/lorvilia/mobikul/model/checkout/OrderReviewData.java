/*
 * Carries the order-review figures parsed from JSON: the reviewed items, subtotal, shipping, grand
 * total, discount, tax and currency code. The object is parcelled so it can be passed between
 * components. The Parcel constructor reads exactly what writeToParcel writes, in the same order:
 * the item list, then five nested Parcelables, then the currency code. OrderReviewRequestData
 * nests one instance of this class.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.cart.Discount;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;

import java.util.List;

public class OrderReviewData implements Parcelable {
    @Expose
    @SerializedName("items")
    private List<OrderReviewItemProduct> items = null;
    @Expose
    @SerializedName("subtotal")
    private Subtotal subtotal;
    @Expose
    @SerializedName("shipping")
    private Shipping shipping;
    @Expose
    @SerializedName("grandtotal")
    private GrandTotal grandTotal;
    @Expose
    @SerializedName("discount")
    private Discount discount;
    @Expose
    @SerializedName("tax")
    private Tax tax;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    protected OrderReviewData(Parcel in) {
        items = in.createTypedArrayList(OrderReviewItemProduct.CREATOR);
        // Each nested object is read with its own class's loader, so the platform can find that
        // class's CREATOR from the name writeParcelable stored. A null written by writeParcelable
        // comes back as null.
        subtotal = in.readParcelable(Subtotal.class.getClassLoader());
        shipping = in.readParcelable(Shipping.class.getClassLoader());
        grandTotal = in.readParcelable(GrandTotal.class.getClassLoader());
        discount = in.readParcelable(Discount.class.getClassLoader());
        tax = in.readParcelable(Tax.class.getClassLoader());
        currencyCode = in.readString();
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item list goes first, then the five totals objects, then the currency code. Any new
        // field must be added at the same position in the constructor.
        dest.writeTypedList(items);
        dest.writeParcelable(subtotal, flags);
        dest.writeParcelable(shipping, flags);
        dest.writeParcelable(grandTotal, flags);
        dest.writeParcelable(discount, flags);
        dest.writeParcelable(tax, flags);
        dest.writeString(currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when OrderReviewRequestData calls readParcelable on its nested review data.
     */
    public static final Creator<OrderReviewData> CREATOR = new Creator<OrderReviewData>() {
        @Override
        public OrderReviewData createFromParcel(Parcel in) {
            return new OrderReviewData(in);
        }

        @Override
        public OrderReviewData[] newArray(int size) {
            return new OrderReviewData[size];
        }
    };

    public List<OrderReviewItemProduct> getItems() {
        return items;
    }

    public void setItems(List<OrderReviewItemProduct> items) {
        this.items = items;
    }

    public Subtotal getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Subtotal subtotal) {
        this.subtotal = subtotal;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public GrandTotal getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(GrandTotal grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
