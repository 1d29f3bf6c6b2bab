/*
 * Handles the actions on one cart row: changing its quantity in the adapter, opening the product
 * page, and two server calls that move the item to the wishlist or delete it from the cart. Each
 * server action stores the product id and name in fields, shows a dialog held in progressDialog,
 * and enqueues a Retrofit call. The matching callback reads those fields back, resends the same
 * call on response code 3, and otherwise stores the returned auth key, shows a result dialog and
 * updates the cart count. The fields are shared, so a second action started before the first
 * callback runs replaces the id and name that callback will use. The wishlist result and error
 * paths cast the context to CartActivity.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.adapter.CartAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.CartItemBinding2;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartItemHandler {
    private final Context context;
    private final CartAdapter cartAdapter;
    private final CartItemBinding2 binding;

    /**
     * Set by both confirm methods and read by the callbacks, both for the resend after response
     * code 3 and as the result dialog title.
     */
    private int productId;
    private String productName;
    /**
     * Holds whichever dialog the latest action opened; the callbacks dismiss it once a final
     * response arrives.
     */
    private SweetAlertDialog progressDialog;

    /**
     * The binding is the row whose qtyInput the quantity methods read, while cartAdapter supplies
     * the item at the tagged position.
     */
    public CartItemHandler(Context context, CartAdapter cartAdapter, CartItemBinding2 binding) {
        this.context = context;
        this.cartAdapter = cartAdapter;
        this.binding = binding;
    }

    /**
     * Only logged-in users reach the server; otherwise a toast asks for login and no field is
     * changed.
     */
    public void confirmMoveToWishlist(View view, int productId, String productName) {
        if (DeviceInfo.isLoggedIn(context)) {
            this.productId = productId;
            this.productName = productName;
            // This please-wait dialog stays open through any code-3 resends until wishlistCallback
            // gets a final response or a failure.
            progressDialog = new SweetAlertDialog(context, 5);
            progressDialog.setTitleText(context.getString(R.string.please_wait));
            progressDialog.show();
            // Store and customer ids come from the clicked view's context here, while the resend
            // in the callback reads them from the handler's context.
            ApiClient.getRetrofit().create(ApiInterface.class).moveToWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(view.getContext()), DeviceInfo.getCustomerId(view.getContext()), productId).enqueue(wishlistCallback);
        } else {
            Toast.makeText(context, context.getString(R.string.login_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The new quantity comes from the row's text field, not from the item: with "4" in qtyInput,
     * the item at the view's tag position gets "5", and the adapter then redraws every row.
     */
    public void increaseQty(View view) {
        try {
            // The tag must hold the row position as an Integer; a missing tag or non-numeric text
            // throws, and the exception is only logged, so the quantity stays unchanged.
            int position = (int) view.getTag();
            cartAdapter.getItem(position).setQty(String.valueOf(Integer.parseInt(binding.qtyInput.getText().toString()) + 1));
            cartAdapter.notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as increaseQty with one subtracted: "4" in qtyInput becomes "3" on the item at the tag
     * position, with the same catch-and-log on bad input.
     */
    public void decreaseQty(View view) {
        try {
            int position = (int) view.getTag();
            cartAdapter.getItem(position).setQty(String.valueOf(Integer.parseInt(binding.qtyInput.getText().toString()) - 1));
            cartAdapter.notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent until the user confirms; the id and name are stored first so the confirm
     * listener and removeFromCartCallback can read them.
     */
    public void confirmRemoveFromCart(int productId, String productName) {
        this.productId = productId;
        this.productName = productName;
        progressDialog = new SweetAlertDialog(context, 3)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(context.getString(R.string.question_want_to_delete_this_product))
                .setConfirmText(context.getString(R.string.message_yes_delete_it))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The confirmation dialog is closed before the request, and no separate
                        // progress dialog is shown while the removal runs.
                        sweetAlertDialog.dismiss();
                        // The id is read from the stored field when the button is clicked, not
                        // when the dialog was built.
                        ApiClient.getRetrofit().create(ApiInterface.class).removeCartItem(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), CartItemHandler.this.productId).enqueue(removeFromCartCallback);
                    }
                });
        progressDialog.showCancelButton(true);
        progressDialog.setCancelText(context.getString(R.string.cancel));
        progressDialog.show();
        // Button styling is done after show(), because the confirm and cancel views are looked up
        // on the shown dialog.
        int width = (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (LinearLayout.LayoutParams.WRAP_CONTENT),
                width
        );
        // Both buttons share one LayoutParams: wrap-content width, height from
        // contextual_icon_dimens, and margins of 15 px at the sides and 5 px at top and bottom.
        layoutParams.setMargins(15, 5, 15, 5);
        progressDialog.findViewById(R.id.confirm_button).setLayoutParams(layoutParams);
        progressDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
        progressDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

        progressDialog.findViewById(R.id.cancel_button).setLayoutParams(layoutParams);
        progressDialog.findViewById(R.id.cancel_button).setPadding(30, 20, 30, 20);
        progressDialog.findViewById(R.id.cancel_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
    }

    /**
     * Starts the product screen from the handler's context rather than the clicked view, with this
     * row's id and name as extras.
     */
    public void openProductPage(View view, int productId, String productName){
        Intent intent = new Intent(context, NewProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);
        context.startActivity(intent);
    }

    /**
     * Kept as a field so the retry can enqueue the same callback; code-3 answers loop until
     * another code arrives, and the please-wait dialog stays open meanwhile.
     */
    private final Callback<BaseModel> wishlistCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // An empty body, as Retrofit gives for a non-2xx response, is routed through onFailure
            // with the HTTP status message.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3 makes the request be sent again, with the new auth key it carries
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).moveToWishlist(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getCustomerId(context), productId).enqueue(wishlistCallback);
            } else {
                progressDialog.dismiss();
                // Every other response replaces the stored auth key too, whether it
                // succeeded or not.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());

                // Success shows a result dialog titled with the stored product name and then
                // brings CartActivity back.
                if (response.body().isSuccess()) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, 2);
                    sweetAlertDialog.setTitleText(productName)
                            .setContentText(context.getString(R.string.has_been_moved_to_your_wishlist))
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

                    // On success the cart screen already open is started again, so it reloads
                    // without the moved item.
                    Intent intent = new Intent(context, CartActivity.class);
                    // CLEAR_TOP with SINGLE_TOP finishes any activities above an existing cart
                    // activity and hands it the intent, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } else {
                    // A refused move shows the server's message under the product name and leaves
                    // the cart screen as it is.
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

                ((CartActivity) context).updateCartCount(response.body().getCartCount());
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // Dismisses the please-wait dialog and passes the error to ErrorHandler with the cart
            // activity, so context must be a CartActivity here.
            progressDialog.dismiss();
            ErrorHandler.handleError(t, (CartActivity) context);
        }
    };

    /**
     * Follows the same flow as wishlistCallback, except that the cart count is updated through
     * BaseActivity before the result dialog, so it runs on success and refusal alike.
     */
    private Callback<BaseModel> removeFromCartCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3 makes the request be sent again, with the new auth key it carries
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).removeCartItem(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), productId).enqueue(removeFromCartCallback);
            } else {
                // Here progressDialog is the confirmation dialog, which its confirm listener has
                // already dismissed.
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ((BaseActivity) context).updateCartCount(response.body().getCartCount());

                // Success reports the removal under the stored product name, then brings the cart
                // activity back.
                if (response.body().isSuccess()) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, 2);
                    sweetAlertDialog.setTitleText(productName)
                            .setContentText(context.getString(R.string.has_been_removed_from_cart))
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

                    // A successful removal restarts the cart screen already open so it reloads
                    // the remaining items.
                    Intent intent = new Intent(context, CartActivity.class);
                    // The same CLEAR_TOP and SINGLE_TOP pair returns to the existing cart activity
                    // rather than adding another on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                } else {
                    // A refused removal shows the server's message; the count update above has
                    // still run.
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

        @Override
        public void onFailure(Call<BaseModel> call, Throwable t) {
            // A failed removal only shows a snackbar on the cart activity; no retry is made, and
            // no other dialog is open to close.
            AppUtils.createSnackbar(((CartActivity) context), context.getString(R.string.error_request_failed)).show();
        }
    };

}
