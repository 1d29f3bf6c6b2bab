/*
 * Handles the edit and delete actions on an address row. Edit starts NewAddressActivity with the
 * row's id. Delete asks for confirmation first, then shows a progress dialog and sends the delete
 * request through the shared deleteAddressCallback. The addressId field carries the id from the
 * click to the confirmed request and to any code-3 resend. The callback calls the listener's
 * onRefresh on success, and otherwise shows the shop's message or a request-failed dialog.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.NewAddressActivity;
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
 * Row actions of an additional address in the address book: edit it in the address form, or
 * delete it after a confirmation. After a deletion the listener reloads the address book.
 */
public class BillingAddressListener {

    /**
     * The address book screen, reloaded when an address is gone.
     */
    public interface Listener {
        /**
         * Called only after the shop reports a successful deletion.
         */
        void onRefresh();
    }

    private final Context context;
    private final Listener listener;
    /**
     * Written by onDeleteClick and read by the confirm button and the resend, so the latest delete
     * click decides which address is sent.
     */
    private int addressId;
    /**
     * Created when the deletion is confirmed and dismissed by the callback.
     */
    private SweetAlertDialog progressDialog;

    private final Callback<BaseModel> deleteAddressCallback = new Callback<BaseModel>() {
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
                // The new key is stored before the resend, which sends the same stored addressId.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).deleteAddress(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getCustomerId(context), addressId).enqueue(deleteAddressCallback);
            } else {
                progressDialog.dismiss();
                // The reply's auth key is kept on both success and refusal.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    // The row is not removed here; the screen reloads through the listener.
                    listener.onRefresh();
                } else {
                    SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).show();
                    AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            throwable.printStackTrace();
            progressDialog.dismiss();
            // A failed request shows an error dialog, and the address stays in the list.
            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(context.getString(R.string.something_went_wrong))
                    .setContentText(context.getString(R.string.error_request_failed))
                    .show();
        }
    };

    public BillingAddressListener(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Uses the same "addressId" extra name as the address book's edit buttons.
     */
    public void onEditClick(View view, int addressId) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }

    /**
     * Nothing is sent unless the warning is confirmed.
     */
    public void onDeleteClick(View view, int addressId) {
        // Kept in the field because the confirm listener runs later and the resend needs the same
        // id.
        this.addressId = addressId;
        SweetAlertDialog confirmDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(context.getString(R.string.warning_are_you_sure))
                .setContentText(context.getString(R.string.question_want_to_delete_this_address))
                .setConfirmText(context.getString(R.string.message_yes_delete_it))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The confirmation closes before the progress dialog opens, so only one
                        // dialog is showing.
                        sweetAlertDialog.dismiss();
                        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
                        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
                        progressDialog.setTitleText(context.getString(R.string.please_wait));
                        // Cannot be cancelled, so it stays up until the callback dismisses it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // Reads the field rather than the method parameter, matching what the
                        // code-3 resend uses.
                        ApiClient.getRetrofit().create(ApiInterface.class).deleteAddress(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getCustomerId(context), BillingAddressListener.this.addressId).enqueue(deleteAddressCallback);
                    }
                });
        // The cancel button closes the warning without sending anything.
        confirmDialog.showCancelButton(true);
        confirmDialog.setCancelText(context.getString(R.string.cancel));
        confirmDialog.show();
        // Both buttons are styled after show(), once the dialog has its views.
        AppUtils.styleDialogButton(context, confirmDialog, R.id.confirm_button);
        AppUtils.styleDialogButton(context, confirmDialog, R.id.cancel_button);
    }
}
