/*
 * Fetches the order review for the checkout's chosen shipping and payment methods and, on success,
 * stacks the review screen over the checkout container. loadOrderReview reads both selections from
 * fragments found by tag, stores them in fields, shows a blocking progress dialog and enqueues the
 * request. The shared callback reads those same fields when it resends after a response code 3, so
 * they must be set before any reply arrives. Each path that ends the request dismisses the dialog,
 * and the auth key from a reply with a body is saved to the session.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.view.View;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.fragment.OrderReviewFragment;
import com.lorvilia.mobikul.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderReviewHandler {

    /**
     * The anonymous callback reads context, fragment and the selection fields when a reply
     * arrives, not when it is created, so declaring it above them is fine.
     */
    private Callback<OrderReviewRequestData> reviewCallback = new Callback<OrderReviewRequestData>() {
        @Override
        public void onResponse(Call<OrderReviewRequestData> call, Response<OrderReviewRequestData> response) {

            // A missing body, as with an error HTTP status, goes through onFailure, so the dialog
            // is still dismissed and the failure snackbar is shown.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3: retry the request
            if (response.body().getResponseCode() == 3) {
                // The new key is stored first because the resend reads it back from the session as
                // its first argument.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The resend reuses the stored shipping and payment codes and the delivery_time
                // argument of the constructor's fragment, so it repeats the original request apart
                // from the key.
                ApiClient.getRetrofit()
                    .create(ApiInterface.class)
                    .getOrderReviewData(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getCustomerId(context),
                        DeviceInfo.getQuoteId(context),
                        DeviceInfo.getStoreId(context),
                        shippingMethodCode,
                        "",
                        "",
                        "",
                        "",
                        "",
                        paymentMethod,
                        fragment.getArguments().getString("delivery_time")
                    ).enqueue(reviewCallback);
            } else {
                // The dialog stays up through any number of resends and closes only on a final
                // answer.
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    android.support.v4.app.FragmentTransaction transaction = ((CheckoutActivity) context).getSupportFragmentManager().beginTransaction();
                    // Using add rather than replace keeps the payment screen underneath, and the
                    // back stack entry lets Back return to it.
                    transaction.add(R.id.container, OrderReviewFragment.newInstance(response.body(), paymentMethod), OrderReviewFragment.class.getSimpleName());
                    transaction.addToBackStack(OrderReviewFragment.class.getSimpleName() + "backstack");
                    transaction.commit();
                } else {
                    // The server's message is shown, and the user stays on the payment step.
                    AppUtils.createSnackbar(((CheckoutActivity) context), response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<OrderReviewRequestData> call, Throwable t) {
            t.printStackTrace();
            progressDialog.dismiss();
            AppUtils.createSnackbar((CheckoutActivity) context, context.getString(R.string.error_request_failed)).show();
        }
    };
    private Context context;
    private PaymentMethodFragment fragment;

    /**
     * The context is cast to CheckoutActivity throughout, so it must be one.
     */
    public OrderReviewHandler(PaymentMethodFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;

    }

    /**
     * Stays empty when no shipping fragment is found by tag, and the empty string is then sent as
     * the shipping code.
     */
    private String shippingMethodCode = "";
    private String paymentMethod;
    private cn.pedant.SweetAlert.SweetAlertDialog progressDialog;


    /**
     * loading order review
     *
     * @param view - passed view
     */
    public void loadOrderReview(View view) {
        // The payment fragment is dereferenced without a null check, so it must already be
        // registered under its class name tag.
        PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) ((CheckoutActivity) context).getSupportFragmentManager().findFragmentByTag(PaymentMethodFragment.class.getSimpleName());
        ShippingMethodFragment shippingMethodFragment = (ShippingMethodFragment) ((CheckoutActivity) context).getSupportFragmentManager().findFragmentByTag(ShippingMethodFragment.class.getSimpleName());
        if (shippingMethodFragment != null) {
            shippingMethodCode = shippingMethodFragment.getShippingMethodInfo().getSelectedShippingMethodCode();
        }
        paymentMethod = paymentMethodFragment.getSelectedPaymentCode();

        // An empty payment code shows a snackbar only, with no dialog and no request.
        if (paymentMethod.isEmpty()) {
            AppUtils.createSnackbar((CheckoutActivity) context, context.getString(R.string.message_no_payment_method_chosen)).show();
        } else {
            progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, 5);
            progressDialog.setTitleText(context.getString(R.string.please_wait));

            // Not cancellable, so the user waits for the callback, which is the only place that
            // closes the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
            ApiClient.getRetrofit()
                .create(ApiInterface.class)
                .getOrderReviewData(
                    SessionManager.getInstance().getAuthKey(),
                    "YOUR_API_USERNAME",
                    "YOUR_API_PASSWORD",
                    DeviceInfo.getCustomerId(context),
                    DeviceInfo.getQuoteId(context),
                    DeviceInfo.getStoreId(context),
                    shippingMethodCode,
                    "",
                    "",
                    "",
                    "",
                    "",
                    paymentMethod,
                    fragment.getArguments().getString("delivery_time")
                ).enqueue(reviewCallback);

        }
    }
}
