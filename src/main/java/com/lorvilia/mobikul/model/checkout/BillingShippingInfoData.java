/*
 * Holds the state of the billing and shipping step in two layers. Gson fills the first from the
 * shop's JSON: saved addresses, countries with their states, the street line count, name defaults
 * and prefix and suffix settings. The second is form state that the UI reads and writes.
 * initAddressList and initCountryNameList turn the server lists into spinner labels whose indexes
 * line up with getAddress and getCountryData, and getStateNameList does the same for one country's
 * states. The selected position fields hold indexes into those lists, and the bindable form and
 * state-data flags call notifyChange so bound views refresh.
 */
package com.lorvilia.mobikul.model.checkout;

import android.content.Context;
import android.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;
import com.lorvilia.mobikul.model.customer.address.CountryData;
import com.lorvilia.mobikul.model.customer.address.StateData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   BillingShippingInfoData
 * Billing and shipping step of checkout: the saved addresses, countries and name settings sent by the
 * shop, and what the customer picks and types on the form.
 */

public class BillingShippingInfoData extends BaseModel {

    /**
     * Call initAddressList after parsing and before reading getAddressList, since it turns each
     * saved address into a label.
     */
    @Expose
    @SerializedName(value = "address")
    private List<BillingShippingAddress> address = new ArrayList<>();

    /**
     * Each country may carry a state list. Indexes here match countryNameList and the country
     * position fields.
     */
    @Expose
    @SerializedName(value = "countryData")
    private List<CountryData> countryData = new ArrayList<>();

    /**
     * Defaults to 1, so a response without this key still reports one line.
     */
    @Expose
    @SerializedName(value = "streetLineCount")
    private int streetLineCount = 1;

    @Expose
    @SerializedName(value = "dateFormat")
    private String dateFormat;

    @Expose
    @SerializedName(value = "firstName")
    private String firstName;

    @Expose
    @SerializedName(value = "middleName")
    private String middleName;

    @Expose
    @SerializedName(value = "lastName")
    private String lastName;

    @Expose
    @SerializedName(value = "prefixValue")
    private String prefixValue;

    @Expose
    @SerializedName(value = "suffixValue")
    private String suffixValue;

    /**
     * Prefix settings come as a visibility flag, an options flag and the prefixOptions list, and
     * the suffix fields below follow the same pattern.
     */
    @Expose
    @SerializedName(value = "isPrefixVisible")
    private boolean isPrefixVisible;

    @Expose
    @SerializedName(value = "prefixHasOptions")
    private boolean prefixHasOptions;

