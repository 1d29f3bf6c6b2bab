/*
 * Declares the address-book screen's binding contract. A list view and the billing and shipping
 * buttons are kept as public final widgets. Two variables, the address data and the click handler,
 * are stored by a subclass and turned into view updates through its setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.lorvilia.mobikul.handler.AddressBookHandler;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;

public abstract class AddressBookBinding extends ViewDataBinding {

    public final RecyclerView addressList;

    public final Button billingButton;

    public final Button shippingButton;

    protected AddressBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 RecyclerView addressList, Button billingButton, Button shippingButton) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = addressList;
        this.billingButton = billingButton;
        this.shippingButton = shippingButton;
    }

    /**
     * Null until setAddressBook runs, so any code that reads it must allow for null.
     */
    protected AddressBookResponseData addressBook;

    protected AddressBookHandler handler;

    public abstract void setAddressBook(AddressBookResponseData addressBook);

    public abstract void setHandler(AddressBookHandler handler);

}
