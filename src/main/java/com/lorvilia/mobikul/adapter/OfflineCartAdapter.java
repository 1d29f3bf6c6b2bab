/*
 * Shows offline cart items in a RecyclerView. Rows are inflated from the offline cart item layout
 * and wrapped in OfflineCartViewModel, which serves as the view holder and exposes the binding as
 * mBinding. Each bind sets the item and a new OfflineCartItemHandler, then applies the bindings at
 * once.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.handler.OfflineCartItemHandler;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;
import com.lorvilia.mobikul.model.viewModel.OfflineCartViewModel;

import java.util.List;

public class OfflineCartAdapter extends RecyclerView.Adapter<OfflineCartViewModel>{

    private Context context;
    private List<OfflineCartItem> items;

    public OfflineCartAdapter(Context context, List<OfflineCartItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public OfflineCartViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout. item_offline_cart,
                parent, false);
        return new OfflineCartViewModel(view);
    }

    @Override
    public void onBindViewHolder(OfflineCartViewModel holder, int position) {
        final OfflineCartItem item = items.get(position);
        holder.mBinding.setItem(item);
        // A new handler is made on every bind, and it receives only the context, not the item or
        // its position.
        holder.mBinding.setListener(new OfflineCartItemHandler(context));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Read from the caller's list, so later changes to that list show only after the adapter
        // is notified.
        return items.size();
    }
}
