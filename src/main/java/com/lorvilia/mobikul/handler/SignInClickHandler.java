/*
 * Runs three sign-in paths that all end in one Retrofit callback: username and password from the
 * form, credentials read from "fingerprintPreference" after a fingerprint match, and a mobile
 * number with a one-time password. The fields hold the current attempt so sendSignIn can rebuild
 * the request when the server asks for a retry, and a non-null otp selects the OTP endpoint. A
 * progress dialog is shown before each request and dismissed by the callbacks. On success the
 * customer is stored in "customerPreference", the user may be offered to save credentials for
 * fingerprint sign-in, and the activity finishes with RESULT_OK. The context is cast to
 * LoginAndSignUpActivity throughout.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.iid.FirebaseInstanceId;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.dialog.ForgotPasswordFragment;
import com.lorvilia.mobikul.fragment.SignInFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.signin.SignInResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen actions: sign in with username and password, with the credentials saved for
 * the fingerprint, or with a one-time password sent to the mobile number; and the forgot-password
 * dialog. A successful sign-in stores the session and returns RESULT_OK from the sign-in screen.
 */
public class SignInClickHandler {

    private final Context context;
    private final SignInFragment fragment;
    /**
     * Set by showProgress before each request and dismissed by both callbacks;
     * showFingerprintDialog reuses it for the save-credentials question.
     */
    private SweetAlertDialog dialog;
    /**
     * Non-null only while a fingerprint authentication is pending; cleared on success and when
     * switching to the form.
     */
    private CancellationSignal cancellationSignal;
    /**
     * signIn sets username and password and clears otp, while the OTP dialog sets otp and clears
     * password; sendSignIn and the fingerprint offer both read these values.
     */
    private String username;
    private String password;
    private String mobile;
    private String otp;

