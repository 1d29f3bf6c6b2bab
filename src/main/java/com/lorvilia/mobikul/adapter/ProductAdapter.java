/*
 * Shows catalog products in either a list or a grid layout, chosen by getItemViewType from the
 * host screen's current layout manager. onCreateViewHolder inflates the matching layout.
 * onBindViewHolder stores the product's position on the product, fills a spinner for
 * single-attribute configurable products, then binds the item and a CatalogProductHandler created
 * with type 1 or 2. Picking an option in that spinner writes the option's prices and a one-entry
 * option JSON into the ProductData, so the choice is kept in the model rather than the view. Every
 * binding cast depends on the view type and the inflated layout agreeing.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.databinding.CatalogProductItemBinding;
import com.lorvilia.mobikul.databinding.ProductCardBaseBinding;
import com.lorvilia.mobikul.handler.CatalogProductHandler;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private final Context context;
    private final List<ProductData> products;

    public ProductAdapter(Context context, List<ProductData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Type 1 gets the list layout, and any other value, including 2, gets the grid layout.
        if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.item_catalog_product_list, parent, false);
            return new ProductViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.item_catalog_product_grid, parent, false);
            return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductData product = products.get(position);
        // The model is updated with the position it holds now, so a product rebound at a new
        // position gets the new value.
        product.setProductPosition(position);
        bindConfigurableSpinner(product, holder);
        // The cast has to match the layout inflated for this type: list rows bind as
        // ProductCardBaseBinding and grid rows as CatalogProductItemBinding.
        if (getItemViewType(position) == 1) {
            ((ProductCardBaseBinding) holder.binding).setItem(product);
            ((ProductCardBaseBinding) holder.binding).setHandler(new CatalogProductHandler(context, products, holder.binding, 1));
        } else {
            ((CatalogProductItemBinding) holder.binding).setItem(product);
            ((CatalogProductItemBinding) holder.binding).setHandler(new CatalogProductHandler(context, products, holder.binding, 2));
        }
        holder.binding.executePendingBindings();
    }

    // 1 = list layout, 2 = grid layout
    @Override
    public int getItemViewType(int position) {
        // Only a CatalogProductActivity host can switch layouts. Its product RecyclerView's layout
        // manager decides: a GridLayoutManager gives 2 and anything else gives 1. Testing for
        // GridLayoutManager is what works here, because it extends LinearLayoutManager. Any other
        // host context gets the grid type.
        if (context instanceof CatalogProductActivity) {
            RecyclerView.LayoutManager layoutManager = ((CatalogProductActivity) context).getBinding().productCatalogRv.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // A null product list counts as zero rows.
        return products == null ? 0 : products.size();
    }

    private void bindConfigurableSpinner(ProductData product, final ProductViewHolder holder) {
        // A spinner is filled only when typeId is exactly "configurable", configurable data is
        // present and it has exactly one attribute. Products with two or more attributes get no
        // spinner here.
        if (product.getTypeId() != null && product.getTypeId().equals("configurable") && product.getConfigurableData() != null && product.getConfigurableData().getAttributes().size() == 1) {
            Spinner spinner;
            List<String> spinnerLabel = new ArrayList<>();
            // Labels keep the attribute's option order, so spinner position n maps to option n,
            // which onItemSelected relies on when it indexes the options.
            for (int i = 0; i < product.getConfigurableData().getAttributes().get(0).getOptions().size(); i++) {
                spinnerLabel.add(product.getConfigurableData().getAttributes().get(0).getOptions().get(i).getOptionLabel());
            }

            // getItemViewType ignores its argument, so asking for position 0 gives the same type
            // as the row being bound.
            if(getItemViewType(0) == 1) {
                spinner = ((ProductCardBaseBinding) holder.binding).spinner;
            } else {
                spinner = ((CatalogProductItemBinding) holder.binding).spinner;
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, spinnerLabel);
            // The product is stored as the spinner's tag and read back in the listener, so
            // selections act on whichever product was last bound to this spinner.
            spinner.setTag(product);
            spinner.setAdapter(adapter);

            final Spinner finalSpinner = spinner;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ProductData productData = (ProductData) finalSpinner.getTag();

                    // For the chosen option, the MRP, formatted price, formatted final price and
                    // numeric price are copied onto the product. Both formatted price fields
                    // receive the option's formatted price.
                    productData.setFormattedMrp(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getMrp());
                    productData.setFormatedPrice(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getFormatedPrice());
                    productData.setFormatedFinalPrice(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getFormatedPrice());
                    productData.setPrice(productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getPrice());

                    try {
                        // The new object holds one pair, attribute id to option id, and replaces
                        // any earlier selection. If put throws a JSONException, the stack trace is
                        // printed and the product keeps its previous object.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(productData.getConfigurableData().getAttributes().get(0).getId(), productData.getConfigurableData().getAttributes().get(0).getOptions().get(position).getId());
                        productData.setConfigurableOptnObj(jsonObject);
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

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private ProductViewHolder(View itemView) {
            super(itemView);
            // The generic ViewDataBinding type is kept here because the two layouts generate
            // different binding classes, which onBindViewHolder casts by view type.
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
