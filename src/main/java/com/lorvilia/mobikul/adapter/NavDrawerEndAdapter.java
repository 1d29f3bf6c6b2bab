/*
 * Fills the end drawer with customer menu items, where each item's own type picks either a header
 * layout or a regular row layout. getItemViewType, inflateViewHolder and bindItem all test the
 * same item type, so a holder built for a header is only bound to a header item. Regular rows get
 * a NavDrawerClickListener, while the header row gets only its data.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.NavDrawerCustomerItemBindingBase;
import com.lorvilia.mobikul.databinding.NavDrawerItemBindingBase;
import com.lorvilia.mobikul.handler.NavDrawerClickListener;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

import java.util.List;

public class NavDrawerEndAdapter extends RecyclerView.Adapter<NavDrawerEndAdapter.NavDrawerEndViewHolder> {
    private final Context context;
    private final List<NavDrawerCustmerItem> items;

    public NavDrawerEndAdapter(Context context, List<NavDrawerCustmerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the item type as the view type makes RecyclerView recycle holders only among
        // items of the same type.
        return items.get(position).getItemType();
    }

    // Item type 999 is the drawer header
    public NavDrawerEndViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 999) {
            return new NavDrawerEndViewHolder(inflater.inflate(R.layout.item_drawer_end_header, parent, false));
        } else {
            return new NavDrawerEndViewHolder(inflater.inflate(R.layout.item_drawer_end, parent, false));
        }
    }

    public void bindItem(NavDrawerEndViewHolder holder, int position) {
        final NavDrawerCustmerItem item = items.get(position);
        // The binding class is chosen by the same type test as the layout, so each cast matches
        // the layout that was inflated.
        if (item.getItemType() == 999) {
            ((NavDrawerItemBindingBase) holder.binding).setItem(item);
        } else {
            ((NavDrawerCustomerItemBindingBase) holder.binding).setItem(item);
            ((NavDrawerCustomerItemBindingBase) holder.binding).setListener(new NavDrawerClickListener(context));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NavDrawerEndViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(NavDrawerEndViewHolder holder, int position) {
        bindItem(holder, position);
    }

    static class NavDrawerEndViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the generic ViewDataBinding because the two layouts generate different binding
         * classes; bindItem casts it by item type.
         */
        private ViewDataBinding binding;

        private NavDrawerEndViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