    @Expose
    @SerializedName(value = "prefixOptions")
    private List<String> prefixOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "isSuffixVisible")
    private boolean isSuffixVisible;

    @Expose
    @SerializedName(value = "suffixHasOptions")
    private boolean suffixHasOptions;

    @Expose
    @SerializedName(value = "suffixOptions")
    private List<String> suffixOptions = new ArrayList<>();

    /**
     * Kept out of Gson, which must neither read nor write it.
     */
    private transient Context context;

    /**
     * Labels built by initAddressList; the list is empty until that runs.
     */
    private List<String> addressList = new ArrayList<>();

    /**
     * Labels built by initCountryNameList; index i names countryData.get(i).
     */
    private List<String> countryNameList = new ArrayList<>();

    /**
     * The country positions index countryData and countryNameList. The state positions index the
     * list that getStateNameList returns for the chosen country.
     */
    private int selectedBillingCountryPosition;

    private int selectedShippingCountryPosition;

    private int selectedBillingStatePosition;

    private int selectedShippingStatePosition;

    /**
     * These index prefixOptions for the billing and shipping forms, and the suffix positions below
     * index suffixOptions the same way.
     */
    private int billingPrefixPosition;

    private int shippingPrefixPosition;

    private int billingSuffixPosition;

    private int shippingSuffixPosition;

    /**
     * These flags are bindable, and their setters call notifyChange, which refreshes every binding
     * on this object and not only the flag's own.
     */
    private boolean hasBillingStateData;

    private boolean hasShippingStateData;

    private boolean showNewAddressBillingForm;

    private boolean showNewAddressShippingForm;

    /**
     * Holds what was entered on the billing form. These plain setters raise no change
     * notification.
     */
    private String billingFirstName;

    private String billingMiddleName;

    private String billingLastName;

    private String billingEmail;

    private String billingTelephone;

    private String billingCity;

    private String billingPostCode;

    private String billingStateValue;

    private String billingPrefixValue;

    private String billingSuffixValue;

    /**
     * The shipping form has the same fields, kept separate so the two forms can hold different
     * values.
     */
    private String shippingFirstName;

    private String shippingMiddleName;

    private String shippingLastName;

    private String shippingEmail;

    private String shippingTelephone;

    private String shippingCity;

    private String shippingPostCode;

    private String shippingStateValue;

    private String shippingPrefixValue;

    private String shippingSuffixValue;

    public List<BillingShippingAddress> getAddress() {
        return address;
    }

    public List<CountryData> getCountryData() {
        return countryData;
    }

    public int getStreetLineCount() {
        return streetLineCount;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPrefixValue() {
        return prefixValue;
    }

    public String getSuffixValue() {
        return suffixValue;
    }

    public boolean isIsPrefixVisible() {
        return isPrefixVisible;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public boolean isIsSuffixVisible() {
        return isSuffixVisible;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public List<String> getAddressList() {
        return addressList;
    }

    public List<String> getCountryNameList() {
        return countryNameList;
    }

    public int getSelectedBillingCountryPosition() {
        return selectedBillingCountryPosition;
    }

    public void setSelectedBillingCountryPosition(final int selectedBillingCountryPosition) {
        this.selectedBillingCountryPosition = selectedBillingCountryPosition;
    }

    public int getSelectedShippingCountryPosition() {
        return selectedShippingCountryPosition;
    }

    public void setSelectedShippingCountryPosition(final int selectedShippingCountryPosition) {
        this.selectedShippingCountryPosition = selectedShippingCountryPosition;
    }

    public int getSelectedBillingStatePosition() {
        return selectedBillingStatePosition;
    }

    public void setSelectedBillingStatePosition(final int selectedBillingStatePosition) {
        this.selectedBillingStatePosition = selectedBillingStatePosition;
    }

    public int getSelectedShippingStatePosition() {
        return selectedShippingStatePosition;
    }

    public void setSelectedShippingStatePosition(final int selectedShippingStatePosition) {
        this.selectedShippingStatePosition = selectedShippingStatePosition;
    }

    public void setBillingPrefixPosition(final int billingPrefixPosition) {
        this.billingPrefixPosition = billingPrefixPosition;
    }

    public void setShippingPrefixPosition(final int shippingPrefixPosition) {
        this.shippingPrefixPosition = shippingPrefixPosition;
    }

    public void setBillingSuffixPosition(final int billingSuffixPosition) {
        this.billingSuffixPosition = billingSuffixPosition;
    }

    public void setShippingSuffixPosition(final int shippingSuffixPosition) {
        this.shippingSuffixPosition = shippingSuffixPosition;
    }

    @Bindable
    public boolean isHasBillingStateData() {
        return hasBillingStateData;
    }

    @Bindable
    public boolean isHasShippingStateData() {
        return hasShippingStateData;
    }

    @Bindable
    public boolean isShowNewAddressBillingForm() {
        return showNewAddressBillingForm;
    }

    @Bindable
    public boolean isShowNewAddressShippingForm() {
        return showNewAddressShippingForm;
    }

    public String getBillingFirstName() {
        return billingFirstName;
    }

    public void setBillingFirstName(final String billingFirstName) {
        this.billingFirstName = billingFirstName;
    }

    public String getBillingMiddleName() {
        return billingMiddleName;
    }

    public void setBillingMiddleName(final String billingMiddleName) {
        this.billingMiddleName = billingMiddleName;
    }

    public String getBillingLastName() {
        return billingLastName;
    }

    public void setBillingLastName(final String billingLastName) {
        this.billingLastName = billingLastName;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(final String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getBillingTelephone() {
        return billingTelephone;
    }

    public void setBillingTelephone(final String billingTelephone) {
        this.billingTelephone = billingTelephone;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(final String billingCity) {
        this.billingCity = billingCity;
    }

    public String getBillingPostCode() {
        return billingPostCode;
    }

    public void setBillingPostCode(final String billingPostCode) {
        this.billingPostCode = billingPostCode;
    }

    public String getBillingStateValue() {
        return billingStateValue;
    }

    public void setBillingStateValue(final String billingStateValue) {
        this.billingStateValue = billingStateValue;
    }

    public String getBillingPrefixValue() {
        return billingPrefixValue;
    }

    public void setBillingPrefixValue(final String billingPrefixValue) {
        this.billingPrefixValue = billingPrefixValue;
    }

    public String getBillingSuffixValue() {
        return billingSuffixValue;
    }

    public void setBillingSuffixValue(final String billingSuffixValue) {
        this.billingSuffixValue = billingSuffixValue;
    }

    public String getShippingFirstName() {
        return shippingFirstName;
    }

    public void setShippingFirstName(final String shippingFirstName) {
        this.shippingFirstName = shippingFirstName;
    }

    public String getShippingMiddleName() {
        return shippingMiddleName;
    }

    public void setShippingMiddleName(final String shippingMiddleName) {
        this.shippingMiddleName = shippingMiddleName;
    }

    public String getShippingLastName() {
        return shippingLastName;
    }

    public void setShippingLastName(final String shippingLastName) {
        this.shippingLastName = shippingLastName;
    }

    public String getShippingEmail() {
        return shippingEmail;
    }

    public void setShippingEmail(final String shippingEmail) {
        this.shippingEmail = shippingEmail;
    }

    public String getShippingTelephone() {
        return shippingTelephone;
    }

    public void setShippingTelephone(final String shippingTelephone) {
        this.shippingTelephone = shippingTelephone;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public void setShippingCity(final String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public String getShippingPostCode() {
        return shippingPostCode;
    }

    public void setShippingPostCode(final String shippingPostCode) {
        this.shippingPostCode = shippingPostCode;
    }

    public String getShippingStateValue() {
        return shippingStateValue;
    }

    public void setShippingStateValue(final String shippingStateValue) {
        this.shippingStateValue = shippingStateValue;
    }

    public String getShippingPrefixValue() {
        return shippingPrefixValue;
    }

    public void setShippingPrefixValue(final String shippingPrefixValue) {
        this.shippingPrefixValue = shippingPrefixValue;
    }

    public String getShippingSuffixValue() {
        return shippingSuffixValue;
    }

    public void setShippingSuffixValue(final String shippingSuffixValue) {
        this.shippingSuffixValue = shippingSuffixValue;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    public void setHasBillingStateData(final boolean hasBillingStateData) {
        this.hasBillingStateData = hasBillingStateData;
        // initAddressList also reaches these setters, so an empty address list refreshes the bound
        // forms at once.
        notifyChange();
    }

    public void setHasShippingStateData(final boolean hasShippingStateData) {
        this.hasShippingStateData = hasShippingStateData;
        notifyChange();
    }

    public void setShowNewAddressBillingForm(final boolean showNewAddressBillingForm) {
        this.showNewAddressBillingForm = showNewAddressBillingForm;
        notifyChange();
    }

    public void setShowNewAddressShippingForm(final boolean showNewAddressShippingForm) {
        this.showNewAddressShippingForm = showNewAddressShippingForm;
        notifyChange();
    }

    /**
     * Builds the spinner labels of the saved addresses, in the order of getAddress(). A customer
     * without a saved address gets the new-address forms instead.
     */
    public void initAddressList() {
        // A fresh list is made on each call, so calling again after new data replaces the old
        // labels instead of adding to them.
        addressList = new ArrayList<>();
        // A null address list is treated like an empty one.
        if (address != null) {
            for (BillingShippingAddress savedAddress : address) {
                // Each <br> becomes a comma and a space, so "12 Main St<br>Springfield" turns into
                // the one-line label "12 Main St, Springfield". getValue must not return null.
                addressList.add(savedAddress.getValue().replace("<br>", ", "));
            }
        }
        // With no labels, both new-address forms are switched on. A non-empty list leaves the
        // flags as they were, so a form already shown is not hidden.
        if (addressList.isEmpty()) {
            setShowNewAddressBillingForm(true);
            setShowNewAddressShippingForm(true);
        }
    }

    /**
     * Builds the spinner labels of the countries, in the order of getCountryData().
     */
    public void initCountryNameList() {
        // The list is rebuilt on each call so repeated calls don't duplicate names. Its order
        // follows countryData, so position i stays on the same country.
        countryNameList = new ArrayList<>();
        if (countryData != null) {
            for (CountryData country : countryData) {
                countryNameList.add(country.getName());
            }
        }
    }

    /**
     * The spinner labels of the states of the country at countryPosition; empty when it has none.
     */
    public List<String> getStateNameList(final int countryPosition) {
        // This list is built fresh for each call and is never stored on the object.
        List<String> stateNameList = new ArrayList<>();
        // countryData must be non-null and countryPosition must lie between 0 and size minus one,
        // or this line throws; with 3 countries, position 3 throws IndexOutOfBoundsException.
        List<StateData> states = countryData.get(countryPosition).getStates();
        // A country whose state list is null gives an empty result, which callers can test to
        // learn the country has no states.
        if (states != null) {
            for (StateData state : states) {
                stateNameList.add(state.getName());
            }
        }
        return stateNameList;
    }
}
