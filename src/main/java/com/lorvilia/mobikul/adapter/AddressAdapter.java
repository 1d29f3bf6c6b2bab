/*
 * Shows a list of billing or shipping addresses in a RecyclerView, one item_dashboard_address row
 * per entry. onCreateViewHolder inflates the row, and the holder creates its data binding once
 * from that view. onBindViewHolder then pushes the address, its list position and a listener into
 * the binding. The listener given to the constructor is shared by every row, wrapped in a new
 * BillingAddressListener on each bind.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.BillingAddressBindingBase;
import com.lorvilia.mobikul.handler.BillingAddressListener;
import com.lorvilia.mobikul.model.customer.address.BillingShippingAddress;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private final Context context;
    private final List<BillingShippingAddress> addresses;
    private final BillingAddressListener.Listener listener;

    public AddressAdapter(Context context, List<BillingShippingAddress> addresses, BillingAddressListener.Listener listener) {
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        BillingShippingAddress item = addresses.get(position);
        holder.binding.setAddress(item);
        // The bound index is the position at bind time, so after the list changes a row keeps its
        // old index until it is rebound.
        holder.binding.setAddressIndex(position);
        holder.binding.setListener(new BillingAddressListener(context, listener));
        // executePendingBindings applies the new variables at once instead of on the next frame,
        // so a recycled row does not briefly show the previous address.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    static class AddressViewHolder extends RecyclerView.ViewHolder {
        private final BillingAddressBindingBase binding;

        private AddressViewHolder(View view) {
            super(view);
            binding = (BillingAddressBindingBase) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
