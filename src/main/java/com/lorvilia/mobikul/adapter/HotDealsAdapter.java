/*
 * Shows a short row of hot-deal products, binding each ProductData into item_hot_deals with a
 * ProductCartHandler built over the whole product list.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ProductDataBinding;
import com.lorvilia.mobikul.handler.ProductCartHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;

public class HotDealsAdapter extends RecyclerView.Adapter<HotDealsAdapter.HotDealViewHolder> {
    private final Context context;
    private final ArrayList<ProductData> products;

    public HotDealsAdapter(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    public HotDealViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_deals, parent, false);
        return new HotDealViewHolder(itemView);
    }

    public void bindDeal(HotDealViewHolder holder, int position) {
        ProductData product = products.get(position);
        // Writes the row index into the model itself on every bind, so the product carries its
        // current index within the list that is handed to ProductCartHandler.
        product.setProductPosition(position);
        holder.binding.setProduct(product);
        holder.binding.setListener(new ProductCartHandler(products));
        holder.binding.executePendingBindings();
    }

    // Shows at most four deals
    @Override
    public int getItemCount() {
        // Caps the count at four: 6 products give 4 rows, 3 give 3, and an empty list gives none,
        // so entries past index 3 are never bound.
        if (products.size() <= 4) {
            return products.size();
        } else {
            return 4;
        }
    }

    @Override
    public HotDealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HotDealViewHolder holder, int position) {
        bindDeal(holder, position);
    }

    static class HotDealViewHolder extends RecyclerView.ViewHolder {
        private ProductDataBinding binding;

        private HotDealViewHolder(View itemView) {
            super(itemView);
            binding = (ProductDataBinding) DataBindingUtil.bind(itemView);
        }
    }
}
