/*
 * Holds one street-address line for data binding and tracks whether it is non-empty.
 * setStreetValue works out the validation flag before storing the text. The flag setter and the
 * error setter each notify bound views through a property id.
 */
package com.lorvilia.mobikul.model.customer.address;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * @Class   :   StreetAddressData
 */

public class StreetAddressData extends BaseObservable {
    private boolean displayError, streetValidated;
    private String streetValue;

    public StreetAddressData(String streetValue) {
        this.streetValue = streetValue;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(final boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getStreetValue() {
        return streetValue;
    }

    public void setStreetValue(final String streetValue) {
        // matches("") succeeds only for the empty string, so "12 Main" marks the line validated
        // and "" clears the flag. A null argument throws here, before anything is stored.
        setStreetValidated(!streetValue.matches(""));
        this.streetValue = streetValue;
    }

    @Bindable
    public boolean isStreetValidated() {
        return streetValidated;
    }

    public void setStreetValidated(final boolean streetValidated) {
        this.streetValidated = streetValidated;
        notifyPropertyChanged(6);
    }
}
