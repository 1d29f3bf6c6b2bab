/*
 * Lists search menu entries in the start drawer, binding each one with a NavDrawerSearchListener
 * and rolling it in from below as it is bound.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.NavDrawerSearchBindingBase;
import com.lorvilia.mobikul.handler.NavDrawerSearchListener;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData;

import java.util.List;

public class NavDrawerStartSearchAdapter extends RecyclerView.Adapter<NavDrawerStartSearchAdapter.SearchMenuViewHolder> {
    private final Context context;
    private final List<NavDrawerStartSearchMenuData> items;

    public NavDrawerStartSearchAdapter(Context context, List<NavDrawerStartSearchMenuData> items) {
        this.context = context;
        this.items = items;
    }

    public SearchMenuViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new SearchMenuViewHolder(inflater.inflate(R.layout.item_drawer_start_search, parent, false));
    }

    public void bindSearchMenuItem(SearchMenuViewHolder holder, int position) {
        final NavDrawerStartSearchMenuData item = items.get(position);
        holder.binding.setItem(item);
        // A new listener with the adapter's context is made on every bind, including when a row is
        // recycled.
        holder.binding.setListener(new NavDrawerSearchListener(context));
        holder.binding.executePendingBindings();
        // The animation runs after the bindings are applied, on every bind, and gets the position
        // along with the roll_from_down resource.
        AppUtils.playAnimation(holder.itemView, position, R.anim.roll_from_down, context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SearchMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SearchMenuViewHolder holder, int position) {
        bindSearchMenuItem(holder, position);
    }

    static class SearchMenuViewHolder extends RecyclerView.ViewHolder {
        private NavDrawerSearchBindingBase binding;

        private SearchMenuViewHolder(View itemView) {
            super(itemView);
            // The cast relies on the view having been inflated from item_drawer_start_search.
            binding = (NavDrawerSearchBindingBase) DataBindingUtil.bind(itemView);
        }
    }
}
