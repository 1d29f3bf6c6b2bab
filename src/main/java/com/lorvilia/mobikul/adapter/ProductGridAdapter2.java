/*
 * Shows products in a grid RecyclerView and lets a configurable product with exactly one attribute
 * pick an option from a spinner. Each bind stores the row position on the product, prepares the
 * spinner, and sets the product and a ProductCartHandler built over the whole list. Picking an
 * option writes that option's MRP, prices and an attribute-to-option JSON object onto the
 * ProductData itself, so anything that later reads the product sees the choice. Picked indexes are
 * kept per product instance in selectedOptions, which compares keys by reference, so a recycled
 * row gets its earlier choice back.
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
import com.lorvilia.mobikul.databinding.ProductDetailBinding;
import com.lorvilia.mobikul.handler.ProductCartHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductGridAdapter2 extends RecyclerView.Adapter<ProductGridAdapter2.ProductGridViewHolder> {
    private final Context context;
    private final ArrayList<ProductData> products;
    // Option index last picked for each configurable product, restored when its row is rebound
    private final IdentityHashMap<ProductData, Integer> selectedOptions = new IdentityHashMap<>();

    public ProductGridAdapter2(Context context, ArrayList<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public  ProductGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ProductGridViewHolder(inflater.inflate(R.layout.item_product_grid_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductGridViewHolder holder, int position) {
        ProductData product = products.get(position);
        // Recorded on the product at every bind, so the stored index is the one from the latest
        // bind.
        product.setProductPosition(position);
        setupConfigurableSpinner(product, holder);
        holder.binding.setProduct(product);
        // The handler gets the full product list rather than this product alone, and a new handler
        // is made on every bind.
        holder.binding.setHandler(new ProductCartHandler(products));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    private void setupConfigurableSpinner(final ProductData product, final ProductGridAdapter2.ProductGridViewHolder holder) {
        // The type id is checked for null first, so a product without one is treated as not
        // configurable.
        if ((product.getTypeId() != null) && product.getTypeId().equals("configurable") && product.getConfigurableData() != null) {
            // With zero attributes or several, the spinner is not set up at all.
            if ((product.getConfigurableData().getAttributes().size() == 1)) { // single select only
                ArrayList<String> productOptions = new ArrayList<>();
                // Labels are collected in option order, so a spinner position is also an index
                // into the first attribute's options, which the listener relies on.
                for (int i = 0; i < product.getConfigurableData().getAttributes().get(0).getOptions().size(); i++) {
                    productOptions.add(product.getConfigurableData().getAttributes().get(0).getOptions().get(i).getOptionLabel());
                }
                final Spinner spinner = holder.binding.configurableSpinner;
                ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, productOptions);
                // The product rides on the spinner's tag and is read back in the listener, which
                // ties each selection to the product bound at that moment.
                spinner.setTag(product);
                spinner.setAdapter(adapter);
                Integer selectedOption = selectedOptions.get(product);
                // With no saved choice, the spinner starts at its first entry.
                if (selectedOption != null) {
                    spinner.setSelection(selectedOption);
                }
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Saving the position lets a later rebind restore it. Picking the second
                        // label, for example, stores 1 and copies option 1's values onto the
                        // product.
                        ProductData productData = (ProductData) spinner.getTag();
                        selectedOptions.put(productData, position);
                        productData.setFormattedMrp(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getMrp());
                        // Both the formatted price and the formatted final price take the option's
                        // formatted price.
                        productData.setFormatedPrice(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getFormatedPrice());
                        productData.setFormatedFinalPrice(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getFormatedPrice());
                        productData.setPrice(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getPrice());
                        try {
                            // The object has a single key, the attribute id, mapped to the chosen
                            // option id. If put throws, the error is only printed and the product
                            // keeps its previous object.
                            productData.setConfigurableOptnObj(new JSONObject().put(productData.getConfigurableData().getAttributes().get(0).getId(), productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getId()));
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
    }

    static class ProductGridViewHolder extends RecyclerView.ViewHolder {
        private ProductDetailBinding binding;
        private ProductGridViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
