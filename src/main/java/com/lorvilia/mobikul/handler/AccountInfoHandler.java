/*
 * Sends the account form to the server and reports the result in dialogs. onSubmitClick stores the
 * form data and shows a progress dialog that the user cannot cancel, then calls sendAccountInfo,
 * which queues a Retrofit request answered by one shared callback. The callback either resends
 * with a new auth key, or closes the progress dialog and shows the server's message. On success it
 * also writes the name and email into shared preferences. accountInfo and progressDialog are
 * filled by onSubmitClick and read by the callback, so a request must only start from there. The
 * date picker and its listener share one Calendar.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.DatePicker;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.AccountInfoBaseBinding;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account information form: picks the date of birth and saves the customer's details, with a
 * password change when the switch is on. The saved name and email also go into the session.
 */
public class AccountInfoHandler {

    private final Context context;
    private final AccountInfoBaseBinding binding;
    /**
     * Starts at the current date and keeps each picked date, so the next picker opens on the last
     * choice.
     */
    private final Calendar calendar = Calendar.getInstance();
    private AccountInfoResponseData accountInfo;
    private SweetAlertDialog progressDialog;

    /**
     * A single callback instance serves the first request and every resend.
     */
    private final Callback<BaseModel> saveAccountInfoCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // Retrofit leaves the body null for unsuccessful HTTP responses. That case goes
            // through onFailure, so the progress dialog still closes and a snackbar appears.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The new auth key is stored before resending because sendAccountInfo reads it
                // from the session. The progress dialog stays open, and every reply with code 3
                // triggers another send.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                sendAccountInfo();
            } else {
                progressDialog.dismiss();
                // The returned auth key is stored whether or not the save succeeded.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                SweetAlertDialog dialog;
                if (response.body().isSuccess()) {
                    // Only on success. The name comes from the submitted form, not the reply:
                    // first name "Ana" and last name "Lee" are saved as "Ana Lee".
                    SharedPreferences.Editor customerPreferences = DeviceInfo.getSharedPreferenceEditor(context, "customerPreference");
                    customerPreferences.putString("customerName", accountInfo.getFirstName() + " " + accountInfo.getLastName());
                    customerPreferences.putString("customerEmail", accountInfo.getEmail());
                    // apply() writes the preferences asynchronously and does not report errors.
                    customerPreferences.apply();
                    dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                    dialog.setTitleText(context.getString(R.string.success));
                } else {
                    dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(context.getString(R.string.something_went_wrong));
                }
                // The server's message is shown in both the success and the warning dialog, and
                // the confirm button is styled only after show().
                dialog.setContentText(response.body().getMessage()).show();
                AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            throwable.printStackTrace();
            progressDialog.dismiss();
            // The cast requires the handler to have been built with an Activity context, otherwise
            // it throws ClassCastException.
            AppUtils.createSnackbar((Activity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    public AccountInfoHandler(Context context, AccountInfoBaseBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * The picked date is written into the date of birth field in the shop's date format.
     */
    public void onDateClick(View view, final String dateFormat) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // DatePicker gives a zero-based month, which matches Calendar.MONTH, so no
                // adjustment is needed.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps ASCII digits whatever the device language: with "dd/MM/yyyy",
                // the 5th of March 2000 becomes "05/03/2000".
                binding.dobInput.setText(new SimpleDateFormat(dateFormat, Locale.US).format(calendar.getTime()));
            }
        };
        new DatePickerDialog(context, dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    public void onSubmitClick(View view, AccountInfoResponseData accountInfo) {
        this.accountInfo = accountInfo;
        AppUtils.hideKeyboard(context);
        // A new dialog is created for each submit and closed only by the callback, because
        // setCancelable(false) blocks dismissal by the user.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendAccountInfo();
    }

    private void sendAccountInfo() {
        // Gender is sent as the spinner's selected index, so the second entry is 1. The switch
        // state is sent as 1 or 0, and all three password fields are sent either way.
        ApiClient.getRetrofit().create(ApiInterface.class).saveAccountInfo(
                SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME",
                "YOUR_API_PASSWORD",
                DeviceInfo.getStoreId(context),
                DeviceInfo.getCustomerId(context),
                accountInfo.getPrefixValue(),
                accountInfo.getFirstName(),
                accountInfo.getMiddleName(),
                accountInfo.getLastName(),
                accountInfo.getSuffixValue(),
                accountInfo.getDOBValue(),
                accountInfo.getTaxValue(),
                binding.genderSpinner.getSelectedItemPosition(),
                accountInfo.getMobile(),
                accountInfo.getEmail(),
                accountInfo.getIsChecked() ? 1 : 0,
                accountInfo.getCurrentPassword(),
                accountInfo.getNewPassword(),
                accountInfo.getConfirmNewPassword()
        ).enqueue(saveAccountInfoCallback);
    }
}
