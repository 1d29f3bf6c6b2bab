/*
 * Declares the bindable state for one billing address row: a click listener, the address and the
 * address's position. It also holds the edit and delete views that subclasses wire up. Subclasses
 * implement the three setters and pass the two views in through the constructor, which keeps them
 * as public final fields.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvilia.mobikul.handler.BillingAddressListener;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

public abstract class BillingAddressBindingBase extends ViewDataBinding {
    // variables
    protected BillingAddressListener listener;
    protected BillingShippingAddress address;
    protected Integer addressIndex;
    // views
    public final ImageView editButton;
    public final Button deleteButton;

    // variable setters
    public abstract void setListener(BillingAddressListener listener);

    public abstract void setAddress(BillingShippingAddress address);

    public abstract void setAddressIndex(Integer addressIndex);

    /**
     * localFieldCount is handed straight to ViewDataBinding, and the edit and delete views arrive
     * already picked out by the subclass.
     */
    protected BillingAddressBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        ImageView editButton
            , Button deleteButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }
}
