/*
 * Declares a single bindable drawer item with no view fields, leaving view lookup and setItem to a
 * subclass.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public abstract class NavDrawerItemBindingBase extends ViewDataBinding {
    // variables
    protected NavDrawerCustmerItem item;

    // variable setters
    public abstract void setItem(NavDrawerCustmerItem item);

    /**
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected NavDrawerItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
