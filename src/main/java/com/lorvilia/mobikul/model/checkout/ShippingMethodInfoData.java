/*
 * Holds the options for the shipping step from JSON: shipping methods, payment methods, and
 * delivery slots grouped as a list of lists. It also keeps the shipping method code the app has
 * selected. Unlike the lists, that code has no Gson annotations. It is set through its setter and
 * kept across parcels, where it is written after the three lists. toString uses reflection to
 * print every field declared in the runtime class.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.lang.reflect.Field;
import java.util.List;

public class ShippingMethodInfoData extends BaseModel implements Parcelable {
    /**
     * Starts as an empty string, but readString can return null after a null value goes through a
     * parcel. The getter turns null into "", so callers can compare the result without a null
     * check.
     */
    private String selectedShippingMethodCode = "";
    @Expose
    @SerializedName("shippingMethods")
    private List<ShippingMethod> shippingMethods = null;
    @Expose
    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods = null;
    @Expose
    @SerializedName("deliverySlots")
    private List<DeliverySlotList> deliverySlots = null;

    /**
     * Reads shippingMethods, deliverySlots, paymentMethods then selectedShippingMethodCode,
     * matching writeToParcel. Fields not read here keep their initial values.
     */
    protected ShippingMethodInfoData(Parcel in) {
        shippingMethods = in.createTypedArrayList(ShippingMethod.CREATOR);
        deliverySlots = in.createTypedArrayList(DeliverySlotList.CREATOR);
        paymentMethods = in.createTypedArrayList(PaymentMethod.CREATOR);
        selectedShippingMethodCode = in.readString();
    }

    public String getSelectedShippingMethodCode() {
        // Example: after setSelectedShippingMethodCode(null) this returns "", while a set value
        // such as "abc" is returned unchanged.
        return selectedShippingMethodCode == null ? "" : selectedShippingMethodCode;
    }

    public void setSelectedShippingMethodCode(String selectedShippingMethodCode) {
        this.selectedShippingMethodCode = selectedShippingMethodCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(shippingMethods);
        dest.writeTypedList(deliverySlots);
        dest.writeTypedList(paymentMethods);
        dest.writeString(selectedShippingMethodCode);
    }

    public static final Creator<ShippingMethodInfoData> CREATOR = new Creator<ShippingMethodInfoData>() {
        @Override
        public ShippingMethodInfoData createFromParcel(Parcel in) {
            return new ShippingMethodInfoData(in);
        }

        @Override
        public ShippingMethodInfoData[] newArray(int size) {
            return new ShippingMethodInfoData[size];
        }
    };

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<DeliverySlotList> getDeliverySlots() {
        return deliverySlots;
    }

    public void setDeliverySlots(List<DeliverySlotList> deliverySlots) {
        this.deliverySlots = deliverySlots;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        String newLine = System.getProperty("line.separator");
        result.append(this.getClass().getName());
        result.append(" Object {");
        result.append(newLine);
        // getDeclaredFields returns only the fields declared in the runtime class itself. So
        // BaseModel's fields are skipped, and the static CREATOR is printed too, using its default
        // Object.toString.
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field field : fields) {
            result.append("  ");
            try {
                result.append(field.getName());
                result.append(": ");
                result.append(field.get(this));
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }
            result.append(newLine);
        }
        result.append("}");
        return result.toString();
    }
}
