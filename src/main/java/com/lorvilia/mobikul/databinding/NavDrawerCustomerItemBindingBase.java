/*
 * Declares the bindable click listener and drawer item for a drawer row with a single title view.
 * Subclasses implement both setters and get the title view through the constructor.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.NavDrawerClickListener;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public abstract class NavDrawerCustomerItemBindingBase extends ViewDataBinding {
    // variables
    protected NavDrawerClickListener listener;
    /**
     * The item provides the title, icon and item type that the subclass reads.
     */
    protected NavDrawerCustmerItem item;
    // views
    public final TextView titleView;

    // variable setters
    public abstract void setListener(NavDrawerClickListener listener);

    public abstract void setItem(NavDrawerCustmerItem item);

    protected NavDrawerCustomerItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
