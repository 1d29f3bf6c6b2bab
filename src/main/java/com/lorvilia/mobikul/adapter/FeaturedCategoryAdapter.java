/*
 * Displays featured categories as item_featured_category rows. Each row is bound to its
 * FeaturedCategory and a new FeaturedCategoryListener, then flushed at once. The adapter keeps the
 * caller's list rather than a copy, so later changes show only after the owner notifies it.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.FeaturedCategoryBinding;
import com.lorvilia.mobikul.handler.FeaturedCategoryListener;
import com.lorvilia.mobikul.model.catalog.FeaturedCategory;

import java.util.List;

public class FeaturedCategoryAdapter extends RecyclerView.Adapter<FeaturedCategoryAdapter.FeaturedCategoryViewHolder> {
    private final Context context;
    private final List<FeaturedCategory> categories;

    public FeaturedCategoryAdapter(Context context, List<FeaturedCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public FeaturedCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_featured_category, parent, false);
        return new FeaturedCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeaturedCategoryViewHolder holder, int position) {
        FeaturedCategory item = categories.get(position);
        holder.binding.setFeaturedCategory(item);
        // The listener takes no arguments, so it carries no state from the adapter or the
        // position.
        holder.binding.setListener(new FeaturedCategoryListener());
        // Applying the bindings immediately keeps a reused row from showing the previous category
        // for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is read without a null check, so the list passed in must not be null.
        return categories.size();
    }

    static class FeaturedCategoryViewHolder extends RecyclerView.ViewHolder {
        private FeaturedCategoryBinding binding;

        private FeaturedCategoryViewHolder(View view) {
            super(view);
            binding = (FeaturedCategoryBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
