/*
 * Abstract base for an order-list row: it exposes the title text view as a public field and holds
 * the OrderList item and OrderListListener that a subclass binds and passes on when the row is
 * clicked.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OrderListBinding2 extends ViewDataBinding {
    public final android.widget.TextView title;

    protected OrderListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
    public abstract void setItem(com.lorvilia.mobikul.model.customer.order.OrderList item);
    public abstract void setListener(com.lorvilia.mobikul.handler.OrderListListener listener);

    protected com.lorvilia.mobikul.model.customer.order.OrderList item;
    protected com.lorvilia.mobikul.handler.OrderListListener listener;
}
