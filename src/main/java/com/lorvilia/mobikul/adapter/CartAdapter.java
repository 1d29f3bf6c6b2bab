/*
 * Renders cart items. Each item_cart row is bound to its Item, its position, the adapter-wide
 * price display mode and a new CartItemHandler that holds this adapter and the row binding. Beyond
 * data binding, each bind sets the low-stock flag, attaches a nested MessageAdapter for the item's
 * messages, and rebuilds a table of option label and value rows by hand. hasChangedQty and getItem
 * read the same list the rows show. setPriceDisplayMode does not notify the adapter, so rows
 * already on screen keep their old mode until they are rebound.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.CartItemBinding2;
import com.lorvilia.mobikul.handler.CartItemHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.cart.CartOptionItem;
import com.lorvilia.mobikul.model.cart.Item;

import java.util.List;

/**
 * RecyclerView adapter class for rendering {@link Item}
 *
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    private final Context context;
    private final List<Item> items;
    /**
     * This value is set through setPriceDisplayMode and is bound as the priceDisplayMode of every row.
     */
    private int priceDisplayMode;

    public CartAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        Item cartItem = items.get(position);
        // set tag
        holder.binding.increaseQtyButton.setTag(position);
        holder.binding.decreaseQtyButton.setTag(position);
        // add databinding
        holder.binding.setItem(cartItem);
        // The position variable receives the row's position.
        holder.binding.setPosition(position);
        // This is the shared field, not the bind position, so every row gets the same priceDisplayMode until
        // setPriceDisplayMode changes it.
        holder.binding.setPriceDisplayMode(getPriceDisplayMode());
        // add handler
        holder.binding.setHandler(new CartItemHandler(context, this, holder.binding));
        // The warning shows only when a positive threshold is set and the remaining quantity is at
        // or below it: threshold 5 with 3 left shows it, threshold 5 with 6 left hides it, and
        // threshold 0 never shows it.
        if (cartItem.getThresholdQty() > 0 && cartItem.getRemainingQty() <= cartItem.getThresholdQty())
            holder.binding.setStockVisible(true);
        else
            holder.binding.setStockVisible(false);

        // Render Messages
        if (cartItem.getMessages() != null && cartItem.getMessages().size() > 0) {
            // A new LinearLayoutManager and MessageAdapter are built on every bind of a row that
            // has messages.
            holder.binding.optionsList.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.optionsList.setAdapter(new MessageAdapter(context, cartItem.getMessages()));
        } else {
            // Clearing the adapter stops a recycled row from still listing another item's
            // messages.
            holder.binding.optionsList.setAdapter(null);
        }

        // Render Options Items
        // Old rows are removed so a recycled holder does not keep the options of another item.
        holder.binding.optionsTable.removeAllViews();
        if (cartItem.getOptionItems() != null && cartItem.getOptionItems().size() > 0) {

            // Each option becomes one table row holding a grey label cell and a value cell, added
            // in list order.
            for (int i = 0; i < cartItem.getOptionItems().size(); i++) {
                CartOptionItem item = cartItem.getOptionItems().get(i);

                // Configure Dynamic Table Row
                TableRow tableRow = new TableRow(context);
                TableRow.LayoutParams trLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);

                tableRow.setLayoutParams(trLayoutParams);
                // setPadding takes raw pixels and setTextSize takes scaled sp units, so these
                // sizes do not scale with screen density.
                tableRow.setPadding(1, 1, 3, 1);
                tableRow.setBackgroundResource(R.drawable.rect_stroke_grey);
                tableRow.setGravity(Gravity.CENTER_VERTICAL);

                // Configuring Title
                TextView textViewTitle = new TextView(context);
                TableRow.LayoutParams tvTitleLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);

                textViewTitle.setLayoutParams(tvTitleLayoutParams);
                // The label is capped at the screen width divided by 2.5, so on a 1080 px wide
                // screen it can be at most 432 px.
                textViewTitle.setMaxWidth((int) (AppUtils.getScreenWidth() / 2.5));
                textViewTitle.setPadding(10, 5, 10, 5);
                textViewTitle.setTextSize(10);
                textViewTitle.setBackgroundResource(R.color.grey_200);
                textViewTitle.setText(item.getLabel());
                tableRow.addView(textViewTitle);

                // Configuring Value
                TextView textView = new TextView(context);
                TableRow.LayoutParams tvLayoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);

                textView.setLayoutParams(tvLayoutParams);
                textView.setPadding(10, 5, 10, 5);
                textView.setTextSize(10);
                // Multiple values are joined with a comma and a space, so a value list of "Red"
                // and "Large" shows as "Red, Large".
                textView.setText(TextUtils.join(", ", item.getValue()));
                tableRow.addView(textView);

                holder.binding.optionsTable.addView(tableRow);// Add single Row
            }
        }
        // This flushes all variables set above in one pass before the row is drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Scans the items in order and stops at the first one whose quantity has changed. An empty
     * list returns false.
     */
    public boolean hasChangedQty() {
        boolean isChangedQty = false;

        for (Item item : items) {
            if (item.isCartItemQtyChanged()) {
                isChangedQty = true;
                break;
            }
        }

        return isChangedQty;
    }

    public Item getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getPriceDisplayMode() {
        return priceDisplayMode;
    }

    public void setPriceDisplayMode(int priceDisplayMode) {
        this.priceDisplayMode = priceDisplayMode;
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {

        private final CartItemBinding2 binding;

        private CartViewHolder(View itemView) {
            super(itemView);
            binding = (CartItemBinding2) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
