/*
 * Shows OrderList entries as item_order rows. Each row is bound to its entry and a new
 * OrderListListener, and the binding is flushed at once. The adapter stores the caller's list and
 * never changes it, so rows follow its order and size.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.OrderListBinding2;
import com.lorvilia.mobikul.handler.OrderListListener;
import com.lorvilia.mobikul.model.customer.order.OrderList;

import java.util.List;

/**
 * Adapter class for list of {@link OrderList}
 *
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    private final Context context;
    private final List<OrderList> orders;

    public OrderAdapter(Context context, List<OrderList> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrderList item = orders.get(position);
        holder.binding.setItem(item);
        // A new listener is created on every bind and receives no arguments from the adapter.
        holder.binding.setListener(new OrderListListener());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check, so the constructor needs a non-null list.
        return orders.size();
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {

        private final OrderListBinding2 binding;

        private OrderViewHolder(View itemView) {
            super(itemView);
            binding = (OrderListBinding2) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
