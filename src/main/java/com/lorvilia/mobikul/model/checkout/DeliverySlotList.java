/*
 * Makes an ArrayList of DeliverySlot parcelable, so that ShippingMethodInfoData can parcel a list
 * of these lists as a typed list.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeliverySlotList extends ArrayList<DeliverySlot> implements Parcelable {

    public DeliverySlotList() {
    }

    protected DeliverySlotList(Parcel in) {
        super();
        // Fills this newly built, empty list with the count-prefixed slots written by
        // writeTypedList, rebuilding each one through DeliverySlot.CREATOR.
        in.readTypedList(this, DeliverySlot.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The element order written here is the order the constructor restores.
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeliverySlotList> CREATOR = new Parcelable.Creator<DeliverySlotList>() {
        @Override
        public DeliverySlotList createFromParcel(Parcel in) {
            return new DeliverySlotList(in);
        }

        @Override
        public DeliverySlotList[] newArray(int size) {
            return new DeliverySlotList[size];
        }
    };
}
