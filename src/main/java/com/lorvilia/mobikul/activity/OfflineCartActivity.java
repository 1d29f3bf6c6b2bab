/*
 * Lists cart items saved in the local offline database and lets other code update or drop them by
 * their database row id. onCreate checks the stored count: with none it shows the empty-state
 * fragment, otherwise loadCartItems reads every row into cartItems and an OfflineCartAdapter is
 * attached over that list. setItemMessage and removeItem change cartItems in place and then ask
 * the adapter to redraw. When removeItem empties the list, the same empty-state fragment replaces
 * the content.
 */
package com.lorvilia.mobikul.activity;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.OfflineCartAdapter;
import com.lorvilia.mobikul.databinding.ActivityOfflineCartBinding;
import com.lorvilia.mobikul.fragment.EmptyFragment;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Activity to show offline cart items.
 */
public class OfflineCartActivity extends BaseActivity {

    private ActivityOfflineCartBinding binding;
    /**
     * Created empty in onCreate before any load. setItemMessage and removeItem find entries in it
     * by table row id.
     */
    private List<OfflineCartItem> cartItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_cart);
        setActionbarTitle(getString(R.string.offline_cart_activity_title));
        cartItems = new ArrayList<>();
        // A count of zero or less goes straight to the empty state, and no cursor is opened.
        if (offlineDataHelper.getOfflineCartCount() <= 0) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(android.R.id.content,
                    EmptyFragment.newInstance(R.drawable.ic_vector_empty_cart, " ",
                            getString(R.string.no_data_for_offline_cart), true),
                    EmptyFragment.class.getSimpleName());
            fragmentTransaction.commit();
        } else {
            sweetAlertDialog = new SweetAlertDialog(OfflineCartActivity.this, SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.setTitleText(getString(R.string.please_wait));
            sweetAlertDialog.show();
            // Rows are read synchronously inside onCreate, so cartItems is fully filled before the
            // adapter is attached.
            loadCartItems();
            binding.offlineCartRecyclerView.setLayoutManager(new LinearLayoutManager(OfflineCartActivity.this));
            binding.offlineCartRecyclerView.setAdapter(new OfflineCartAdapter(OfflineCartActivity.this, cartItems));
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * Copies each cursor row into an OfflineCartItem, parsing the params column as JSON. Any
     * exception, such as malformed params JSON, ends the loop and keeps the items read so far. The
     * finally block closes the cursor on every path.
     */
    private void loadCartItems() {
        Cursor cursor = null;
        try {
            cursor = offlineDataHelper.getOfflineCartCursor();
            // The count check keeps an empty cursor from reading row data. moveToFirst followed by
            // the do/while visits each row exactly once.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int table_row_id = cursor.getInt(cursor.getColumnIndex("id"));
                    int storeId = cursor.getInt(cursor.getColumnIndex("storeId"));
                    int productId = cursor.getInt(cursor.getColumnIndex("productId"));
                    int quoteId = cursor.getInt(cursor.getColumnIndex("quoteId"));
                    int customerId = cursor.getInt(cursor.getColumnIndex("customerId"));
                    int qty = cursor.getInt(cursor.getColumnIndex("qty"));
                    JSONObject params = new JSONObject(cursor.getString(cursor.getColumnIndex("params")));
                    String productName = cursor.getString(cursor.getColumnIndex("productName"));
                    String message = cursor.getString(cursor.getColumnIndex("message"));
                    // The constructor takes qty before quoteId and customerId, unlike the order in
                    // which the columns are read above.
                    OfflineCartItem offlineCartItem = new OfflineCartItem(table_row_id, storeId, productId, qty, quoteId, customerId, params, productName, message);
                    cartItems.add(offlineCartItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Shows the shop's reason under the item it refused.
     */
    public void setItemMessage(int itemRowId, String message) {
        // Every item with this row id gets the message. An id with no match changes nothing but
        // still triggers a full redraw.
        for (OfflineCartItem item : cartItems) {
            if (item.getTable_row_id() == itemRowId) {
                item.setMessage(message);
            }
        }
        binding.offlineCartRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Removes every item whose row id matches. It goes through the iterator so that removing
     * during the walk does not throw ConcurrentModificationException.
     */
    public void removeItem(int itemRowId) {
        Iterator<OfflineCartItem> iterator = cartItems.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getTable_row_id() == itemRowId) {
                iterator.remove();
            }
        }
        binding.offlineCartRecyclerView.getAdapter().notifyDataSetChanged();
        // Once the last item is gone, the content is replaced with the same empty-state fragment
        // that onCreate uses for zero rows.
        if (cartItems.size() == 0) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(android.R.id.content,
                    EmptyFragment.newInstance(R.drawable.ic_vector_empty_cart, " ",
                            getString(R.string.no_data_for_offline_cart), true),
                    EmptyFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }
}
