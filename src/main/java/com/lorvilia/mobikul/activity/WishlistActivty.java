/*
 * Shows the customer's wishlist and keeps it in step with removals. loadWishlist opens a modal
 * progress dialog and calls requestWishlist, whose callback either retries, shows the empty page,
 * or binds a WishlistAdapter and a WishlistPresenter over wishlistItems. removeWishlistItem later
 * edits that same list and shows the empty page once it runs out. The empty page is an
 * EmptyFragment tagged with its class name in android.R.id.content, with the bound layout hidden;
 * a later non-empty load finds it by that tag and removes it.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.WishlistAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.BaseWishListBinding;
import com.lorvilia.mobikul.fragment.EmptyFragment;
import com.lorvilia.mobikul.handler.WishlistPresenter;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show the customer's wishlist. Each row changes its quantity and comment, updates the
 * wishlist, removes the item, adds it to the cart or opens the product (WishlistPresenter).
 */
public class WishlistActivty extends BaseActivity {

    private BaseWishListBinding binding;
    /**
     * This list is set by each successful load, and removeWishlistItem needs it to be set first.
     */
    private List<WishlistItemData> wishlistItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wishlist);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_wishlist));
        loadWishlist();
    }

    /**
     * An updated wishlist starts this screen again; the open screen loads the saved list.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is kept so getIntent returns it, and a fresh load replaces the list
        // shown.
        setIntent(intent);
        loadWishlist();
    }

    private void loadWishlist() {
        // A new dialog is made for each load and stored in the inherited field that the callback
        // dismisses.
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestWishlist();
    }

    private void requestWishlist() {
        // The screen width is sent along with the store and customer ids.
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(this), DeviceInfo.getCustomerId(this), AppUtils.getScreenWidth())
                .enqueue(wishlistCallback);
    }

    private final retrofit2.Callback<WishListResponseData> wishlistCallback = new retrofit2.Callback<WishListResponseData>() {
        @Override
        public void onResponse(Call<WishListResponseData> call, Response<WishListResponseData> response) {
            if (!ErrorHandler.isResponseValid(WishlistActivty.this, response, true)) {
                sweetAlertDialog.dismiss();
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The fresh auth key is saved before the retry, and the dialog stays open.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestWishlist();
            } else {
                sweetAlertDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                wishlistItems = response.body().getWishList();
                if (wishlistItems.size() == 0) {
                    showEmptyWishlist();
                    return;
                }
                // This undoes showEmptyWishlist from an earlier load: the layout is shown again
                // and the tagged empty page is removed.
                binding.getRoot().setVisibility(View.VISIBLE);
                Fragment emptyFragment = getSupportFragmentManager().findFragmentByTag(EmptyFragment.class.getSimpleName());
                if (emptyFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(emptyFragment).commit();
                }
                // The adapter gets wishlistItems itself, the same list that removeWishlistItem
                // edits.
                WishlistAdapter adapter = new WishlistAdapter(WishlistActivty.this, wishlistItems);
                binding.setWishList(response.body());
                binding.setHandler(new WishlistPresenter(WishlistActivty.this, adapter));
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(WishlistActivty.this));
                binding.recyclerView.setAdapter(adapter);
            }
        }

        @Override
        public void onFailure(Call<WishListResponseData> call, Throwable t) {
            sweetAlertDialog.dismiss();
            ErrorHandler.handleError(t, WishlistActivty.this);
        }
    };

    /**
     * Drops the item from the list shown (after it was removed or moved to the cart); the empty
     * wishlist page replaces the last one.
     */
    public void removeWishlistItem(int wishlistItemId) {
        // The whole list is scanned and every item with that id is removed. An id not in the list
        // changes nothing but still redraws the rows.
        Iterator<WishlistItemData> iterator = wishlistItems.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == wishlistItemId) {
                iterator.remove();
            }
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // For example, removing the only item leaves a size of 0, so the empty page appears.
        if (wishlistItems.size() == 0) {
            showEmptyWishlist();
        }
    }

    private void showEmptyWishlist() {
        // The bound layout stays inside android.R.id.content after the replace, so it is hidden to
        // leave only the empty page visible.
        binding.getRoot().setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(android.R.id.content,
                EmptyFragment.newInstance(R.drawable.ic_vector_empty_wishlist, getString(R.string.empty_wishlist),
                        getString(R.string.add_products_to_your_wishlist)),
                EmptyFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }
}
