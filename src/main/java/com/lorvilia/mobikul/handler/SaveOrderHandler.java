/*
 * Places the reviewed order, then either opens the order-placed screen or, for payment code
 * "pumcp", starts the PayUmoney SDK payment flow. saveOrder shows a blocking dialog and enqueues
 * the request, and the shared callback resends with the refreshed auth key on response code 3. On
 * success, the callback zeroes the cart count in DeviceInfo and in the "customerPreference"
 * preferences, then branches on the payment method stored in the fragment's arguments. For the
 * payment path, the order's ids are stored on the CheckoutActivity host, and a payment setup error
 * is reported back to it through submitOrder.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.malabarcentral.app.R;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.fragment.OrderReviewFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.checkout.SaveOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveOrderHandler {

    /**
     * Each context-dependent call goes through this fragment's activity, so the fragment must
     * still be attached when replies arrive, since getActivity returns null otherwise.
     */
    private final OrderReviewFragment fragment;
    /**
     * Set only in the success branch, from the reply that placed the order.
     */
    private SaveOrderResponse savedOrderResponse;
    private Callback<SaveOrderResponse> saveOrderCallback = new Callback<SaveOrderResponse>() {
        @Override
        public void onResponse(Call<SaveOrderResponse> call, Response<SaveOrderResponse> response) {
            // A missing body goes through onFailure, which dismisses the dialog and shows the
            // generic request-failed snackbar.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3: retry the request
            if (response.body().getResponseCode() == 3) {
                // The key is stored first because the resend reads it from the session; customer,
                // quote and store ids are read again from DeviceInfo.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit()
                    .create(ApiInterface.class)
                    .saveOrder(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getCustomerId(fragment.getActivity()),
                        DeviceInfo.getQuoteId(fragment.getActivity()),
                        DeviceInfo.getStoreId(fragment.getActivity())
                    )
                        .enqueue(saveOrderCallback);
            } else {
                // Closed only on a final answer, so the dialog stays up across resends.
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    savedOrderResponse = response.body();
                    // The count is cleared here for every successful order; openOrderPlaced clears
                    // it again on the non-payment path.
                    DeviceInfo.setCartCount(fragment.getActivity(), 0);
                    DeviceInfo.getSharedPreferenceEditor(fragment.getActivity(), "customerPreference")
                        .putInt("cartCount", 0)
                        .apply();

                    // The branch follows the payment method argument given to the fragment, not a
                    // field of the reply; a null argument throws from the String switch.
                    switch (fragment.getArguments().getString("selectedPaymentMethod")) {
                        case "pumcp":
                            ((CheckoutActivity) fragment.getActivity()).incrementId = savedOrderResponse.getIncrementId();
                            ((CheckoutActivity) fragment.getActivity()).stepIndex = savedOrderResponse.getOrderId();
                            // The host activity stores the increment id and order id before the
                            // SDK flow starts, so they are available when the payment result comes
                            // back to that activity.
                            startPayment(savedOrderResponse);
                            break;

                        default:
                            openOrderPlaced(savedOrderResponse);
                            break;
                    }

                } else {
                    // A failed save keeps the user on the review screen with the server's message.
                    AppUtils.createSnackbar(fragment.getActivity(), response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<SaveOrderResponse> call, Throwable t) {
            t.printStackTrace();
            progressDialog.dismiss();
            AppUtils.createSnackbar(fragment.getActivity(), fragment.getString(R.string.error_request_failed)).show();
        }
    };
    /**
     * Assigned in saveOrder before the request is enqueued, so the callback always has a dialog to
     * dismiss.
     */
    private cn.pedant.SweetAlert.SweetAlertDialog progressDialog;

    public SaveOrderHandler(OrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Save Order handler
     */
    public void saveOrder(View view) {
        // Not cancellable, so the order cannot be submitted twice while the request is pending.
        progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(fragment.getActivity(), 5);
        progressDialog.setTitleText(fragment.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getRetrofit()
            .create(ApiInterface.class)
            .saveOrder(
                SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME",
                "YOUR_API_PASSWORD",
                DeviceInfo.getCustomerId(fragment.getActivity()),
                DeviceInfo.getQuoteId(fragment.getActivity()),
                DeviceInfo.getStoreId(fragment.getActivity())
            ).enqueue(saveOrderCallback);
    }

    private void openOrderPlaced(SaveOrderResponse response) {
        DeviceInfo.setCartCount(fragment.getActivity(), 0);
        DeviceInfo.getSharedPreferenceEditor(fragment.getActivity(), "customerPreference").putInt("cartCount", 0).apply();


        // The increment id and reorder flag come from the saved order reply.
        Intent orderPlacedIntent = new Intent(fragment.getActivity(), OrderPlacedActivity.class);
        orderPlacedIntent.putExtra("incrementId", response.getIncrementId());
        orderPlacedIntent.putExtra("canReorder", response.isCanReorder());


        // Started through the fragment, so the fragment must be attached.
        fragment.startActivity(orderPlacedIntent);
    }

    //for PayMonney payment gateway
    private void startPayment(SaveOrderResponse response) {

        // Every payment parameter except the return addresses and the empty user-defined fields
        // comes from the saved order reply; String.valueOf turns the numeric amount into the text
        // the builder takes.
        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();
        builder.setAmount(String.valueOf(response.getAmount())).setTxnId(response.getTxnid()).setPhone(response.getTelephone()).setProductName(response.getProductInfo())
            .setFirstName(response.getFirstname()).setEmail(response.getEmail()).setfUrl("https://www.shop.example/index.php?dispatch=payment_notification.cancel")
            .setsUrl("https://www.shop.example/index.php?dispatch=payment_notification.return")
            .setUdf1("")
            .setUdf2("")
            .setUdf3("")
            .setUdf4("")
            .setUdf5("")
            .setUdf6("")
            .setUdf7("")
            .setUdf8("")
            .setUdf9("")
            .setUdf10("");
        // Key and merchant id are supplied per order by the server, not stored in the app.
        builder.setKey(response.getKey()).setMerchantId(response.getMerchantId());
        // The reply's sandbox flag alone chooses the SDK's debug mode.
        if (response.isSandBox())
            builder.setIsDebug(true); // Setting test mode to true for sandbox
        else
            builder.setIsDebug(false); // Setting test mode to false for production
        try {
            PayUmoneySdkInitializer.PaymentParam payUmoneyConfig = builder.build();
            // The server-computed hash is attached to the built parameters, after build and before
            // the flow starts.
            payUmoneyConfig.setMerchantHash(response.getHash());
            PayUmoneyFlowManager.startPayUMoneyFlow(payUmoneyConfig, fragment.getActivity(), R.style.AppTheme_Payumoney, true);
        } catch (Exception ex) {
            // Any exception from building or starting the flow is logged, passed to the host's
            // submitOrder with its message, and shown as a long toast.
            ex.printStackTrace();
            ((CheckoutActivity) fragment.getActivity()).submitOrder(1, "", ex.getMessage());
            Toast.makeText(fragment.getContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
