/*
 * Fills the home screen's featured product grid, one item_product_grid_view row per ProductData.
 * Rows for single-attribute configurable products get a spinner of option labels; picking an
 * option copies that option's prices and id into the product model. The choice is remembered per
 * product object, so a recycled row shows it again. One shared focus listener on every quantity
 * field turns scrolling of the featured list off while a field is focused and back on afterwards,
 * and all row actions go through a ProductCartHandler given the whole product list.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.CustomLayoutManager;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.databinding.ProductDetailBinding;
import com.lorvilia.mobikul.handler.ProductCartHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.ProductGridViewHolder> {
    private final Context context;
    private final ArrayList<ProductData> products;
    // Option index last picked for each configurable product, restored when its row is rebound
    private final IdentityHashMap<ProductData, Integer> selectedOptions = new IdentityHashMap<>();
    // Stops the home list from scrolling while a quantity field has focus
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The context must be a HomeActivity whose featured products list (the list this
            // adapter fills) uses a CustomLayoutManager, or these casts throw ClassCastException.
            if (hasFocus) {
                ((CustomLayoutManager) ((HomeActivity) context).binding.featuredProductsRecycler.getLayoutManager()).setScrollEnabled(false);
            } else {
                ((CustomLayoutManager) ((HomeActivity) context).binding.featuredProductsRecycler.getLayoutManager()).setScrollEnabled(true);
            }
        }
    };

    public ProductGridAdapter(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    public ProductGridViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_product_grid_view, parent, false);
        return new ProductGridViewHolder(itemView);
    }

    public void bindProduct(ProductGridViewHolder holder, int position) {
        final ProductData product = products.get(position);
        // Stores the current index in the model on every bind, so after the list changes the value
        // is refreshed once the row is bound again.
        product.setProductPosition(position);
        bindConfigurableOptions(product, holder);
        // The same listener instance is shared by every row.
        holder.binding.qtyInput.setOnFocusChangeListener(focusChangeListener);
        holder.binding.setProduct(product);
        // Every row's handler is given the whole list, not just this product.
        holder.binding.setHandler(new ProductCartHandler(products));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Acts only when typeId is "configurable", configurable data is present and there is exactly
     * one attribute; that attribute's option labels fill the spinner in order, so spinner position
     * i is option i.
     */
    private void bindConfigurableOptions(final ProductData product, ProductGridViewHolder holder) {
        if (product.getTypeId() != null && product.getTypeId().equals("configurable") && product.getConfigurableData() != null && product.getConfigurableData().getAttributes().size() == 1) {
            final ArrayList<String> options = new ArrayList<>();
            for (int i = 0; i < product.getConfigurableData().getAttributes().get(0).getOptions().size(); i++) {
                options.add(product.getConfigurableData().getAttributes().get(0).getOptions().get(i).getOptionLabel());
            }
            final Spinner spinner = holder.binding.configurableSpinner;
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options);
            // The product is kept as the spinner's tag, so the listener reads the product last
            // bound to this spinner.
            spinner.setTag(product);
            spinner.setAdapter(arrayAdapter);
            // The lookup goes by object identity, so a product replaced by an equal but new
            // instance has no saved choice and the spinner shows its first option.
            Integer selectedOption = selectedOptions.get(product);
            if (selectedOption != null) {
                // The saved index is restored before the listener below is attached.
                spinner.setSelection(selectedOption);
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ProductData product = (ProductData) spinner.getTag();
                    // Example: with options S, M and L, picking M saves 1 and copies option 1's
                    // MRP, its formatted price (used for both formatted price fields), its raw
                    // price and its ids.
                    selectedOptions.put(product, position);
                    product.setFormattedMrp(product.getConfigurableData().getAttributes().get(0).getOptions().get(position).getMrp());
                    product.setFormatedPrice(product.getConfigurableData().getAttributes().get(0).getOptions().get(position).getFormatedPrice());
                    product.setFormatedFinalPrice(product.getConfigurableData().getAttributes().get(0).getOptions().get(position).getFormatedPrice());
                    product.setPrice(product.getConfigurableData().getAttributes().get(0).getOptions().get(position).getPrice());
                    try {
                        // Builds a one-entry JSON object mapping the attribute id to the chosen
                        // option id; if a JSONException occurs it is only printed and the product
                        // keeps its earlier object.
                        product.setConfigurableOptnObj(new JSONObject().put(product.getConfigurableData().getAttributes().get(0).getId(), product.getConfigurableData().getAttributes().get(0).getOptions().get(position).getId()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @Override
    public ProductGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ProductGridViewHolder holder, int position) {
        bindProduct(holder, position);
    }

    static class ProductGridViewHolder extends RecyclerView.ViewHolder {
        private ProductDetailBinding binding;

        private ProductGridViewHolder(View itemView) {
            super(itemView);
            binding = (ProductDetailBinding) DataBindingUtil.bind(itemView);
        }
    }
}
