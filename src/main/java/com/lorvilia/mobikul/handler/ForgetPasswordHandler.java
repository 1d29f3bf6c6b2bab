/*
 * Sends a forgot-password request for an entered email address and reports the result in dialogs.
 * onClickSubmit keeps the email, shows a progress dialog that cannot be cancelled and enqueues the
 * request with the stored auth key. The single callback object then either resends on response
 * code 3 or ends the wait with a success or warning dialog. The email and progressDialog fields
 * are shared by submit and callback, so the callback depends on onClickSubmit having run first.
 */
package com.lorvilia.mobikul.handler;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot-password dialog: asks the shop to mail a password reset link to the given address. The
 * dialog closes once the shop accepts; otherwise it stays open with the shop's message shown.
 */
public class ForgetPasswordHandler {

    private final Context context;
    private final Dialog dialog;
    /**
     * Kept so that a resend after response code 3 carries the same address as the first request.
     */
    private String email;
    private SweetAlertDialog progressDialog;

    private final Callback<BaseModel> forgotPasswordCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // A missing body, as with an HTTP error status, is handled as a failure, with the
            // status message as the exception text.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The new key is stored first because the resend reads it back from
                // SessionManager; the progress dialog stays up across the resend.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).forgotPassword(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), email).enqueue(forgotPasswordCallback);
            } else {
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                SweetAlertDialog resultDialog;
                if (response.body().isSuccess()) {
                    // Only success closes the forgot-password dialog; after a warning it stays
                    // open so the address can be changed and sent again.
                    dialog.dismiss();
                    resultDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                    resultDialog.setTitleText(context.getString(R.string.success));
                } else {
                    resultDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    resultDialog.setTitleText(context.getString(R.string.something_went_wrong));
                }
                resultDialog.setContentText(response.body().getMessage()).show();
                AppUtils.styleDialogButton(context, resultDialog, R.id.confirm_button);
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            // Every failure, including a missing body, ends the wait and shows the same generic
            // error, without the shop's message.
            throwable.printStackTrace();
            progressDialog.dismiss();
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.something_went_wrong))
                    .setContentText(context.getString(R.string.error_request_failed))
                    .show();
        }
    };

    public ForgetPasswordHandler(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public void onClickSubmit(View view, String email) {
        this.email = email;
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getRetrofit().create(ApiInterface.class).forgotPassword(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), email).enqueue(forgotPasswordCallback);
    }

    public void onClickBack() {
        dialog.dismiss();
    }
}
