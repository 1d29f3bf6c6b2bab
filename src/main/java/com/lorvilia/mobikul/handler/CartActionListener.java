/*
 * Handles the cart screen's buttons. Update, empty and coupon each store their inputs and a
 * lastRequest code in fields, show a progress dialog, and call sendRequest. sendRequest chooses
 * the API call from lastRequest, so the shared cartCallback can repeat it on response code 3 with
 * the same inputs. Other replies update the cart badge and then recreate the activity or show the
 * shop's message. Checkout clicks send no request; they choose between the checkout and sign-in
 * screens from the login state and the guest setting. context is cast to Activity, BaseActivity
 * and CartActivity, so it must be all three.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buttons of the cart screen: back, update quantities, empty the cart, apply or remove the coupon,
 * and proceed to checkout. Every change is sent to the shop; on success the cart screen is loaded
 * again so it shows the shop's new totals.
 */
public class CartActionListener {

    private final Context context;
    private SweetAlertDialog progressDialog;
    /**
     * Parallel arrays, where entry i of qtys is the new quantity for entry i of itemIds; each is
     * sent as JSON text, e.g. "[12,15]" and "[1,3]".
     */
    private JSONArray itemIds;
    private JSONArray qtys;
    private String couponCode;
    /**
     * 0 applies couponCode and 1 removes the applied coupon.
     */
    private int removeCoupon;

    /**
     * The update, empty and coupon requests share this callback; the field lastRequest says which
     * one to send again on response code 3.
     */
    private int lastRequest;
    /**
     * These are local request codes; REQUEST_COUPON's value 3 has no link to response code 3.
     */
    private static final int REQUEST_UPDATE_CART = 1;
    private static final int REQUEST_EMPTY_CART = 2;
    private static final int REQUEST_COUPON = 3;

    private final Callback<BaseModel> cartCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // A reply with no body takes the failure path, with the HTTP status message as its
            // text.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // Repeats whichever request lastRequest names, using the stored item, quantity or
                // coupon fields.
                sendRequest();
            } else {
                progressDialog.dismiss();
                // The reply's auth key is kept, and the unnumbered line after it updates the cart
                // badge from the reply whether or not the request succeeded.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ((BaseActivity) context).updateCartCount(response.body().getCartCount());
                // On success the activity is recreated, which rebuilds the cart screen from the
                // shop's data.
                if (response.body().isSuccess()) {
                    ((Activity) context).recreate();
                } else {
                    SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).show();
                    // Styled after show(), once the dialog has its views.
                    AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
                    // refused quantities: the rows show again what the shop holds
                    if (lastRequest == REQUEST_UPDATE_CART) {
                        ((CartActivity) context).loadCart();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            throwable.printStackTrace();
            progressDialog.dismiss();
            // No reload happens here, so rows may still show quantities the shop did not accept.
            AppUtils.createSnackbar((Activity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    public CartActionListener(Context context) {
        this.context = context;
    }

    /**
     * "Continue shopping" leaves the cart for the screen it was opened from.
     */
    public void onBackClick(View view) {
        ((Activity) context).finish();
    }

    /**
     * The arrays are stored because a code-3 resend needs them again.
     */
    public void onUpdateCartClick(View view, JSONArray itemIds, JSONArray qtys) {
        this.itemIds = itemIds;
        this.qtys = qtys;
        // Set before sendRequest, which chooses the call by this value.
        lastRequest = REQUEST_UPDATE_CART;
        showProgress();
        sendRequest();
    }

    /**
     * Nothing is sent unless the warning is confirmed.
     */
    public void onClearCartClick(View view) {
        SweetAlertDialog confirmDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(context.getString(R.string.question_want_to_empty_cart))
                .setConfirmText(context.getString(R.string.message_yes_delete_it))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The code is set only after confirmation, so cancelling leaves the last
                        // request code unchanged and sends nothing.
                        lastRequest = REQUEST_EMPTY_CART;
                        showProgress();
                        sendRequest();
                    }
                });
        confirmDialog.showCancelButton(true);
        confirmDialog.setCancelText(context.getString(R.string.cancel));
        confirmDialog.show();
        AppUtils.styleDialogButton(context, confirmDialog, R.id.confirm_button);
        AppUtils.styleDialogButton(context, confirmDialog, R.id.cancel_button);
    }

    /**
     * The apply button (a Button) sends the typed code; the remove text (a plain TextView, shown
     * once a coupon is applied) takes the code off the cart.
     */
    public void onCouponClick(View view, String couponCode) {
        this.couponCode = couponCode;
        // Any view that is not a Button counts as remove; a Button gives 0, a TextView gives 1.
        removeCoupon = view instanceof Button ? 0 : 1;
        lastRequest = REQUEST_COUPON;
        // The keyboard is hidden before the progress dialog opens.
        AppUtils.hideKeyboard(context);
        showProgress();
        sendRequest();
    }

    /**
     * A customer goes straight to checkout. A guest signs in first, or, where the shop allows it,
     * picks between signing in and checking out as a guest.
     */
    public void onCheckoutClick(final boolean isVirtual, boolean allowGuestCheckout) {
        // A logged-in user skips both the guest choice and sign-in.
        if (DeviceInfo.isLoggedIn(context)) {
            startCheckout(isVirtual);
        } else if (allowGuestCheckout) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            // The sheet's layout is inflated with no parent, and the sheet gets it through
            // setContentView.
            View sheetView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_cart_proceed_to_checkout, null);
            sheetView.findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    // The sign-in screen opens on top of the cart, which stays in the back stack.
                    context.startActivity(new Intent(context, LoginAndSignUpActivity.class));
                }
            });
            sheetView.findViewById(R.id.guest_checkout_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                    startCheckout(isVirtual);
                }
            });
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
        } else {
            // With guest checkout off, a guest goes to sign-in.
            context.startActivity(new Intent(context, LoginAndSignUpActivity.class));
        }
    }

    private void startCheckout(boolean isVirtual) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        // The checkout screen receives isVirtual as an extra.
        intent.putExtra("isVirtual", isVirtual);
        context.startActivity(intent);
    }

    private void sendRequest() {
        // A new API proxy is created on each send, including resends.
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        switch (lastRequest) {
            case REQUEST_UPDATE_CART:
                // The arrays are sent as JSON text.
                apiInterface.updateCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), itemIds.toString(), qtys.toString()).enqueue(cartCallback);
                break;
            case REQUEST_EMPTY_CART:
                apiInterface.emptyCart(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context)).enqueue(cartCallback);
                break;
            case REQUEST_COUPON:
                // couponCode is sent with both apply and remove; removeCoupon tells the shop which
                // one.
                apiInterface.applyCoupon(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), couponCode, removeCoupon).enqueue(cartCallback);
                break;
            default:
                // lastRequest starts at 0, which matches no case, so nothing is sent before an
                // action sets it.
                break;
        }
    }

    private void showProgress() {
        // Each action makes a new dialog, and the field keeps the latest one for the callback to
        // dismiss.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
