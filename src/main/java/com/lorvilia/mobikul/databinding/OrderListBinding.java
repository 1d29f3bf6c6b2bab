/*
 * Declares the order list screen's binding shape: it holds the container and recycler views a
 * subclass maps, plus the order list data that the subclass stores and watches through
 * setOrderList.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;

public abstract class OrderListBinding extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final RecyclerView orderRecycler;
    protected OrderListResponseData orderList;

    protected OrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout listContainer
        , RecyclerView orderRecycler
    ) {
        // localFieldCount sets how many observable slots the base class reserves for this binding.
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.orderRecycler = orderRecycler;
    }
    public abstract void setOrderList(OrderListResponseData orderList);

}
