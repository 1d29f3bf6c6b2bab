/*
 * Exposes seventeen views of an account form (twelve EditTexts, three Spinners, a Switch and a
 * Button) as public final fields, and declares two abstract setters for the form data and its
 * handler. A concrete subclass passes the views to the protected constructor, which stores each
 * one once. The subclass keeps the setters' arguments in the two protected fields for its own
 * binding pass. Callers read the view fields directly and call the setters to supply the data.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.lorvilia.mobikul.handler.AccountInfoHandler;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;

/**
 * Holds the inputs of the account information form and the two variables bound to it. The
 * subclass stores the setters' arguments in the protected fields and binds them.
 */
public abstract class AccountInfoBaseBinding extends ViewDataBinding {

    /**
     * Typed as a Switch, not a CheckBox, so callers read its checked state through the Switch API.
     */
    public final Switch checkbox;
    public final EditText confirmNewPasswordInput;
    public final EditText currentPasswordInput;
    public final EditText dobInput;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final Spinner genderSpinner;
    public final EditText lastNameInput;
    public final EditText middleNameInput;
    public final EditText mobileInput;
    public final EditText newPasswordInput;
    public final EditText prefixInput;
    public final Spinner prefixSpinner;
    public final Button submitButton;
    public final EditText suffixInput;
    public final Spinner suffixSpinner;
    public final EditText taxInput;
    /**
     * Stays null until a subclass assigns it, for example in setAccountInfo, so any code reading
     * it must allow for null.
     */
    protected AccountInfoResponseData accountInfo;
    /**
     * Also null until a subclass assigns it, for example in setHandler.
     */
    protected AccountInfoHandler handler;

    protected AccountInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Switch checkbox, EditText confirmNewPasswordInput, EditText currentPasswordInput, EditText dobInput,
        EditText emailInput, EditText firstNameInput, Spinner genderSpinner, EditText lastNameInput,
        EditText middleNameInput, EditText mobileInput, EditText newPasswordInput, EditText prefixInput,
        Spinner prefixSpinner, Button submitButton, EditText suffixInput, Spinner suffixSpinner, EditText taxInput) {
        // localFieldCount is passed on unchanged, so the subclass alone decides how many
        // observable fields it watches.
        super(bindingComponent, root, localFieldCount);
        // Each field is final and assigned exactly once here, so a view cannot be swapped after
        // construction.
        this.checkbox = checkbox;
        this.confirmNewPasswordInput = confirmNewPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.dobInput = dobInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.genderSpinner = genderSpinner;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.mobileInput = mobileInput;
        this.newPasswordInput = newPasswordInput;
        this.prefixInput = prefixInput;
        this.prefixSpinner = prefixSpinner;
        this.submitButton = submitButton;
        this.suffixInput = suffixInput;
        this.suffixSpinner = suffixSpinner;
        this.taxInput = taxInput;
    }

    /**
     * How the value reaches the views is left to the subclass, which can keep it in accountInfo.
     */
    public abstract void setAccountInfo(AccountInfoResponseData accountInfo);

    public abstract void setHandler(AccountInfoHandler handler);
}
