/*
 * Lists the products of an order in a RecyclerView. Each row is inflated from the order product
 * info layout, and its binding is attached once in the holder. Binding a position only hands the
 * OrderItem at that index to the layout. The adapter sets no handler and keeps no state beyond the
 * list.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.OrderItemBinding;
import com.lorvilia.mobikul.model.customer.order.OrderItem;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    private final Context context;
    private final List<OrderItem> items;

    public OrderItemAdapter(Context context, List<OrderItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        return new OrderItemViewHolder(inflater.inflate(R.layout.item_order_product_info,parent, false));
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder holder, int position) {
        OrderItem item = items.get(position);
        holder.binding.setItem(item);
        // Applied immediately so the row is filled before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list, so changes show only after the adapter is notified.
        return items.size();
    }

    static class OrderItemViewHolder extends RecyclerView.ViewHolder {
        private final OrderItemBinding binding;

        private OrderItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
