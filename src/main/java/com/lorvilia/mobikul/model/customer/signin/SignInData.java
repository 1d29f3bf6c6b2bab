/*
 * Backs the sign-in form through data binding. Each setter stores the value, works out whether it
 * is filled in, sets or clears the error text, and notifies observers after each step so the form
 * updates at once. The Context is kept for the error string and is used once in the constructor to
 * read the fingerprint preference; that flag and mobileLoginEnabled are final and do not change
 * for the object's life.
 */
package com.lorvilia.mobikul.model.customer.signin;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.malabarcentral.app.R;

/**
 * @Class   :   SignInData
 * Username and password typed into the sign-in form, each checked as it is typed.
 */

public class SignInData extends BaseObservable {

    private final Context context;
    private String username;
    private String password;
    private final boolean fingerPrintEnable;
    private final boolean mobileLoginEnabled;
    private boolean usernameValidated;
    private boolean passwordValidated;
    private String usernameError;
    private String passwordError;

    public SignInData(final Context context) {
        this.context = context;
        // The fingerprint sign-in is offered once a sign-in has saved its credentials for it.
        fingerPrintEnable = !context.getSharedPreferences("fingerprintPreference", Context.MODE_PRIVATE)
                .getString("fingerUsername", "").isEmpty();
        // The form also takes a mobile number, which the one-time password sign-in uses.
        mobileLoginEnabled = true;
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
        // The username is trimmed before the check, so "  " or null fails; setPassword does not
        // trim, so a password made only of spaces passes.
        usernameValidated = username != null && !username.trim().isEmpty();
        notifyPropertyChanged(14);
        // The error is set after the validity notification and has its own notification; null
        // clears the message, otherwise the required-field text is shown.
        usernameError = usernameValidated ? null : context.getString(R.string.msg_this_is_a_required_field);
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
        passwordValidated = password != null && !password.isEmpty();
        notifyPropertyChanged(28);
        passwordError = passwordValidated ? null : context.getString(R.string.msg_this_is_a_required_field);
        notifyPropertyChanged(94);
    }

    public boolean isFingerPrintEnable() {
        return fingerPrintEnable;
    }

    public boolean isMobileLoginEnabled() {
        return mobileLoginEnabled;
    }

    @Bindable
    public boolean isUsernameValidated() {
        return usernameValidated;
    }

    @Bindable
    public boolean isPasswordValidated() {
        return passwordValidated;
    }

    @Bindable
    public String getUsernameError() {
        return usernameError;
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }
}
