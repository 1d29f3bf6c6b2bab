/*
 * Abstract base for an order-item row binding: it holds the OrderItem that a subclass renders and
 * declares setItem, but adds no views of its own.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OrderItemBinding extends ViewDataBinding {

    protected OrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(com.lorvilia.mobikul.model.customer.order.OrderItem item);

    protected com.lorvilia.mobikul.model.customer.order.OrderItem item;
}
