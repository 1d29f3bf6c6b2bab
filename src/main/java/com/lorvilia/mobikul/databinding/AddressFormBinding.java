/*
 * Holds direct references to the views of an address entry form. These cover the name, company,
 * street, city, region, postcode, phone and fax inputs, the prefix, suffix, country and state
 * spinners, two default-address checkboxes and the submit button, plus a handler variable and a
 * response-data variable. A concrete subclass maps the inflated layout to these views and
 * implements setHandler and setData, which fill the protected mHandler and mData fields. Code that
 * works with the form reads the public final fields instead of searching the view tree.
 */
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

import com.lorvilia.mobikul.handler.AddressFormHandler;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;

public abstract class AddressFormBinding extends ViewDataBinding {

    public final EditText cityEt;
    public final EditText companyEt;
    public final NestedScrollView formScroll;
    public final Spinner countrySpinner;
    public final CheckBox defaultBillingCb;
    public final CheckBox defaultShippingCb;
    public final EditText faxEt;
    public final EditText firstnameEt;
    public final EditText lastnameEt;
    public final EditText middlenameEt;
    public final EditText prefixEt;
    public final Spinner prefixSpinner;
    public final Button submitBtn;
    public final EditText regionEt;

    /**
     * Null until the subclass's setHandler runs; it is protected so that subclass can both store
     * and read it.
     */
    protected AddressFormHandler mHandler;
    public final Spinner stateSpinner;
    public final RecyclerView streetRecyclerView;
    public final EditText suffixEt;
    public final Spinner suffixSpinner;
    public final EditText telephoneEt;
    public final EditText postcodeEt;
    /**
     * Like mHandler, this stays null until the subclass's setData runs.
     */
    protected AddressFormResponseData mData;
    /**
     * Each view reference is assigned once here and is final, so the set of views is fixed for the
     * life of the binding. localFieldCount goes to ViewDataBinding and tells it how many
     * observable variables the subclass will track.
     */
    protected AddressFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText cityEt
            , EditText companyEt
            , NestedScrollView formScroll
            , Spinner countrySpinner
            , CheckBox defaultBillingCb
            , CheckBox defaultShippingCb
            , EditText faxEt
            , EditText firstnameEt
            , EditText lastnameEt
            , EditText middlenameEt
            , EditText prefixEt
            , Spinner prefixSpinner
            , Button submitBtn
            , EditText regionEt
            , Spinner stateSpinner
            , RecyclerView streetRecyclerView
            , EditText suffixEt
            , Spinner suffixSpinner
            , EditText telephoneEt
            , EditText postcodeEt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cityEt = cityEt;
        this.companyEt = companyEt;
        this.formScroll = formScroll;
        this.countrySpinner = countrySpinner;
        this.defaultBillingCb = defaultBillingCb;
        this.defaultShippingCb = defaultShippingCb;
        this.faxEt = faxEt;
        this.firstnameEt = firstnameEt;
        this.lastnameEt = lastnameEt;
        this.middlenameEt = middlenameEt;
        this.prefixEt = prefixEt;
        this.prefixSpinner = prefixSpinner;
        this.submitBtn = submitBtn;
        this.regionEt = regionEt;
        this.stateSpinner = stateSpinner;
        this.streetRecyclerView = streetRecyclerView;
        this.suffixEt = suffixEt;
        this.suffixSpinner = suffixSpinner;
        this.telephoneEt = telephoneEt;
        this.postcodeEt = postcodeEt;
    }

    /**
     * Subclasses store the handler in the protected mHandler field.
     */
    public abstract void setHandler(AddressFormHandler Handler);

    /**
     * Subclasses store the data in the protected mData field.
     */
    public abstract void setData(AddressFormResponseData Data);

}
