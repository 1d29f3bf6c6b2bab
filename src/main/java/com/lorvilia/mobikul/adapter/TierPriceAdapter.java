/*
 * Shows a fixed list of tier price texts in a RecyclerView. Each bind passes the row its text and
 * its adapter position, then applies the values at once.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.TierPriceBinding;

import java.util.List;

/**
 * Tier price lines of the product page ("buy 5 for ..."), one row each, rows alternating in
 * background colour by their index.
 */
public class TierPriceAdapter extends RecyclerView.Adapter<TierPriceAdapter.TierPriceViewHolder> {
    private final Context context;
    /**
     * Final and never replaced; it must not be null, since getItemCount reads its size directly.
     */
    private final List<String> tierPrices;

    public TierPriceAdapter(Context context, List<String> tierPrices) {
        this.context = context;
        this.tierPrices = tierPrices;
    }

    @Override
    public TierPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TierPriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tier_price, parent, false));
    }

    @Override
    public void onBindViewHolder(TierPriceViewHolder holder, int position) {
        holder.binding.setText(tierPrices.get(position));
        // The adapter position at bind time, so rows 0, 1 and 2 receive 0, 1 and 2 for the layout
        // to alternate on.
        holder.binding.setIndex(position);
        // Applied now so a recycled row never shows its old text for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Called without a null check, so a null list throws here.
        return tierPrices.size();
    }

    static class TierPriceViewHolder extends RecyclerView.ViewHolder {
        private final TierPriceBinding binding;

        private TierPriceViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
