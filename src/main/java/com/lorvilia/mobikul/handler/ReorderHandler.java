/*
 * Asks the server to reorder a past order and shows the outcome in a dialog titled with the order
 * number. reorder stores the order id in a field so the callback can reuse it when a response code
 * 3 makes it resend with the refreshed auth key. On success, the dialog's confirm button opens the
 * cart and finishes the current activity. On any final answer with a body, the cart count from the
 * reply is passed to the BaseActivity host.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.CartActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.order.ReorderResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReorderHandler {

    private final Context context;
    /**
     * Holds the waiting dialog first and is then reassigned to the success dialog, so the waiting
     * dialog must be dismissed before that reassignment.
     */
    private cn.pedant.SweetAlert.SweetAlertDialog progressDialog;
    /**
     * Kept so the callback can resend and format titles without the original arguments.
     */
    private int orderId;

    public ReorderHandler(Context context) {
        this.context = context;
    }

    /**
     * The view supplies the context for the store id in the first request only; the resend takes
     * it from the stored context.
     */
    public void reorder(View view, int orderId) {
        this.orderId = orderId;
        progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, 5);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.show();

        ApiClient.getRetrofit()
            .create(ApiInterface.class)
            .reorder(
                SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME",
                "YOUR_API_PASSWORD",
                DeviceInfo.getStoreId(view.getContext()),
                this.orderId,
                DeviceInfo.getCustomerId(context)
            )
                .enqueue(reorderCallback);
    }

    private final Callback<ReorderResponseData> reorderCallback = new Callback<ReorderResponseData>() {
        @Override
        public void onResponse(Call<ReorderResponseData> call, Response<ReorderResponseData> response) {


            // A missing body goes through onFailure, which only logs and dismisses the dialog, so
            // the user sees no message.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3: retry the request
            if (response.body().getResponseCode() == 3) {
                // The key is stored before the resend because the resend reads it back from the
                // session.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit()
                    .create(ApiInterface.class)
                    .reorder(
                        SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(context),
                        orderId,
                        DeviceInfo.getCustomerId(context)
                    )
                    .enqueue(reorderCallback);
            } else {
                // Dismissed before the field is overwritten below; otherwise no reference would
                // remain to close the waiting dialog.
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    progressDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, 2)
                        .setTitleText(String.format(context.getString(R.string.title_activity_order_noX), orderId))
                        .setContentText(response.body().getMessage());
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // The button is styled after show because the dialog's layout, which holds
                    // confirm_button, is created when the dialog is first shown; before that, the
                    // lookup finds nothing.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens)
                    );
                    // These margins and the padding below are raw pixels, so they do not scale
                    // with screen density.
                    lp.setMargins(15, 5, 15, 5);
                    progressDialog.findViewById(R.id.confirm_button).setLayoutParams(lp);
                    progressDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    progressDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));

                    progressDialog.setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();

                            // The cart opens before this activity finishes, so Back from the cart
                            // skips the screen that started the reorder.
                            Intent i = new Intent(context, CartActivity.class);
                            context.startActivity(i);
                            ((BaseActivity)context).finish();
                        }
                    });
                } else {
                    // The failure dialog is a local and gets no confirm listener, so no navigation
                    // follows it.
                    cn.pedant.SweetAlert.SweetAlertDialog errorDialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, 3);
                    errorDialog.setTitleText(String.format(context.getString(R.string.title_activity_order_noX), orderId))
                        .setContentText(response.body().getMessage())
                        .show();

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens)
                    );
                    lp.setMargins(15, 5, 15, 5);
                    errorDialog.findViewById(R.id.confirm_button).setLayoutParams(lp);
                    errorDialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    errorDialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                }
                ((BaseActivity)context).updateCartCount(response.body().getCartCount());
            }
        }

        // Only logs and closes the dialog, and the cart count is not updated on this path.
        @Override
        public void onFailure(Call<ReorderResponseData> call, Throwable t) {
            t.printStackTrace();
            progressDialog.dismiss();
        }
    };
}
