package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.NetworkStateReciever;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.OfflineDataHelper;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every screen: action bar title and buttons, the cart menu item with its count badge, the
 * loading dialog, the subscriptions to dispose with the screen, and the offline cart, which is
 * sent to the shop once the network is back.
 */
public class BaseActivity extends AppCompatActivity implements NetworkStateReciever.NetworkStateListener {

    /**
     * The dialog this screen shows (loading, error or result); request failures close it.
     */
    public SweetAlertDialog sweetAlertDialog;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Set while the network is lost; the offline cart is sent when it comes back.
     */
    public boolean networkLost;

    public OfflineDataHelper offlineDataHelper;

    private NetworkStateReciever networkStateReciever;
    private Menu menu;
    private boolean sendingOfflineCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offlineDataHelper = new OfflineDataHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkStateReciever = new NetworkStateReciever();
        networkStateReciever.addListener(this);
        registerReceiver(networkStateReciever, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        showCartCount(DeviceInfo.getCartCount(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        networkStateReciever.removeListener(this);
        unregisterReceiver(networkStateReciever);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
        super.onDestroy();
    }

    public void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    public void showHomeButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(show);
        }
    }

    // The window title, which the action bar shows as long as no one sets the bar's own, so that a
    // screen's pages can still retitle it with setTitle.
    public void setActionbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cart, menu);
        this.menu = menu;
        showCartCount(DeviceInfo.getCartCount(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_cart) {
            startActivity(new Intent(this, CartActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the number of items in the cart and shows it on the cart menu item.
     */
    public void updateCartCount(int cartCount) {
        DeviceInfo.setCartCount(this, cartCount);
        showCartCount(cartCount);
    }

    private void showCartCount(int cartCount) {
        if (menu == null) {
            return;
        }
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        if (cartItem != null) {
            Drawable icon = cartItem.getIcon();
            if (icon instanceof LayerDrawable) {
                AppUtils.setBadgeCount(this, (LayerDrawable) icon, cartCount);
            }
        }
    }

    @Override
    public void networkAvailable() {
        if (networkLost) {
            networkLost = false;
            sendOfflineCart();
        }
    }

    @Override
    public void networkUnavailable() {
        networkLost = true;
    }

    /**
     * Sends the offline cart items one after the other. A sent item leaves the offline cart; an
     * item the shop refuses stays, with the shop's message.
     */
    private void sendOfflineCart() {
        if (sendingOfflineCart) {
            return;
        }
        sendingOfflineCart = true;
        sendOfflineCartItem(0);
    }

    private void sendOfflineCartItem(final int afterRowId) {
        Cursor cursor = offlineDataHelper.getOfflineCartCursor();
        try {
            while (cursor.moveToNext()) {
                final int rowId = cursor.getInt(cursor.getColumnIndex("id"));
                if (rowId <= afterRowId) {
                    continue;
                }
                final int storeId = cursor.getInt(cursor.getColumnIndex("storeId"));
                final int productId = cursor.getInt(cursor.getColumnIndex("productId"));
                final int qty = cursor.getInt(cursor.getColumnIndex("qty"));
                final int customerId = cursor.getInt(cursor.getColumnIndex("customerId"));
                int storedQuoteId = cursor.getInt(cursor.getColumnIndex("quoteId"));
                // An item kept before the cart existed joins the cart made since.
                final int quoteId = storedQuoteId != 0 ? storedQuoteId : DeviceInfo.getQuoteId(this);
                JSONObject params;
                try {
                    params = new JSONObject(cursor.getString(cursor.getColumnIndex("params")));
                } catch (JSONException e) {
                    params = new JSONObject();
                }
                final JSONObject requestParams = params;
                Callback<ProductAddToCartResponse> callback = new Callback<ProductAddToCartResponse>() {
                    @Override
                    public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
                        if (response.body() == null) {
                            sendingOfflineCart = false;
                            return;
                        }
                        if (response.body().getResponseCode() == 3) {
                            SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                            ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(),
                                    "YOUR_API_USERNAME", "YOUR_API_PASSWORD", storeId, productId, qty, requestParams, quoteId, customerId)
                                    .enqueue(this);
                            return;
                        }
                        SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                        if (response.body().getSuccess()) {
                            offlineDataHelper.deleteItem(rowId);
                            if (BaseActivity.this instanceof OfflineCartActivity) {
                                ((OfflineCartActivity) BaseActivity.this).removeItem(rowId);
                            }
                            if (response.body().getQuoteId() != 0) {
                                DeviceInfo.setQuoteId(BaseActivity.this, response.body().getQuoteId());
                            }
                            updateCartCount(response.body().getCartCount());
                        } else {
                            offlineDataHelper.setItemMessage(rowId, response.body().getMessage());
                            if (BaseActivity.this instanceof OfflineCartActivity) {
                                ((OfflineCartActivity) BaseActivity.this).setItemMessage(rowId, response.body().getMessage());
                            }
                        }
                        sendOfflineCartItem(rowId);
                    }

                    @Override
                    public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
                        t.printStackTrace();
                        sendingOfflineCart = false;
                    }
                };
                ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME", "YOUR_API_PASSWORD", storeId, productId, qty, requestParams, quoteId, customerId)
                        .enqueue(callback);
                return;
            }
        } finally {
            cursor.close();
        }
        sendingOfflineCart = false;
    }
}
