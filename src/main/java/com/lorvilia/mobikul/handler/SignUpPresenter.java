/*
 * Drives the create-account screen: it validates and submits the sign-up form through Retrofit and
 * handles the reply in signUpCallback. submitSignUp stores the form, shows a blocking progress
 * dialog and sends every form field with the current auth key. The callback then does one of three
 * things: it resends the request when the response code is 3, shows the server message when
 * sign-up fails, or saves the customer session and offers fingerprint login before finishing the
 * activity with RESULT_OK. The dialog field holds the progress dialog, then the success dialog,
 * then the fingerprint prompt, so submitSignUp must run before the callback touches it. An
 * accountType of 1 submits straight from the constructor, skips form validation and skips the
 * fingerprint offer.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.firebase.iid.FirebaseInstanceId;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.firebase.AnalyticsHelper;
import com.lorvilia.mobikul.fragment.CreateAccountFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;
import com.lorvilia.mobikul.model.customer.signup.SignUpResponseData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPresenter {

    /**
     * Cast to LoginAndSignUpActivity for snackbars, the keyboard and finishing, so it must be that
     * activity.
     */
    protected Context context;
    CreateAccountFragment fragment;
    /**
     * Kept across picker openings, so the picker reopens on the last chosen date; the first time
     * it opens on the current date.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Shared by the whole sign-up flow; onFailure and the non-retry branch dismiss whatever dialog
     * it holds at that moment.
     */
    private SweetAlertDialog dialog;
    /**
     * A value of 1 means the request is sent at construction time without validation and no
     * fingerprint prompt follows; a failed sign-up sets it back to 0.
     */
    private int accountType = 0;
    /**
     * Replaced on every submitSignUp; the code-3 resend reads its fields again, so it must still
     * hold the submitted form.
     */
    private CreateAccountFormData formData;
    /**
     * Tracks the password field's current visibility so each toggle flips it;
     * confirmPasswordVisible does the same for the confirm field.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    private Callback<SignUpResponseData> signUpCallback = new Callback<SignUpResponseData>() {
        @Override
        public void onResponse(Call<SignUpResponseData> call, Response<SignUpResponseData> response) {
            // An empty body, for example from an error HTTP status, goes through onFailure with
            // the response message, so the progress dialog closes and the generic error snackbar
            // appears.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The new auth key is stored before the resend so the repeated request carries it;
                // the progress dialog stays open, and enqueue(this) means another code 3 resends
                // again.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);
                // This argument list mirrors the one in submitSignUp, so a change to the request
                // must be made in both places.
                apiInterface.getSignUpData(
                        SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD",
                        FirebaseInstanceId.getInstance().getToken(),
                        DeviceInfo.getStoreId(fragment.getContext()),
                        1,
                        DeviceInfo.getQuoteId(fragment.getContext()),
                        formData.getPrefix(),
                        formData.getFirstName(),
                        formData.getMiddleName(),
                        formData.getLastName(),
                        formData.getSuffix(),
                        formData.getDob(),
                        formData.getTaxVat(),
                        formData.getGender(),
                        formData.getEmailAddr(),
                        formData.getPassword(),
                        formData.getPictureURL(),
                        accountType,
                        formData.getMobile(),
                        formData.getShopURL(),
                        formData.getShopName()

                ).enqueue(this);
            } else {
                // The progress dialog is closed before either outcome shows its own UI.
                dialog.dismiss();
                if (response.body().isSuccess()) {
                    // The new auth key, the analytics event and the saved session are all in place
                    // before the success dialog appears, whether or not the user confirms it.
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                    AnalyticsHelper.logSignUpEvent(context, response.body().getCustomerId(), response.body().getCustomerName());
                    saveSession(response.body());
                    dialog = new SweetAlertDialog(fragment.getContext(), SweetAlertDialog.SUCCESS_TYPE).setTitleText(context.getString(R.string.success)).setContentText(response.body().getMessage()).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog dialog) {
                            dialog.dismissWithAnimation();
                            // Fingerprint login is offered only when the hardware is present and
                            // the account was not created through accountType 1; it uses the email
                            // from the response and the password from the form.
                            if (isFingerprintAvailable() && accountType != 1) {
                                showFingerprintDialog(response.body().getCustomerEmail(), formData.getPassword());
                            } else {
                                Intent returnIntent = new Intent();
                                ((LoginAndSignUpActivity) context).setResult(Activity.RESULT_OK, returnIntent);
                                ((LoginAndSignUpActivity) context).finish();
                            }
                        }
                    });
                    // The dialog cannot be cancelled, so its confirm button is the only way to
                    // reach the fingerprint prompt or finish the activity.
                    dialog.setCancelable(false);
                    dialog.show();
                    // The confirm button is restyled after show(), when the dialog's layout
                    // exists: its height comes from a dimension resource, with 15 and 5 pixel
                    // margins and 30 and 20 pixel padding.
                    LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
                    btnLp.setMargins(15, 5, 15, 5);
                    dialog.findViewById(R.id.confirm_button).setLayoutParams(btnLp);
                    dialog.findViewById(R.id.confirm_button).setPadding(30, 20, 30, 20);
                    dialog.findViewById(R.id.confirm_button).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
                } else {
                    // The form is shown for a manual sign-up from here on.
                    accountType = 0;
                    // isFormValidated is called only for its effect on the fragment; its result is
                    // ignored here.
                    fragment.binding.scrollView.setVisibility(View.VISIBLE);
                    formData.isFormValidated(fragment);
                    AppUtils.createSnackbar(((LoginAndSignUpActivity) context), response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<SignUpResponseData> call, Throwable throwable) {
            // Also reached from an empty body; it expects dialog to hold the progress dialog from
            // submitSignUp.
            throwable.printStackTrace();
            dialog.dismiss();
            AppUtils.createSnackbar(((LoginAndSignUpActivity) context), context.getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * With accountType 1 the request is sent at once, so the fragment and form data must already
     * be usable when the presenter is built.
     */
    public SignUpPresenter(Context context, int accountType, CreateAccountFragment fragment, CreateAccountFormData formData) {
        this.context = context;
        this.accountType = accountType;
        this.fragment = fragment;
        this.formData = formData;
        if (this.accountType == 1) {
            submitSignUp(this.formData);
        }
    }

    /**
     * isPasswordEt picks the password field (true) or the confirm field (false); each field's flag
     * is flipped independently.
     */
    public void togglePasswordVisibility(View view, boolean isPasswordEt) {
        if (isPasswordEt) {
            if (passwordVisible) {
                fragment.binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Puts the cursor back at the end of the text after the input type changes.
                fragment.binding.passwordInput.setSelection(fragment.binding.passwordInput.length());
                passwordVisible = false;
                view.setBackground(null);
            } else {
                fragment.binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                fragment.binding.passwordInput.setSelection(fragment.binding.passwordInput.length());
                passwordVisible = true;
                // The strikethrough background marks the visible state; a null background marks
                // the hidden state.
                view.setBackground(context.getResources().getDrawable(R.drawable.bg_strikethrough_diagonal));
            }
        } else {
            if (confirmPasswordVisible) {
                fragment.binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                fragment.binding.confirmPasswordInput.setSelection(fragment.binding.confirmPasswordInput.length());
                confirmPasswordVisible = false;
                view.setBackground(null);
            } else {
                fragment.binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                fragment.binding.confirmPasswordInput.setSelection(fragment.binding.confirmPasswordInput.length());
                confirmPasswordVisible = true;
                view.setBackground(context.getResources().getDrawable(R.drawable.bg_strikethrough_diagonal));
            }
        }
    }

    /**
     * The chosen date is written into the fragment's date-of-birth field, formatted with the
     * caller's SimpleDateFormat pattern.
     */
    public void showDatePicker(View view, final String pattern) {
        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int datePickerYear, int datePickerMonth,
                                  int dayOfMonth) {
                // DatePicker months are zero-based, the same as Calendar.MONTH, so they are passed
                // through unchanged.
                calendar.set(Calendar.YEAR, datePickerYear);
                calendar.set(Calendar.MONTH, datePickerMonth);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps digits and month names fixed; for example, with the pattern
                // "MM/dd/yyyy", picking 5 March 2001 gives "03/05/2001".
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
                fragment.getBinding().dobInput.setText(dateFormat.format(calendar.getTime()));
            }
        };
        new DatePickerDialog(fragment.getContext(),
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Validates the form unless accountType is 1, then sends the sign-up request; the reply is
     * handled by signUpCallback.
     */
    public void submitSignUp(CreateAccountFormData formData) {
        this.formData = formData;
        // If validation fails, only a snackbar is shown: no dialog is created and no request is
        // sent.
        if (accountType != 1 && !this.formData.isFormValidated(fragment)) {
            AppUtils.createSnackbar(((LoginAndSignUpActivity) fragment.getContext()), context.getString(R.string.msg_fill_req_field)).show();
        } else {
            AppUtils.hideKeyboard(((LoginAndSignUpActivity) context));
            // Assigning this progress dialog to the shared field is what lets the callback dismiss
            // it later.
            dialog = new SweetAlertDialog(fragment.getContext(), SweetAlertDialog.PROGRESS_TYPE);
            dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
            dialog.setTitleText(context.getString(R.string.please_wait));
            dialog.setCancelable(false);
            dialog.show();
            ApiInterface apiInterface = ApiClient.getRetrofit().create(ApiInterface.class);

            // Store and quote ids come from context here, while the code-3 resend reads them from
            // the fragment's context.
            apiInterface.getSignUpData(
                    SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                    "YOUR_API_PASSWORD",
                    FirebaseInstanceId.getInstance().getToken(),
                    DeviceInfo.getStoreId(context),
                    1,
                    DeviceInfo.getQuoteId(context),
                    this.formData.getPrefix(),
                    this.formData.getFirstName(),
                    this.formData.getMiddleName(),
                    this.formData.getLastName(),
                    this.formData.getSuffix(),
                    this.formData.getDob(),
                    this.formData.getTaxVat(),
                    this.formData.getGender(),
                    this.formData.getEmailAddr(),
                    this.formData.getPassword(),
                    this.formData.getPictureURL(),
                    accountType,
                    this.formData.getMobile(),
                    this.formData.getShopURL(),
                    this.formData.getShopName()

            ).enqueue(signUpCallback);
        }
    }


    /**
     * Marks the customer as logged in by writing name, email and id from the response into the
     * customerPreference file.
     */
    protected void saveSession(SignUpResponseData sessionResponse) {
        try {
            SharedPreferences.Editor customerPreferences = DeviceInfo.getSharedPreferenceEditor(context, "customerPreference");
            customerPreferences.putBoolean("isLoggedIn", true);
            customerPreferences.putString("customerName", sessionResponse.getCustomerName());
            customerPreferences.putString("customerEmail", sessionResponse.getCustomerEmail());
            customerPreferences.putInt("customerId", sessionResponse.getCustomerId());
            // Points to no Quote
            customerPreferences.putInt("quoteId", 0);
            // apply() writes the values asynchronously.
            customerPreferences.apply();
        } catch (Exception e) {
            // Any error is logged and swallowed, so sign-up still goes on to the success dialog.
            e.printStackTrace();
        }
    }

    /**
     * Returns false below API 23 (Android M), where FingerprintManager does not exist, and also
     * when the permission check throws a SecurityException.
     */
    public boolean isFingerprintAvailable() {
        boolean isFingerprintAvailable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                // Checks only that the hardware is present, not that any fingerprint is enrolled.
                isFingerprintAvailable = fingerprintManager.isHardwareDetected();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return isFingerprintAvailable;
    }

    /**
     * Both buttons finish the activity with RESULT_OK; only Yes stores the credentials for
     * fingerprint login.
     */
    private void showFingerprintDialog(final String username, final String password) {
        dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(context.getString(R.string.finger_print_update_dialog_title));
        dialog.setContentText(context.getString(R.string.finger_print_update_dialog_content));
        dialog.showCancelButton(true);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by touching outside it or pressing back, so the user must
        // choose a button to leave the screen.
        dialog.setCancelable(false);
        dialog.setConfirmText(context.getString(R.string.yes));
        dialog.setCancelText(context.getString(R.string.no));
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                SharedPreferences.Editor fingerprintPreference = DeviceInfo.getSharedPreferenceEditor(context, "fingerprintPreference");
                fingerprintPreference.putString("fingerUsername", username);
                fingerprintPreference.putString("fingerPassword", password);
                // commit() writes synchronously, so the values are stored before the activity
                // finishes.
                fingerprintPreference.commit();
                dialog.dismissWithAnimation();
                Intent returnIntent = new Intent();
                ((LoginAndSignUpActivity) context).setResult(Activity.RESULT_OK, returnIntent);
                ((LoginAndSignUpActivity) context).finish();
            }
        });
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dialog.dismissWithAnimation();
                Intent returnIntent = new Intent();
                ((LoginAndSignUpActivity) context).setResult(Activity.RESULT_OK, returnIntent);
                ((LoginAndSignUpActivity) context).finish();
            }
        });
        dialog.show();
    }
}
