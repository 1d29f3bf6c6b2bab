/*
 * Shows the products of an order under review in a RecyclerView, one row each. Each bind sets the
 * product on the row's binding, then rebuilds the row's options table in code: one TableRow per
 * option, holding a label cell and a value cell. Nothing is cached between binds, because the
 * table is emptied and filled again every time a row is bound.
 */
package com.lorvilia.mobikul.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.OrderReviewItemBinding;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.model.Option;
import com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct;

import java.util.List;

public class OrderReviewAdapter extends RecyclerView.Adapter<OrderReviewAdapter.OrderReviewViewHolder> {
    private final Context context;
    private final List<OrderReviewItemProduct> products;

    public OrderReviewAdapter(Context context, List<OrderReviewItemProduct> products) {
        this.context = context;
        this.products = products;
    }


    @Override
    public OrderReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new OrderReviewViewHolder(inflater.inflate(R.layout.item_order_review_product, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderReviewViewHolder holder, int position) {
        OrderReviewItemProduct product = products.get(position);
        holder.binding.setItem(product);
        // Clears first because holders are recycled; without this, rows from an earlier bind would
        // pile up, or stay under a product without options.
        holder.binding.table.removeAllViews();
        // Rows are built only when the product has options.
        if (product.getOptionItems() != null && product.getOptionItems().size() > 0) {
            // Options are added in list order, so the first option becomes the top row of the
            // table.
            for (int i = 0; i < product.getOptionItems().size(); i++) {
                Option option = product.getOptionItems().get(i);
                TableRow tr = new TableRow(context);
                // The row spans the table's width and is as tall as its tallest cell.
                tr.setLayoutParams( new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                // Padding is left, top, right and bottom in pixels, so the right edge gets 3 and
                // the other sides get 1.
                tr.setPadding(1, 1, 3, 1);
                tr.setBackgroundResource(R.drawable.rect_stroke_grey);
                tr.setGravity(Gravity.CENTER_VERTICAL);

                TextView labelTV = new TextView(context);
                labelTV.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                // The label width is capped at the screen width divided by 2.5 and cast to int. A
                // width of 1080 caps it at 432, so a long label wraps instead of pushing the value
                // off the row.
                labelTV.setMaxWidth((int)(AppUtils.getScreenWidth()/2.5));
                labelTV.setPadding(10, 5, 10, 5);
                // setTextSize(float) takes scaled pixels, so this 10 follows the user's font
                // scale.
                labelTV.setTextSize(10);
                labelTV.setBackgroundResource(R.color.grey_200);
                labelTV.setText(option.getLabel());
                tr.addView(labelTV);

                // Unlike the label, the value cell has no width cap and no background colour.
                TextView valueTV = new TextView(context);
                valueTV.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                valueTV.setPadding(10, 5, 10, 5);
                valueTV.setTextSize(10);
                valueTV.setText(option.getValue());
                tr.addView(valueTV);
                holder.binding.table.addView(tr);
            }
        }
        // Runs after the table is filled and applies the product that was set on the binding at
        // this bind.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class OrderReviewViewHolder extends RecyclerView.ViewHolder {
        private final OrderReviewItemBinding binding;

        private OrderReviewViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
