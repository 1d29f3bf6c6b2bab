/*
 * Feeds product suggestions from a search suggestion answer into a RecyclerView, one inflated row
 * per product. The list is held by reference, and updateProducts swaps it for a newer one and
 * redraws every row. Each bind hands the row's data binding the product and a new click handler
 * built for that product, then flushes the binding at once. The view holder binds its row once
 * when created and keeps that binding for every later reuse.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.SuggestionProductBinding;
import com.lorvilia.mobikul.handler.SuggestionProductClickHandler;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

import java.util.List;

/**
 * The suggested products (thumbnail, name, price and special price) of the search bar; a tap opens
 * the product page.
 */
public class ProductSuggestAdapter extends RecyclerView.Adapter<ProductSuggestAdapter.ProductViewHolder> {
    private final Context context;
    /**
     * Not final so updateProducts can replace it; null is allowed and counts as no rows.
     */
    private List<SuggestionProductData> products;

    public ProductSuggestAdapter(Context context, List<SuggestionProductData> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Shows the products of a newer suggestion answer in place of the old ones.
     */
    public void updateProducts(List<SuggestionProductData> products) {
        this.products = products;
        // A newer answer may differ in length and order throughout, so every row is redrawn rather
        // than diffed item by item.
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        SuggestionProductData product = products.get(position);
        holder.binding.setProduct(product);
        // Built on each bind, so a recycled row's tap acts on the product it now shows rather than
        // on the product it showed before.
        holder.binding.setPresenter(new SuggestionProductClickHandler(context, product));
        // Applies the new values now instead of on the next frame, so a recycled row never briefly
        // shows the old product.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never asked to index into it.
        return products == null ? 0 : products.size();
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final SuggestionProductBinding binding;

        private ProductViewHolder(View itemView) {
            super(itemView);
            // The binding is looked up once here and reused on every bind of this holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
