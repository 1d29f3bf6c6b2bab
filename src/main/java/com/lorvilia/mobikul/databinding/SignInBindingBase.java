/*
 * Declares the sign-in screen's view references and two bindable variables for a subclass to fill.
 * The subclass passes seven views in through the constructor and implements the two setters. Only
 * the sign-in data has a getter here, so the handler can be read back only through the protected
 * field.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.lorvilia.mobikul.handler.SignInClickHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

public abstract class SignInBindingBase extends ViewDataBinding {
    public final CheckBox fingerprintCheckBox;
    public final RelativeLayout containerLayout;
    public final ImageView logoImage;
    public final ScrollView scrollView;
    public final LinearLayout formLayout;
    public final EditText passwordInput;
    public final Button forgotPasswordButton;
    /**
     * Stays null until a subclass's setSignInData stores a value, so getSignInData returns null
     * before then.
     */
    protected SignInData signInData;
    protected SignInClickHandler signInHandler;

    /**
     * Views are assigned in parameter order, and localFieldCount goes straight to ViewDataBinding.
     */
    protected SignInBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox fingerprintCheckBox, RelativeLayout containerLayout, ImageView logoImage, ScrollView scrollView, LinearLayout formLayout, EditText passwordInput, Button forgotPasswordButton) {
        super(bindingComponent, root, localFieldCount);
        this.fingerprintCheckBox = fingerprintCheckBox;
        this.containerLayout = containerLayout;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.formLayout = formLayout;
        this.passwordInput = passwordInput;
        this.forgotPasswordButton = forgotPasswordButton;
    }

    public SignInData getSignInData() {
        return signInData;
    }

    public abstract void setSignInData(SignInData signInData);

    /**
     * Declared abstract, so each subclass decides how the handler is stored and whether setting it
     * triggers a rebind.
     */
    public abstract void setSignInHandler(SignInClickHandler signInHandler);
}
