package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorvilia.mobikul.handler.AddressClickHandler;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;

/**
 * Abstract base for the address form. Every view reference is final and fixed at construction. The
 * handler and address data stay in protected fields that subclasses fill through the abstract
 * setters.
 */
public abstract class AddressFormBinding extends ViewDataBinding {

    public final EditText cityInput;
    public final EditText companyInput;
    public final NestedScrollView formScroll;
    public final Spinner countrySpinner;
    public final CheckBox defaultBillingCheck;
    public final CheckBox defaultShippingCheck;
    public final EditText faxInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText middleNameInput;
    public final EditText postcodeInput;
    public final Spinner regionSpinner;
    public final Button saveButton;
    public final EditText regionInput;

    protected AddressClickHandler handler;
    public final Spinner zoneSpinner;
    public final RecyclerView streetRecyclerView;
    public final EditText suffixInput;
    public final Spinner suffixSpinner;
    public final EditText telephoneInput;
    public final EditText vatInput;
    protected AddressFormResponseData addressData;
    /**
     * Many parameters share a type (EditText, Spinner), so swapping two in a subclass call still
     * compiles but binds the wrong view. The argument order must match this list exactly.
     */
    protected AddressFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText cityInput
            , EditText companyInput
            , NestedScrollView formScroll
            , Spinner countrySpinner
            , CheckBox defaultBillingCheck
            , CheckBox defaultShippingCheck
            , EditText faxInput
            , EditText firstNameInput
            , EditText lastNameInput
            , EditText middleNameInput
            , EditText postcodeInput
            , Spinner regionSpinner
            , Button saveButton
            , EditText regionInput
            , Spinner zoneSpinner
            , RecyclerView streetRecyclerView
            , EditText suffixInput
            , Spinner suffixSpinner
            , EditText telephoneInput
            , EditText vatInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cityInput = cityInput;
        this.companyInput = companyInput;
        this.formScroll = formScroll;
        this.countrySpinner = countrySpinner;
        this.defaultBillingCheck = defaultBillingCheck;
        this.defaultShippingCheck = defaultShippingCheck;
        this.faxInput = faxInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.postcodeInput = postcodeInput;
        this.regionSpinner = regionSpinner;
        this.saveButton = saveButton;
        this.regionInput = regionInput;
        this.zoneSpinner = zoneSpinner;
        this.streetRecyclerView = streetRecyclerView;
        this.suffixInput = suffixInput;
        this.suffixSpinner = suffixSpinner;
        this.telephoneInput = telephoneInput;
        this.vatInput = vatInput;
    }

    /**
     * Subclasses store the handler in the protected handler field.
     */
    public abstract void setHandler(AddressClickHandler AddressHandler);

    /**
     * Subclasses store the data in the protected addressData field.
     */
    public abstract void setAddressData(AddressFormResponseData AddressData);

}
