/*
 * Serves the product cards of a catalog list: quantity steppers on ProductData, opening the
 * product pager, adding to the wishlist and adding to the cart. Each action stores the product id
 * and name in fields before enqueuing its Retrofit call; the cart action also stores the quantity
 * and super attributes. The matching callback reads these fields back to resend on response code 3
 * and to title its result dialog. listType tells which binding class the row uses, so the wishlist
 * action can play that row's animation instead of a dialog. Wishlist results and errors cast the
 * context to CatalogProductActivity.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CatalogProductActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.CatalogProductItemBinding;
import com.lorvilia.mobikul.databinding.ProductCardBaseBinding;
import com.lorvilia.mobikul.firebase.AnalyticsHelper;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.catalog.ProductData;
import com.lorvilia.mobikul.model.customer.wishlist.CatalogProductAddToWishlistResponse;
import com.lorvilia.mobikul.model.product.ProductAddToCartResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatalogProductHandler {
    private Context context;
    /**
     * Cast from the List passed to the constructor, so callers must pass an ArrayList; it is
     * handed whole to the product pager.
     */
    private final ArrayList<ProductData> productList;

    private int productId;
    /**
     * Set only when the row's binding has a wishlist animation; the wishlist callback hides it
     * when the request ends.
     */
    private LottieAnimationView loadingAnimation;
    private ViewDataBinding binding;

    private String productName;
    /**
     * Index into the activity's catalog product collection that is marked as in the wishlist on
     * success.
     */
    private int position;

    /**
     * Holds {"super_attribute": options} when the product has configurable options, otherwise an
     * empty object; the resend reuses it.
     */
    private JSONObject superAttributes;
    private SweetAlertDialog progressDialog;
    private ProductData product;
    /**
     * Quantity sent with the cart request, parsed from the product's cart quantity string.
     */
    private int cartQty = 1;
    /**
     * 1 means a ProductCardBaseBinding row and 2 a CatalogProductItemBinding row; any other value,
     * or a null binding, falls back to the please-wait dialog.
     */
    private int listType;

    public CatalogProductHandler(Context context, List<ProductData> productList, ViewDataBinding binding, int listType) {
        this.context = context;
        this.productList = (ArrayList<ProductData>) productList;
        this.binding = binding;
        this.listType = listType;
    }

    /**
     * Logged-out users get a toast, and no request or analytics event is made.
     */
    public void addToWishlist(View view, int productId, String productName, int position) {
        if (DeviceInfo.isLoggedIn(context)) {
            if (binding != null) {
                if (listType == 1) {
                    if (((ProductCardBaseBinding) binding).wishlistAnimation != null) {
                        ((ProductCardBaseBinding) binding).wishlistAnimation.setVisibility(View.VISIBLE);
                        ((ProductCardBaseBinding) binding).wishlistAnimation.playAnimation();
                        loadingAnimation = ((ProductCardBaseBinding) binding).wishlistAnimation;
                    } else {
                        progressDialog = new SweetAlertDialog(context, 5);
                        progressDialog.setTitleText(context.getString(R.string.please_wait));
                        progressDialog.show();
                    }

                } else if (listType == 2) {
                    if (((CatalogProductItemBinding) binding).wishlistAnimation != null) {
                        ((CatalogProductItemBinding) binding).wishlistAnimation.setVisibility(View.VISIBLE);
                        ((CatalogProductItemBinding) binding).wishlistAnimation.playAnimation();
                        loadingAnimation = ((CatalogProductItemBinding) binding).wishlistAnimation;
                    } else {
                        progressDialog = new SweetAlertDialog(context, 5);
                        progressDialog.setTitleText(context.getString(R.string.please_wait));
                        progressDialog.show();
                    }
                } else {
                    progressDialog = new SweetAlertDialog(context, 5);
                    progressDialog.setTitleText(context.getString(R.string.please_wait));
                    progressDialog.show();
                }
            } else {
                progressDialog = new SweetAlertDialog(context, 5);
                progressDialog.setTitleText(context.getString(R.string.please_wait));
                progressDialog.show();
            }
            // Stored so the callback and any code-3 resend use the same product and position.
            this.productId = productId;
            this.productName = productName;
            this.position = position;
            Log.d("DEBUG", "CatalogProductListRvHandler onClickAddToWishlist : " + view.getRootView());

            // The analytics event is logged when the request is sent, before the server answers.
            AnalyticsHelper.logAddToWishlist(context, this.productId, this.productName);
            // The options argument is an empty JSON object, and the customer id comes from the
            // clicked view's context.
            ApiClient.getRetrofit().create(ApiInterface.class).addToWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), this.productId, DeviceInfo.getCustomerId(view.getContext()), "{}").enqueue(addToWishlistCallback);
        } else {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
        }
    }

    private final Callback<CatalogProductAddToWishlistResponse> addToWishlistCallback = new Callback<CatalogProductAddToWishlistResponse>() {
        @Override
        public void onResponse(Call<CatalogProductAddToWishlistResponse> call, Response<CatalogProductAddToWishlistResponse> response) {
            // Response code 3 makes the request be sent again, with the new auth key it carries
            if (response.body() != null && response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).addToWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), productId, DeviceInfo.getCustomerId(context), "{}").enqueue(addToWishlistCallback);
            } else {
                // Either indicator may have been used, so each is null-checked before it is
                // hidden.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (loadingAnimation != null) {
                    loadingAnimation.setVisibility(View.GONE);
                }
                // The auth key is stored before validation, so even a rejected response's key
                // replaces the session's key.
                if (response.body() != null) {
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                }

                // ErrorHandler decides whether the response is usable; if it is not, the method
                // returns here with the indicators already hidden.
                if (!ErrorHandler.isResponseValid((Activity) context, response, false)) {
                    return;
                }

                // Success marks the item at the stored position in the activity's product data and
                // redraws the adapter, so the card shows its wishlist state without a reload.
                if (response.body().isSuccess()) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, 2);
                    sweetAlertDialog.setTitleText(productName)
                            .setContentText(context.getString(R.string.has_been_added_to_your_wishlist))
                            .show();
                    ((CatalogProductActivity) context).productData.getCatalogProductCollection().get(position).setInWishlist(true);
                    ((CatalogProductActivity) context).productAdapter.notifyDataSetChanged();
                    int width = (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            (LinearLayout.LayoutParams.WRAP_CONTENT),
                            width
                    );
                    layoutParams.setMargins(15, 5, 15, 5);
                    sweetAlertDialog.findViewById(R.id.confirm_button).setLayoutParams(layoutParams);
                    sweetAlertDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    sweetAlertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

                } else {
                    if (context != null) {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, 3);
                        sweetAlertDialog.setTitleText(productName)
                                .setContentText(response.body().getMessage())
                                .show();
                        int width = (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                (LinearLayout.LayoutParams.WRAP_CONTENT),
                                width
                        );
                        layoutParams.setMargins(15, 5, 15, 5);
                        sweetAlertDialog.findViewById(R.id.confirm_button).setLayoutParams(layoutParams);
                        sweetAlertDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        sweetAlertDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    }
                }
            }
        }


        @Override
        public void onFailure(Call<CatalogProductAddToWishlistResponse> call, Throwable t) {
            // Hides whichever indicator was shown, then passes the error to ErrorHandler with the
            // catalog activity.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (loadingAnimation != null) {
                loadingAnimation.setVisibility(View.GONE);
            }
            ErrorHandler.handleError(t, (CatalogProductActivity) context);
        }
    };


    /**
     * Changes the ProductData string directly: "2" becomes "3". A non-numeric value throws
     * NumberFormatException, which is not caught here.
     */
    public void increaseQty(View view, ProductData product) {
        product.setCartQty(String.valueOf(Integer.parseInt(product.getCartQty()) + 1));
    }

    /**
     * Stops at 1, so no zero or negative quantity is sent: "2" becomes "1", "1" stays.
     */
    public void decreaseQty(View view, ProductData product) {
        if (Integer.parseInt(product.getCartQty()) > 1) {
            product.setCartQty(String.valueOf(Integer.parseInt(product.getCartQty()) - 1));
        }
    }


    /**
     * With isProductDetail, the whole list and the selected index go to the product pager and
     * nothing is sent; otherwise the quantity already set on the product is added to the cart.
     */
    public void addToCart(View view, ProductData product, int productId, String productName, boolean isProductDetail,int selectedPosition) {
        if (isProductDetail) {
            Intent intent = new Intent(view.getContext(), NewProductActivity.class);
            intent.putParcelableArrayListExtra("productPageDataList", productList);
            intent.putExtra("selectedProductnumber", selectedPosition);
            view.getContext().startActivity(intent);
        } else {
            // Stored so the callback and its resend use the same product, quantity and options.
            this.product = product;
            this.productName = productName;
            this.productId = productId;
            // Parsed once here, so later stepper changes do not alter an in-flight request or its
            // resend.
            cartQty = Integer.parseInt(product.getCartQty());
            // Rebuilt on every call so options from an earlier product do not carry over; a
            // JSONException while adding options leaves the object empty.
            superAttributes = new JSONObject();
            if (product.getConfigurableOptnObj() != null) {
                try {
                    superAttributes.put("super_attribute", product.getConfigurableOptnObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Online, the request is sent behind a please-wait dialog; offline, it is saved
            // through the activity's offlineDataHelper, and no dialog or message is shown.
            if (ErrorHandler.isNetworkAvailable(context)) {
                AnalyticsHelper.logAddToCart(context, this.productId, this.productName);
                progressDialog = new SweetAlertDialog(context, 5);
                progressDialog.setTitleText(context.getString(R.string.please_wait));
                progressDialog.show();

                ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), this.productId, cartQty, superAttributes, DeviceInfo.getQuoteId(view.getContext()), DeviceInfo.getCustomerId(view.getContext())).enqueue(addToCartCallback);
            } else {
                // Without a network connection the request is kept offline
                try {
                    ((BaseActivity) context).offlineDataHelper.saveCartItem(DeviceInfo.getStoreId(context), this.productId, cartQty, superAttributes.toString(), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), this.productName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private final Callback<ProductAddToCartResponse> addToCartCallback = new Callback<ProductAddToCartResponse>() {
        @Override
        public void onResponse(Call<ProductAddToCartResponse> call, Response<ProductAddToCartResponse> response) {
            // Response code 3 makes the request be sent again, with the new auth key it carries
            if (response != null && response.body() != null && response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).addToCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), productId, cartQty, superAttributes, DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context)).enqueue(addToCartCallback);
            } else {
                // With no context or no response, nothing is dismissed; an empty body dismisses
                // the dialog and returns without any message.
                if (context != null && response != null) {
                    progressDialog.dismiss();
                    if (response.body() == null) {
                        return;
                    }
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());

                    // The please-wait dialog is replaced by a non-cancelable result dialog that
                    // closes only through its OK button.
                    if (response.body().getSuccess()) {
                        progressDialog = new SweetAlertDialog(context, 2)
                                .setTitleText(context.getString(R.string.added_to_Card))
                                .setContentText(response.body().getMessage())
                                .setConfirmText(context.getString(R.string.ok))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                });
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        int width = (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                (LinearLayout.LayoutParams.WRAP_CONTENT),
                                width
                        );
                        layoutParams.setMargins(15, 5, 15, 5);
                        progressDialog.findViewById(R.id.confirm_button).setLayoutParams(layoutParams);
                        progressDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        progressDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                        // A quote id of 0 keeps the stored one, so a cart created by an earlier
                        // request stays in use.
                        if (response.body().getQuoteId() != 0) {
                            DeviceInfo.setQuoteId(context, response.body().getQuoteId());
                        }
                        ((BaseActivity) context).updateCartCount(response.body().getCartCount());

                    } else {
                        if (context != null) {
                            // A refused add shows the server's message titled with the product
                            // name; because this dialog is cancelable, back also closes it.
                            progressDialog = new SweetAlertDialog(context, 1)
                                    .setTitleText(productName)
                                    .setContentText(response.body().getMessage())
                                    .setConfirmText(context.getString(R.string.ok))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    });
                            progressDialog.setCancelable(true);
                            progressDialog.show();
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ProductAddToCartResponse> call, Throwable t) {
            // Here progressDialog is the please-wait dialog from addToCart; the error then goes to
            // ErrorHandler with the catalog activity.
            progressDialog.dismiss();
            t.printStackTrace();
            ErrorHandler.handleError(t, (CatalogProductActivity) context);
        }
    };

}
