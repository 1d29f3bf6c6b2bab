/*
 * Base binding for one street line of an address form. It exposes the text input and its layout,
 * and holds the line's index and the StreetAddressData that a subclass binds through the abstract
 * setters. getAddress returns the held data object.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.lorvilia.mobikul.model.customer.address.StreetAddressData;

public abstract class StreetAddressBinding extends ViewDataBinding {
    
    public final TextInputEditText streetInput;
    public final TextInputLayout streetLayout;
    protected Integer index;
    protected StreetAddressData address;

    protected StreetAddressBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextInputEditText streetInput, TextInputLayout streetLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.streetInput = streetInput;
        this.streetLayout = streetLayout;
    }
    public abstract void setIndex(Integer index);
    public abstract void setAddress(StreetAddressData address);
    
    public StreetAddressData getAddress() {
        return address;
    }

    
}
