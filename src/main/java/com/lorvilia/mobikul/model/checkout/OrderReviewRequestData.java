/*
 * Holds the order-review response mapped from JSON by Gson: billing and shipping addresses, the
 * chosen shipping and billing methods, the nested OrderReviewData totals, and a display flag. The
 * address getters turn each "<br>" in the stored text into a line break, while the setters and the
 * parcel keep the raw text. Parcelling writes four strings, the nested object and the int, and the
 * constructor reads them back in that order. Only the fields declared in this class are parcelled.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

public class OrderReviewRequestData extends BaseModel implements Parcelable {
    @Expose
    @SerializedName("billingAddress")
    private String billingAddress;
    @Expose
    @SerializedName("shippingAddress")
    private String shippingAddress;
    @Expose
    @SerializedName("shippingMethod")
    private String shippingMethod;
    @Expose
    @SerializedName("billingMethod")
    private String billingMethod;
    @Expose
    @SerializedName("orderReviewData")
    private OrderReviewData orderReviewData;
    @Expose
    @SerializedName("displayCartBothPrices")
    private int displayCartBothPrices;

    protected OrderReviewRequestData(Parcel in) {
        billingAddress = in.readString();
        shippingAddress = in.readString();
        shippingMethod = in.readString();
        billingMethod = in.readString();
        // The nested review data is read with its own class's loader so that its CREATOR can be
        // found. A null written by writeParcelable reads back as null.
        orderReviewData = in.readParcelable(OrderReviewData.class.getClassLoader());
        displayCartBothPrices = in.readInt();
    }

    public String getBillingAddress() {
        return billingAddress.replaceAll("<br>", "\n");
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingAddress() {
        // Same conversion as getBillingAddress, and the stored value must likewise be non-null.
        // Variants such as "<br/>" or "<BR>" are left unchanged.
        return shippingAddress.replaceAll("<br>", "\n");
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public OrderReviewData getOrderReviewData() {
        return orderReviewData;
    }

    public void setOrderReviewData(OrderReviewData orderReviewData) {
        this.orderReviewData = orderReviewData;
    }

    public int getDisplayCartBothPrices() {
        return displayCartBothPrices;
    }

    public void setDisplayCartBothPrices(int displayCartBothPrices) {
        this.displayCartBothPrices = displayCartBothPrices;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billingAddress);
        dest.writeString(shippingAddress);
        dest.writeString(shippingMethod);
        dest.writeString(billingMethod);
        dest.writeParcelable(orderReviewData, flags);
        dest.writeInt(displayCartBothPrices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderReviewRequestData> CREATOR = new Creator<OrderReviewRequestData>() {
        @Override
        public OrderReviewRequestData createFromParcel(Parcel in) {
            return new OrderReviewRequestData(in);
        }

        @Override
        public OrderReviewRequestData[] newArray(int size) {
            return new OrderReviewRequestData[size];
        }
    };
}
