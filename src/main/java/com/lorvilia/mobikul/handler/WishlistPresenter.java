/*
 * Handles the wishlist screen's actions: quantity steppers, removing an item, moving an item to
 * the cart, saving edited quantities and opening a product page. Each network action stores its
 * arguments in fields, shows a dialog held in progressDialog and enqueues a Retrofit call. When a
 * reply has response code 3, the callback stores the returned auth key and resends the same
 * request from those fields. Any other valid reply dismisses the progress dialog, saves the auth
 * key, and either updates the WishlistActivty screen or shows a warning with the server message.
 * The fields are shared by all actions, so an action started before an earlier reply arrives
 * replaces the values a resend would use.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.WishlistActivty;
import com.lorvilia.mobikul.adapter.WishlistAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.wishlist.AddToCartFromWishListResponse;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishlistPresenter {

    /**
     * Cast to Activity, WishlistActivty and BaseActivity in the callbacks, so it must be a
     * WishlistActivty that is also a BaseActivity.
     */
    private final Context context;
    private final WishlistAdapter adapter;
    /**
     * wishlistItemId, productId, qty and productName hold the last request's arguments so that
     * code-3 resends and the add-to-cart redirect can reuse them.
     */
    private int wishlistItemId;
    private int productId;
    private int qty;
    private String productName;
    private SweetAlertDialog progressDialog;
    /**
     * Built by updateWishlist and kept so a code-3 resend posts the same array.
     */
    private JSONArray wishlistJson;
    /**
     * Handles replies to the quantity update sent by updateWishlist.
     */
    private final Callback<BaseModel> updateWishlistCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // When ErrorHandler rejects the response, the only work left here is closing the
            // progress dialog if one exists.
            if (ErrorHandler.isResponseValid(((Activity) context), response, true)) {
                // response code 3 sends the same request again
                if (response.body().getResponseCode() == 3) {
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
                    // The customer id is read from the stored context here, but from the clicked
                    // view's context in updateWishlist.
                    apiInterface.updateWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getCustomerId(context), wishlistJson).enqueue(updateWishlistCallback);
                } else {
                    progressDialog.dismiss();
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    if (response.body().isSuccess()) {
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                        // The title is a single space, so only the server message appears as text.
                        dialog.setTitleText(" ").setContentText(response.body().getMessage()).show();
                        // The confirm button is restyled after show(), when the dialog's layout
                        // exists: its height comes from a dimension resource, with 15 and 5 pixel
                        // margins and 30 and 20 pixel padding.
                        LinearLayout.LayoutParams cbtnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                        cbtnLp.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(cbtnLp);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                        // CLEAR_TOP with SINGLE_TOP brings the running wishlist screen back to the
                        // top and closes anything above it, instead of stacking a new copy.
                        Intent intent = new Intent(context, WishlistActivty.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    } else {
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                        dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).show();
                        LinearLayout.LayoutParams cbtnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                        cbtnLp.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(cbtnLp);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    }
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            // Expects progressDialog to be set, which every request path does before enqueueing.
            progressDialog.dismiss();
            throwable.printStackTrace();
            AppUtils.createSnackbar(((WishlistActivty) context), context.getString(R.string.error_request_failed)).show();
        }
    };
    /**
     * Handles replies to a removal; the early return keeps the invalid-response case apart from
     * the resend and result handling.
     */
    private final Callback<BaseModel> removeItemCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            if (!ErrorHandler.isResponseValid(((Activity) context), response, true)) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            // The resend reuses wishlistItemId, so it removes the same item as the first request,
            // provided no other action has replaced the field.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
                apiInterface.removeItemFromWishlist(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getCustomerId(context),
                        DeviceInfo.getStoreId(context),
                        wishlistItemId
                ).enqueue(removeItemCallback);
            } else {
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    // On success the activity drops the item whose id matches wishlistItemId from
                    // its list.
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    ((WishlistActivty) context).removeWishlistItem(wishlistItemId);
                } else {
                    SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).show();
                    LinearLayout.LayoutParams cbtnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    cbtnLp.setMargins(15, 5, 15, 5);
                    dialog.findViewById(R.id.confirm_button).setLayoutParams(cbtnLp);
                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            progressDialog.dismiss();
            throwable.printStackTrace();
            AppUtils.createSnackbar(((WishlistActivty) context), context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Handles replies to moving an item to the cart; on success the item leaves the wishlist
     * screen.
     */
    private final Callback<AddToCartFromWishListResponse> addToCartCallback = new Callback<AddToCartFromWishListResponse>() {
        @Override
        public void onResponse(Call<AddToCartFromWishListResponse> call, Response<AddToCartFromWishListResponse> response) {
            if (ErrorHandler.isResponseValid(((Activity) context), response, true)) {
                if (response.body().getResponseCode() == 3) {
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
                    apiInterface.addToCartFromWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getCustomerId(context), DeviceInfo.getStoreId(context), productId, wishlistItemId, qty).enqueue(addToCartCallback);
                } else {
                    progressDialog.dismiss();
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    if (response.body().isSuccess()) {
                        ((WishlistActivty) context).removeWishlistItem(wishlistItemId);
                        // The cart badge is updated only for a positive count, so a count of zero
                        // leaves the shown count as it is.
                        if (response.body().getCartCount() > 0) {
                            ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                        }
                    } else {
                        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                        dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).setConfirmText(context.getString(R.string.ok)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismissWithAnimation();
                                // The product page opens only when the server message contains
                                // this localized text; it uses the stored productId and
                                // productName, so the choice is made on that page.
                                if (response.body().getMessage().contains(context.getString(R.string.wishlist_redirect_please_specify_check))) {
                                    Intent intent = new Intent(context, NewProductActivity.class);
                                    intent.putExtra("productId", productId);
                                    intent.putExtra("productName", productName);
                                    context.startActivity(intent);
                                }
                            }
                        }).show();
                        LinearLayout.LayoutParams cbtnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                        cbtnLp.setMargins(15, 5, 15, 5);
                        dialog.findViewById(R.id.confirm_button).setLayoutParams(cbtnLp);
                        dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                        dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                    }
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }

        @Override
        public void onFailure(Call<AddToCartFromWishListResponse> call, Throwable throwable) {
            progressDialog.dismiss();
            throwable.printStackTrace();
            AppUtils.createSnackbar(((WishlistActivty) context), context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * No request is made here; each action method starts its own call.
     */
    public WishlistPresenter(Context context, WishlistAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * The view's tag must hold the item's adapter position as an Integer; the quantity is stored
     * as text, so "2" becomes "3", and non-numeric text throws NumberFormatException.
     */
    public void increaseQty(View v) {
        int pos = (int) v.getTag();
        adapter.getItem(pos).setQty(String.valueOf(Integer.parseInt(adapter.getItem(pos).getQty()) + 1));
        adapter.notifyDataSetChanged();
    }

    /**
     * Same rules as increaseQty but subtracts one, so "3" becomes "2"; the new value is checked
     * only by the server on a later update.
     */
    public void decreaseQty(View v) {
        int pos = (int) v.getTag();
        adapter.getItem(pos).setQty(String.valueOf(Integer.parseInt(adapter.getItem(pos).getQty()) - 1));
        adapter.notifyDataSetChanged();
    }

    /**
     * progressDialog first holds this confirmation warning; confirming dismisses it, sends the
     * removal and replaces it with a progress dialog.
     */
    public void confirmRemoveFromWishlist(View v, int wishlistItemId) {
        this.wishlistItemId = wishlistItemId;
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(context.getString(R.string.question_want_to_remove_this_product_from_whislist))
                .setConfirmText(context.getString(R.string.message_yes_remove_it))
                .setCancelText(context.getString(R.string.no)).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismiss();
                        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
                        apiInterface.removeItemFromWishlist(
                                SessionManager.getInstance().getAuthKey(),
                                "YOUR_API_USERNAME",
                                "YOUR_API_PASSWORD",
                                DeviceInfo.getCustomerId(context),
                                DeviceInfo.getStoreId(context),
                                WishlistPresenter.this.wishlistItemId
                        ).enqueue(removeItemCallback);
                        // The replacement happens right after enqueue, but Retrofit delivers
                        // callbacks on the main thread afterwards, so removeItemCallback dismisses
                        // this progress dialog and not the warning.
                        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.setTitleText(context.getString(R.string.please_wait));
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                });
        progressDialog.show();

        // One LayoutParams object sizes both buttons, with the same margins, padding and
        // background.
        LinearLayout.LayoutParams cbtnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
        cbtnLp.setMargins(15, 5, 15, 5);
        progressDialog.findViewById(R.id.confirm_button).setLayoutParams(cbtnLp);
        progressDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
        progressDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

        progressDialog.findViewById(R.id.cancel_button).setLayoutParams(cbtnLp);
        progressDialog.findViewById(R.id.cancel_button).setPadding(30, 20, 30, 20);
        progressDialog.findViewById(R.id.cancel_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
    }

    /**
     * qty arrives as text and is parsed before any dialog appears, so non-numeric text throws and
     * no request is sent.
     */
    public void addToCart(View v, int wishlistItemId, int productId, String qty, String productName) {
        this.wishlistItemId = wishlistItemId;
        this.productId = productId;
        this.qty = Integer.parseInt(qty);
        this.productName = productName;
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // The call uses the values just stored in the fields, so a code-3 resend matches this
        // request.
        apiInterface.addToCartFromWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getCustomerId(context), DeviceInfo.getStoreId(context), this.productId, this.wishlistItemId, this.qty).enqueue(addToCartCallback);
    }

    /**
     * Collects every adapter item's id, description and current quantity into one array and posts
     * it; an empty adapter still sends an empty array.
     */
    public void updateWishlist(View v) {
        wishlistJson = new JSONArray();
        List<WishlistItemData> tempList = adapter.getItems();
        for (int i = 0; i < tempList.size(); i++) {
            WishlistItemData item = tempList.get(i);
            try {
                JSONObject tempJson = new JSONObject();
                tempJson.put("id", item.getId());
                tempJson.put("description", item.getDescription());
                tempJson.put("qty", item.getQty());
                // Entries are written by position, so the array keeps the adapter's order.
                wishlistJson.put(i, tempJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        apiInterface.updateWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getCustomerId(v.getContext()), wishlistJson).enqueue(updateWishlistCallback);
    }

    /**
     * Uses the same productId and productName extras as the add-to-cart redirect, so both paths
     * open the product page the same way.
     */
    public void openProduct(View v, int productId, String productName) {
        Intent intent = new Intent(context, NewProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        context.startActivity(intent);
    }
}