    /**
     * Shared by the password and OTP endpoints, so success is handled the same whichever path
     * started the request.
     */
    private final Callback<SignInResponseData> signInCallback = new Callback<SignInResponseData>() {
        @Override
        public void onResponse(Call<SignInResponseData> call, Response<SignInResponseData> response) {
            // A missing body is routed through onFailure so the progress dialog is dismissed and
            // the generic error is shown.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The new key must be in SessionManager before resending, because sendSignIn reads
                // the auth key from there.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                sendSignIn();
            } else {
                dialog.dismiss();
                // The auth key from the response is kept on every final answer, successful or not.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    saveSession(response.body());
                    // The offer appears only on a device with fingerprint hardware, with nothing
                    // saved yet, and after a password sign-in; an OTP sign-in has nulled password,
                    // and a fingerprint sign-in finds credentials already saved, so both finish at
                    // once.
                    if (isFingerprintAvailable() && !isFingerprintSaved() && password != null) {
                        // The saved username is the email returned by the server, not the text the
                        // user typed.
                        showFingerprintDialog(response.body().getCustomerEmail(), password);
                    } else {
                        finishSignIn();
                    }
                } else {
                    AppUtils.createSnackbar((LoginAndSignUpActivity) context, response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<SignInResponseData> call, Throwable throwable) {
            throwable.printStackTrace();
            dialog.dismiss();
            AppUtils.createSnackbar((LoginAndSignUpActivity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Follows the same retry and dismissal pattern as signInCallback, but a success opens the OTP
     * entry dialog instead of finishing.
     */
    private final Callback<BaseModel> otpCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The resend reuses the mobile field stored by onOtpLoginClick.
                ApiClient.getRetrofit().create(ApiInterface.class).sendLoginOtp(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), mobile).enqueue(otpCallback);
            } else {
                dialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    showOtpDialog();
                } else {
                    AppUtils.createSnackbar((LoginAndSignUpActivity) context, response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            throwable.printStackTrace();
            dialog.dismiss();
            AppUtils.createSnackbar((LoginAndSignUpActivity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    public SignInClickHandler(Context context, SignInFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Leaves the fingerprint panel for the username and password form.
     */
    public void onManualLoginClick(View view) {
        // Cancelling stops the pending authenticate call, so a finger touched after switching to
        // the form cannot still sign in.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        fragment.binding.containerLayout.setVisibility(View.GONE);
        fragment.binding.formLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the fingerprint panel and waits for a finger. A recognised finger signs in with the
     * credentials saved after an earlier sign-in.
     */
    public void onFingerPrintClick() {
        fragment.binding.formLayout.setVisibility(View.GONE);
        fragment.binding.containerLayout.setVisibility(View.VISIBLE);
        final TextView statusText = fragment.binding.containerLayout.findViewById(R.id.fingerprint_status);
        // Below API 23 the panel is shown but nothing listens for a finger.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                cancellationSignal = new CancellationSignal();
                // No crypto object and flags 0; with a null handler the callbacks arrive on the
                // main looper, so they can update statusText directly.
                fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // A success ends the authentication, so there is nothing left to cancel.
                        cancellationSignal = null;
                        SharedPreferences fingerprintPreference = context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE);
                        // signIn clears otp, so these saved credentials always go to the username
                        // and password endpoint.
                        signIn(fingerprintPreference.getString("fingerUsername", ""), fingerprintPreference.getString("fingerPassword", ""));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger that doesn't match leaves the sensor listening; only the
                        // message changes.
                        statusText.setText(context.getString(R.string.fingerprint_not_recognized));
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // An error ends the authentication, and the system's own message is shown
                        // as it is.
                        statusText.setText(errString);
                    }
                }, null);
            } catch (SecurityException e) {
                // Thrown when the fingerprint permission is missing; the panel then stays visible
                // without listening.
                e.printStackTrace();
            }
        }
    }

    public void onSubmitClick(boolean isUsernameValidated, boolean isPasswordValidated, String username, String password) {
        // Validation is done by the caller; either flag being false shows the required-field
        // message and sends nothing.
        if (isUsernameValidated && isPasswordValidated) {
            AppUtils.hideKeyboard(context);
            signIn(username, password);
        } else {
            AppUtils.createSnackbar((LoginAndSignUpActivity) context, context.getString(R.string.msg_fill_req_field)).show();
        }
    }

    /**
     * Asks the shop to send a one-time password to the mobile number typed as the username; the
     * password is then asked for in a dialog.
     */
    public void onOtpLoginClick(String username) {
        // Kept for the retry in otpCallback and for the later signInWithOtp request.
        mobile = username;
        showProgress();
        ApiClient.getRetrofit().create(ApiInterface.class).sendLoginOtp(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), mobile).enqueue(otpCallback);
    }

    /**
     * Opens the forgot-password dialog with the username already typed.
     */
    public void onResetClick() {
        // Requires the binding's sign-in data to be set, since its username fills the dialog.
        ForgotPasswordFragment.newInstance(fragment.binding.getSignInData().getUsername())
                .show(fragment.getFragmentManager(), ForgotPasswordFragment.class.getSimpleName());
    }

    private void signIn(String username, String password) {
        this.username = username;
        this.password = password;
        // Clearing otp makes sendSignIn use the password endpoint even after an earlier OTP
        // attempt.
        this.otp = null;
        showProgress();
        sendSignIn();
    }

    private void sendSignIn() {
        ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
        // Both endpoints also send the Firebase token, store id and quote id; the OTP one uses
        // mobile in place of username and password.
        if (otp != null) {
            apiInterface.signInWithOtp(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", FirebaseInstanceId.getInstance().getToken(), DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), mobile, otp).enqueue(signInCallback);
        } else {
            apiInterface.signIn(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", FirebaseInstanceId.getInstance().getToken(), DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), username, password).enqueue(signInCallback);
        }
    }

    private void showOtpDialog() {
        final EditText otpInput = new EditText(context);
        // Limits the keyboard to digits; the cancel button only closes the dialog and sends
        // nothing.
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context)
                .setTitle(R.string.enter_otp)
                .setView(otpInput)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // password is nulled so a successful OTP sign-in skips the fingerprint
                        // offer.
                        otp = otpInput.getText().toString().trim();
                        password = null;
                        showProgress();
                        sendSignIn();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showProgress() {
        // A new dialog is made for every request, replacing the one held in the field.
        dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        dialog.setTitleText(context.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void saveSession(SignInResponseData sessionResponse) {
        // Marks the customer as signed in and stores the profile fields that the response
        // returned.
        SharedPreferences.Editor customerPreferences = DeviceInfo.getSharedPreferenceEditor(context, "customerPreference");
        customerPreferences.putBoolean("isLoggedIn", true);
        customerPreferences.putString("customerName", sessionResponse.getCustomerName());
        customerPreferences.putString("customerEmail", sessionResponse.getCustomerEmail());
        customerPreferences.putInt("customerId", sessionResponse.getCustomerId());
        customerPreferences.putString("customerProfileImage", sessionResponse.getCustomerProfileImage());
        customerPreferences.putString("customerBannerImage", sessionResponse.getCustomerBannerImage());
        // The guest cart was merged into the customer's cart by the sign-in, so no quote is kept.
        customerPreferences.putInt("quoteId", 0);
        // apply updates the in-memory preferences at once, so screens read after finishSignIn
        // already see the new session.
        customerPreferences.apply();
    }

    /**
     * Checks only that fingerprint hardware is present on API 23 or later, not that a finger is
     * enrolled.
     */
    private boolean isFingerprintAvailable() {
        boolean isFingerprintAvailable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                isFingerprintAvailable = fingerprintManager != null && fingerprintManager.isHardwareDetected();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return isFingerprintAvailable;
    }

    private boolean isFingerprintSaved() {
        // Credentials count as saved once the username key exists, whatever its value.
        return context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE).contains("fingerUsername");
    }

    private void showFingerprintDialog(final String username, final String password) {
        dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(context.getString(R.string.finger_print_update_dialog_title));
        dialog.setContentText(context.getString(R.string.finger_print_update_dialog_content));
        dialog.showCancelButton(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setConfirmText(context.getString(R.string.yes));
        dialog.setCancelText(context.getString(R.string.no));
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                SharedPreferences.Editor fingerprintPreference = DeviceInfo.getSharedPreferenceEditor(context, "fingerprintPreference");
                fingerprintPreference.putString("fingerUsername", username);
                fingerprintPreference.putString("fingerPassword", password);
                // commit writes synchronously, so the credentials are on disk before the activity
                // finishes.
                fingerprintPreference.commit();
                sweetAlertDialog.dismiss();
                finishSignIn();
            }
        });
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finishSignIn();
            }
        });
        dialog.show();
        AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
        AppUtils.styleDialogButton(context, dialog, R.id.cancel_button);
    }

    /**
     * Both answers of the fingerprint dialog and the no-offer path end here, so the caller sees
     * RESULT_OK for every successful sign-in.
     */
    private void finishSignIn() {
        ((LoginAndSignUpActivity) context).setResult(Activity.RESULT_OK, new Intent());
        ((LoginAndSignUpActivity) context).finish();
    }
}
