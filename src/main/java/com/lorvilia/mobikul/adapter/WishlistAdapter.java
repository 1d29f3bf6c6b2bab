/*
 * Displays wishlist items. Each row is bound to its WishlistItemData and a WishlistPresenter that
 * holds this adapter, and the update and quantity buttons are tagged with the row position. After
 * data binding, each bind clears and rebuilds a table under the item: one two-cell row per option,
 * then one single-cell row per link title. getItem and getItems expose the same list the rows are
 * drawn from, so edits made through them show once the adapter is notified.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.WishlistItemBinding;
import com.lorvilia.mobikul.handler.WishlistPresenter;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemDataOption;

import java.util.List;

/**
 * Adapter class for renderable {@link WishlistItemData} items
 *
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {

    private final Context context;
    private final List<WishlistItemData> items;

    public WishlistAdapter(Context context, List<WishlistItemData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wishlist, parent, false);
        return new WishlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WishlistViewHolder holder, int position) {
        WishlistItemData item = items.get(position);
        // add databinding
        holder.binding.setItem(item);
        // add handler
        holder.binding.setHandler(new WishlistPresenter(context, this));
        // set tag
        holder.binding.updateButton.setTag(position);
        holder.binding.increaseQtyButton.setTag(position);
        holder.binding.decreaseQtyButton.setTag(position);

        // Holders are recycled, so without this clear the options and links of earlier items would
        // pile up in the table.
        holder.binding.table.removeAllViews();

        // add option table
        if (item.getOption().size() > 0) {
            for (int i = 0; i < item.getOption().size(); i++) {
                WishlistItemDataOption wishlistItemDataOption = item.getOption().get(i);
                TableRow tableRow = new TableRow(context);
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                tableRow.setPadding(1, 1, 3, 1);
                tableRow.setBackgroundResource(R.drawable.rect_stroke_grey);
                tableRow.setGravity(Gravity.CENTER_VERTICAL);
                // title
                TextView textViewTitle = new TextView(context);
                textViewTitle.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                // The label is capped at the screen width divided by 2.5, so a 720 px wide screen
                // allows at most 288 px.
                textViewTitle.setMaxWidth((int) (AppUtils.getScreenWidth() / 2.5));
                textViewTitle.setPadding(10, 5, 10, 5);
                textViewTitle.setTextSize(10);
                textViewTitle.setBackgroundResource(R.color.grey_200);
                textViewTitle.setText(wishlistItemDataOption.getLabel());
                tableRow.addView(textViewTitle);
                // value
                TextView textView = new TextView(context);
                textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                textView.setPadding(10, 5, 10, 5);
                textView.setTextSize(10);
                // Each option value is a single string set directly, not a list to be joined.
                textView.setText(wishlistItemDataOption.getValue());
                tableRow.addView(textView);
                holder.binding.table.addView(tableRow);
            }
        }
        // add link table
        if (item.getLinkTitles().size() > 0) {
            for (int i = 0; i < item.getLinkTitles().size(); i++) {
                String linkTitlesString = item.getLinkTitles().get(i);
                TableRow tableRow = new TableRow(context);
                // Link rows ask for WRAP_CONTENT width while their single cell asks for
                // MATCH_PARENT, the reverse of the option rows above.
                tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                tableRow.setPadding(1, 1, 3, 1);
                tableRow.setBackgroundResource(R.drawable.rect_stroke_grey);
                tableRow.setGravity(Gravity.CENTER_VERTICAL);
                // title
                TextView textViewTitle = new TextView(context);
                textViewTitle.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                textViewTitle.setPadding(10, 5, 10, 5);
                textViewTitle.setTextSize(10);
                textViewTitle.setText(linkTitlesString);
                textViewTitle.setBackgroundResource(R.color.grey_200);
                tableRow.addView(textViewTitle);
                holder.binding.table.addView(tableRow);
            }
        }
        // This flushes the item and handler bindings before the row is drawn.
        holder.binding.executePendingBindings();
    }

    public WishlistItemData getItem(int index) {
        return items.get(index);
    }

    public List<WishlistItemData> getItems() {
        // The adapter's own list is returned, not a copy, so changes made through it change what
        // the adapter displays.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class WishlistViewHolder extends RecyclerView.ViewHolder {

        private final WishlistItemBinding binding;

        private WishlistViewHolder(View itemView) {
            super(itemView);
            binding = (WishlistItemBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
