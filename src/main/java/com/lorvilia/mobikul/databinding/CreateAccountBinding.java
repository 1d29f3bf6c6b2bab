/*
 * Stores the views of a sign-up form as public final fields so callers can reach them directly,
 * and declares setters for a SignUpPresenter and a CreateAccountFormData that subclasses
 * implement. The constructor takes every view as a parameter and only assigns fields; it adds no
 * listeners and reads no data.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.lorvilia.mobikul.handler.SignUpPresenter;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;

public abstract class CreateAccountBinding extends ViewDataBinding {
    /**
     * Public final so code holding the binding can read or change these views directly without
     * lookups.
     */
    public final ProgressBar progressBar;
    public final EditText confirmPasswordInput;
    public final EditText dobInput;
    public final EditText email;
    public final EditText firstNameInput;
    public final Spinner genderSpinner;
    public final ImageView passwordToggle;
    public final ImageView confirmPasswordToggle;
    public final EditText lastNameInput;
    public final EditText middleNameInput;
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final EditText prefixInput;
    public final Spinner prefixSpinner;
    public final Button submitButton;
    public final NestedScrollView scrollView;
    public final LinearLayout sellerLayout;
    public final EditText shopNameInput;
    public final EditText shopUrlInput;
    public final CheckBox signUpAsSellerCheckBox;
    public final EditText suffixInput;
    public final Spinner suffixSpinner;
    public final EditText taxvat;


    /**
     * Protected so subclass implementations of the setters can store and read them; both start
     * null.
     */
    protected SignUpPresenter handler;
    protected CreateAccountFormData data;

    /**
     * Assignment order differs from parameter order, but each view goes to its same-named field; a
     * subclass must pass views in parameter order, and swapping two of one type, such as two
     * EditTexts, compiles but binds the wrong view.
     */
    protected CreateAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, EditText confirmPasswordInput, EditText dobInput, EditText email, EditText firstNameInput, Spinner genderSpinner, ImageView passwordToggle, ImageView confirmPasswordToggle, EditText lastNameInput, EditText middleNameInput, EditText mobileInput, EditText passwordInput, EditText prefixInput, Spinner prefixSpinner, Button submitButton, NestedScrollView scrollView, LinearLayout sellerLayout, EditText shopNameInput, EditText shopUrlInput, CheckBox signUpAsSellerCheckBox, EditText suffixInput, Spinner suffixSpinner, EditText taxvat) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dobInput = dobInput;
        this.email = email;
        this.firstNameInput = firstNameInput;
        this.genderSpinner = genderSpinner;
        this.passwordToggle = passwordToggle;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.lastNameInput = lastNameInput;
        this.signUpAsSellerCheckBox = signUpAsSellerCheckBox;
        this.suffixInput = suffixInput;
        this.suffixSpinner = suffixSpinner;
        this.taxvat = taxvat;
        this.shopUrlInput = shopUrlInput;
        this.shopNameInput = shopNameInput;
        this.sellerLayout = sellerLayout;
        this.middleNameInput = middleNameInput;
        this.mobileInput = mobileInput;
        this.prefixSpinner = prefixSpinner;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.prefixInput = prefixInput;
        this.scrollView = scrollView;
    }

    /**
     * Implemented by the concrete binding; this class neither stores nor checks the argument.
     */
    public abstract void setHandler(SignUpPresenter Handler);

    public abstract void setData(CreateAccountFormData Data);
}
