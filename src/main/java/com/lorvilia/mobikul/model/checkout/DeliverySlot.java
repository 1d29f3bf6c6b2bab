/*
 * Holds one delivery-slot choice read from JSON through Gson annotations: a name, a label, a value
 * and two tri-state flags. It travels between Android components as a Parcelable. The
 * writeToParcel method and the Parcel constructor must keep the same field order: three strings,
 * then one byte for each Boolean flag.
 */
package com.lorvilia.mobikul.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliverySlot implements Parcelable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("Label")
    private String label;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("isChecked")
    private Boolean isChecked;
    @Expose
    @SerializedName("isDisabled")
    private Boolean isDisabled;

    // Boolean flags are parcelled as 0 = null, 1 = true, 2 = false
    protected DeliverySlot(Parcel in) {
        name = in.readString();
        label = in.readString();
        value = in.readString();
        // A flag is rebuilt from its byte. 0x00 restores null, and any other byte is compared with
        // 0x01, so 0x02 gives false. A null isChecked therefore comes back null, not false.
        byte isCheckedVal = in.readByte();
        isChecked = isCheckedVal == 0x00 ? null : isCheckedVal == 0x01;
        byte isDisabledVal = in.readByte();
        isDisabled = isDisabledVal == 0x00 ? null : isDisabledVal == 0x01;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(value);
        // The bytes written here are the ones the constructor decodes. Changing one side alone
        // flips or nulls the flag on the receiving end.
        dest.writeByte((byte) (isChecked == null ? 0x00 : isChecked ? 0x01 : 0x02));
        dest.writeByte((byte) (isDisabled == null ? 0x00 : isDisabled ? 0x01 : 0x02));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DeliverySlot> CREATOR = new Parcelable.Creator<DeliverySlot>() {
        @Override
        public DeliverySlot createFromParcel(Parcel in) {
            return new DeliverySlot(in);
        }

        @Override
        public DeliverySlot[] newArray(int size) {
            return new DeliverySlot[size];
        }
    };
}
