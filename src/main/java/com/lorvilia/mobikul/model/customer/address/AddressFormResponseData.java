/*
 * Reply used to build the address form: the address to edit, the shop's switches for the prefix,
 * suffix and middle-name fields, the countries with their states, and a street-line count.
 * hasStateData is the only value here without a JSON key; it is set on the client, and its setter
 * notifies data binding, so views bound to isHasStateData update when it changes.
 */
package com.lorvilia.mobikul.model.customer.address;

import android.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   AddressFormResponseData
 * Address form settings sent by the shop, with the address being edited.
 */

public class AddressFormResponseData extends BaseModel {

    /**
     * Starts as a new AddressData, so getAddressData is non-null when the reply has no
     * "addressData" key; an explicit null in the JSON still replaces it.
     */
    @Expose
    @SerializedName(value = "addressData")
    private AddressData addressData = new AddressData();

    @Expose
    @SerializedName(value = "prefixValue")
    private String prefixValue;

    @Expose
    @SerializedName(value = "isPrefixVisible")
    private boolean isPrefixVisible;

    @Expose
    @SerializedName(value = "prefixHasOptions")
    private boolean prefixHasOptions;

    @Expose
    @SerializedName(value = "isSuffixVisible")
    private boolean isSuffixVisible;

    @Expose
    @SerializedName(value = "suffixHasOptions")
    private boolean suffixHasOptions;

    @Expose
    @SerializedName(value = "isMiddlenameVisible")
    private boolean isMiddlenameVisible;

    @Expose
    @SerializedName(value = "countryData")
    private List<CountryData> countryData = new ArrayList<>();

    /**
     * An int that defaults to 0 when the key is missing; nothing here ties it to the size of the
     * address's street list.
     */
    @Expose
    @SerializedName(value = "streetLineCount")
    private int streetLineCount;

    @Expose
    @SerializedName(value = "prefixOptions")
    private List<String> prefixOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "suffixOptions")
    private List<String> suffixOptions = new ArrayList<>();

    private boolean hasStateData;

    public AddressData getAddressData() {
        return addressData;
    }

    public String getPrefixValue() {
        return prefixValue;
    }

    public void setPrefixValue(final String prefixValue) {
        this.prefixValue = prefixValue;
    }

    public boolean getIsPrefixVisible() {
        return isPrefixVisible;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public boolean getIsSuffixVisible() {
        return isSuffixVisible;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public boolean getIsMiddlenameVisible() {
        return isMiddlenameVisible;
    }

    public List<CountryData> getCountryData() {
        return countryData;
    }

    public int getStreetLineCount() {
        return streetLineCount;
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    @Bindable
    public boolean isHasStateData() {
        return hasStateData;
    }

    /**
     * Saves the flag and notifies observers with the given field id; without the notification, a
     * bound view would keep showing the old state.
     */
    public void setHasStateData(final boolean hasStateData) {
        this.hasStateData = hasStateData;
        notifyPropertyChanged(55);
    }
}
