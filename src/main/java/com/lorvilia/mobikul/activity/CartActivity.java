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
import com.lorvilia.mobikul.adapter.CartAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.CartDetailsBinding;
import com.lorvilia.mobikul.fragment.EmptyFragment;
import com.lorvilia.mobikul.handler.CartActionListener;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show the cart: its items, totals and coupon, with the buttons to update or empty
 * the cart and to proceed to checkout. A cart without items shows the empty-cart page.
 */
public class CartActivity extends BaseActivity {

    private CartDetailsBinding binding;
    private CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_cart));
        loadCart();
    }

    /**
     * A row's remove or move to wishlist starts the cart again; the screen already open loads the
     * new cart instead of a second screen being stacked on it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadCart();
    }

    /**
     * Back in front (from checkout, after a failed payment, say), the screen loads the shop's cart
     * again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadCart();
    }

    public void loadCart() {
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestCart();
    }

    private void requestCart() {
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getCartDetails(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(this), DeviceInfo.getQuoteId(this), DeviceInfo.getCustomerId(this),
                        DeviceInfo.getCurrencyCode(this))
                .enqueue(cartCallback);
    }

    private final retrofit2.Callback<CartDetailsResponse> cartCallback = new retrofit2.Callback<CartDetailsResponse>() {
        @Override
        public void onResponse(Call<CartDetailsResponse> call, Response<CartDetailsResponse> response) {
            if (!ErrorHandler.isResponseValid(CartActivity.this, response, true)) {
                sweetAlertDialog.dismiss();
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestCart();
            } else {
                sweetAlertDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                updateCartCount(response.body().getCartCount());
                CartDetailsResponse cartDetails = response.body();
                if (cartDetails.getItems() == null || cartDetails.getItems().size() == 0) {
                    binding.getRoot().setVisibility(View.GONE);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(android.R.id.content,
                            EmptyFragment.newInstance(R.drawable.ic_vector_empty_cart, getString(R.string.empty_cart),
                                    getString(R.string.add_products_to_your_cart)),
                            EmptyFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                    return;
                }
                binding.getRoot().setVisibility(View.VISIBLE);
                Fragment emptyFragment = getSupportFragmentManager()
                        .findFragmentByTag(EmptyFragment.class.getSimpleName());
                if (emptyFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(emptyFragment).commit();
                }
                binding.setCartDetails(cartDetails);
                binding.setListener(new CartActionListener(CartActivity.this));
                cartAdapter = new CartAdapter(CartActivity.this, cartDetails.getItems());
                // Rows show the prices with tax when the shop displays both prices.
                cartAdapter.setPriceDisplayMode(cartDetails.getDisplayCartBothPrices());
                binding.cartRecycler.setLayoutManager(new LinearLayoutManager(CartActivity.this));
                binding.cartRecycler.setNestedScrollingEnabled(false);
                binding.cartRecycler.setAdapter(cartAdapter);
                binding.executePendingBindings();
            }
        }

        @Override
        public void onFailure(Call<CartDetailsResponse> call, Throwable t) {
            sweetAlertDialog.dismiss();
            ErrorHandler.handleError(t, CartActivity.this);
        }
    };
}
