/*
 * Abstract base for a toolbar layout. It holds the order id, flag and navigator handler, which
 * subclasses store in their setters and read when binding or handling clicks.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lorvilia.mobikul.handler.OrderNavigator;

public abstract class ToolbarBinding extends ViewDataBinding {


    // Variable fields
    protected String orderId;
    protected Boolean flag;
    protected OrderNavigator handler;
    // Concrete Bindings
    public final Toolbar toolbar;

    /**
     * localFieldCount goes straight to ViewDataBinding. OrderIdBinding passes 0.
     */
    protected ToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setHandler(OrderNavigator Handler);

    public abstract void setOrderId(String OrderId);

    public abstract void setFlag(Boolean Flag);

}
