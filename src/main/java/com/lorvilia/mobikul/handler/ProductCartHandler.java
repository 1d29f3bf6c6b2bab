/*
 * Drives the actions on a product card for a shared list of products: opening the product page at
 * a position, stepping a product's cart quantity string, and adding a product to the cart.
 * addToCart stores the product, the view's context and a freshly built super_attribute object in
 * fields, shows a progress dialog and enqueues the request with addToCartCallback, which reads
 * those fields back when the reply arrives. The callback swaps the progress dialog for a result
 * dialog, saves the returned auth key and quote id and updates the host's cart count. Without
 * network, the item is handed to the host BaseActivity's offline helper instead.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.firebase.AnalyticsHelper;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.catalog.ProductData;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles product item actions: opening the product page, adding to cart and changing the cart quantity.
 */

public class ProductCartHandler {
    /**
     * Sent whole to the product page, so a product's position is an index into this list.
     */
    private ArrayList<ProductData> products;
    /**
     * Product of the latest addToCart call; the callback uses it to resend and to title the error
     * dialog.
     */
    private ProductData product;
    /**
     * Holds the progress dialog while a request runs and the result dialog afterwards; the
     * callback dismisses whatever it holds.
     */
    private cn.pedant.SweetAlert.SweetAlertDialog dialog;
    /**
     * Context of the clicked view, cast to BaseActivity or HomeActivity by the callback, so the
     * view must sit in such an activity.
     */
    private Context context;
    private JSONObject superAttributes;
    /**
     * Shared by the first request and every resend. It reads product, context, superAttributes and
     * dialog from the fields, so calling addToCart again before a reply changes what a resend
     * uses and which dialog gets dismissed.
     */
    private final Callback<ProductAddToCartResponse> addToCartCallback = new Callback<ProductAddToCartResponse>() {
        @Override
        public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
            // Retrofit leaves the body null for non-2xx replies, so those take the failure path
            // with the HTTP status message.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3: the request is sent again
            if (response.body().getResponseCode() == 3) {
                // The new key is stored first because the resend below reads it back through
                // getAuthKey.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The progress dialog stays open, and the same callback handles the resent reply,
                // so the loop lasts while the server keeps answering 3.
                ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), product.getEntityId(), Integer.parseInt(product.getCartQty()), superAttributes, DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context)).enqueue(addToCartCallback);
            } else {
                // Closed before the field is overwritten; otherwise the progress dialog would stay
                // on screen with nothing left to dismiss it.
                dialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().getSuccess()) {
                    //Show dialog
                    dialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(context.getString(R.string.added_to_Card))
                            .setContentText(response.body().getMessage())
                            .setConfirmText(context.getString(R.string.ok))
                            .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(cn.pedant.SweetAlert.SweetAlertDialog alertDialog) {
                                    alertDialog.dismissWithAnimation();
                                }
                            });
                    dialog.setCancelable(false);
                    dialog.show();
                    // The confirm button is restyled only after show(), since the dialog builds
                    // its views when it is first shown; margins and padding are raw pixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    params.setMargins(15, 5, 15, 5);
                    dialog.findViewById(R.id.confirm_button).setLayoutParams(params);
                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    // A quote id of 0 means none came back, so the stored quote id is kept.
                    if (response.body().getQuoteId() != 0) {
                        DeviceInfo.setQuoteId(context, response.body().getQuoteId());
                    }
                    ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                } else {
                    // Failures are titled with the product name instead of the added-to-cart text.
                    dialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(product.getName())
                            .setContentText(response.body().getMessage())
                            .setConfirmText(context.getString(R.string.ok))
                            .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(cn.pedant.SweetAlert.SweetAlertDialog alertDialog) {
                                    alertDialog.dismissWithAnimation();
                                }
                            });
                    // Unlike the success dialog, this one can be closed with Back or by touching
                    // outside it.
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }
        }

        @Override
        public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
            // Closes the progress dialog held since addToCart or the last resend.
            dialog.dismiss();
            t.printStackTrace();
            // The cards also list related products on the product page, so any screen of the app
            // (a BaseActivity) gets the error shown.
            if (context instanceof HomeActivity) {
                ErrorHandler.handleError(t, (HomeActivity) context);
            } else {
                ErrorHandler.handleError(t, (BaseActivity) context);
            }
        }
    };

    /**
     * The list is kept as passed, so later changes to it show up in what openProductPage sends.
     */
    public ProductCartHandler(ArrayList<ProductData> products) {
        this.products = products;
    }

    /**
     * NewProductActivity gets the whole list plus the index, e.g. 2 for the third card, and picks
     * the product itself.
     */
    public void openProductPage(View view, int selectedProductnumber) {
        Intent intent = new Intent(view.getContext(), NewProductActivity.class);
        intent.putParcelableArrayListExtra("productPageDataList", products);
        intent.putExtra("selectedProductnumber", selectedProductnumber);
        view.getContext().startActivity(intent);
    }

    /**
     * Cards that hide the add-to-cart button open the product page at the product's position
     * instead.
     */
    public void addToCart(View view, ProductData product) {
        if (!product.isShowAddToCard()) {
            openProductPage(view, product.getProductPosition());
        } else {
            this.product = product;
            this.context = view.getContext();
            // Rebuilt on each call so options from an earlier product never carry over; with no
            // configurable options it stays an empty object.
            superAttributes = new JSONObject();
            if (product.getConfigurableOptnObj() != null) {
                try {
                    superAttributes.put("super_attribute", product.getConfigurableOptnObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Only this path logs the analytics event; offline saves are not logged.
            if (ErrorHandler.isNetworkAvailable(context)) {
                AnalyticsHelper.logAddToCart(context, this.product.getEntityId(), this.product.getName());
                dialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.PROGRESS_TYPE);
                dialog.setTitleText(context.getString(R.string.please_wait));
                dialog.show();
                // The quantity string must be numeric, e.g. "3" sends 3.
                ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), this.product.getEntityId(), Integer.parseInt(product.getCartQty()), superAttributes, DeviceInfo.getQuoteId(view.getContext()), DeviceInfo.getCustomerId(view.getContext())).enqueue(addToCartCallback);
            } else {
                // No network: the request is stored for later
                try {
                    ((BaseActivity) context).offlineDataHelper.saveCartItem(DeviceInfo.getStoreId(context), this.product.getEntityId(), Integer.parseInt(this.product.getCartQty()), superAttributes.toString(), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), this.product.getName());
                } catch (Exception e) {
                    // Any failure here, such as a non-numeric quantity or a context that isn't a
                    // BaseActivity, is only printed; the item is not stored and no message is
                    // shown.
                    e.printStackTrace();
                }
            }
        }

    }

    public void increaseCartQty(View view, ProductData product) {
        // "1" becomes "2"; there is no upper bound, and a non-numeric quantity throws
        // NumberFormatException.
        product.setCartQty(String.valueOf(Integer.parseInt(product.getCartQty()) + 1));
    }

    /**
     * Never goes below 1: "2" becomes "1", "1" stays "1".
     */
    public void decreaseCartQty(View view, ProductData product) {
        product.setCartQty(String.valueOf(Math.max(1, Integer.parseInt(product.getCartQty()) - 1)));
    }

}
