package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvilia.mobikul.handler.ReorderHandler;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;

/**
 * Base for the order detail layout: the list of ordered items plus the order detail and the
 * reorder handler, which the subclass binds.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    public final RecyclerView orderItemRecyclerView;
    protected OrderDetailResponseData orderDetail;
    protected ReorderHandler handler;

    protected ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView orderItemRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.orderItemRecyclerView = orderItemRecyclerView;
    }

    public abstract void setData(OrderDetailResponseData orderDetail);

    public abstract void setHandler(ReorderHandler handler);
}
