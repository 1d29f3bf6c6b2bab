/*
 * Robolectric test that one recycled row of the order review adapter is bound to two products in
 * turn, so the options table from the first product must be gone for the second.
 */
package com.lorvilia.mobikul.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.databinding.OrderReviewItemBinding;
import com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderReviewAdapterTest {

    /** The order review's rows, as the shop sends them: a polo with its size, then a cable without options. */
    @Test
    public void aRecycledRowShowsNoOptionsOfTheProductItShowedBefore() {
        // A real activity gives the adapter a themed context to inflate rows with.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Parses the rows from JSON the way the app's network layer does, so field names must
        // match the model's serialized names.
        List<OrderReviewItemProduct> items = new Gson().fromJson(
                "[{\"productName\": \"Wool Polo\", \"option\": [{\"label\": \"Size\", \"value\": \"L\"}]},"
                        + " {\"productName\": \"USB-C Cable\", \"option\": []}]",
                new TypeToken<List<OrderReviewItemProduct>>() {}.getType());
        OrderReviewAdapter adapter = new OrderReviewAdapter(activity, items);
        // The FrameLayout only serves as the parent for inflation; view type 0 is the adapter's
        // single row type.
        OrderReviewAdapter.OrderReviewViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        OrderReviewItemBinding row = DataBindingUtil.bind(holder.itemView);

        adapter.bindViewHolder(holder, 0);
        // The polo's one option, Size, adds one row to the table.
        assertEquals(1, row.table.getChildCount());
        adapter.bindViewHolder(holder, 1);
        // Rebinding the same holder to the cable, which has no options, must leave the table with
        // no rows instead of keeping the polo's.
        assertEquals(0, row.table.getChildCount());
    }
}
