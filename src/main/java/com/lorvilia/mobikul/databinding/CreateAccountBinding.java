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

/**
 * Base binding for the sign-up form. It exposes every form view as a public final field, so a
 * screen can read input and toggle views directly. It also holds the SignUpPresenter and form data
 * that subclasses bind.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final EditText firstName;
    public final EditText lastName;
    public final EditText email;
    public final EditText password;
    public final Spinner country;
    public final ImageView avatar;
    public final ImageView avatarEdit;
    public final EditText confirmPassword;
    public final EditText phone;
    public final EditText street;
    public final EditText city;
    public final EditText zip;
    public final Spinner region;
    public final Button submitButton;
    public final NestedScrollView scrollView;
    public final LinearLayout sellerLayout;
    public final EditText fax;
    public final EditText company;
    public final CheckBox newsletter;
    public final EditText dateOfBirth;
    public final Spinner gender;
    public final EditText taxvat;


    /**
     * Set through the abstract setters below, which subclasses implement.
     */
    protected SignUpPresenter handler;
    protected CreateAccountFormData data;

    /**
     * Subclasses must pass the views in this positional order. The assignments below run in a
     * different order, but each field takes the parameter of the same name. localFieldCount is the
     * number of observable slots the subclass registers.
     */
    protected CreateAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar progressBar, EditText firstName, EditText lastName, EditText email, EditText password, Spinner country, ImageView avatar, ImageView avatarEdit, EditText confirmPassword, EditText phone, EditText street, EditText city, EditText zip, Spinner region, Button submitButton, NestedScrollView scrollView, LinearLayout sellerLayout, EditText fax, EditText company, CheckBox newsletter, EditText dateOfBirth, Spinner gender, EditText taxvat) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.country = country;
        this.avatar = avatar;
        this.avatarEdit = avatarEdit;
        this.confirmPassword = confirmPassword;
        this.newsletter = newsletter;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.taxvat = taxvat;
        this.company = company;
        this.fax = fax;
        this.sellerLayout = sellerLayout;
        this.phone = phone;
        this.street = street;
        this.region = region;
        this.submitButton = submitButton;
        this.city = city;
        this.zip = zip;
        this.scrollView = scrollView;
    }

    public abstract void setHandler(SignUpPresenter Handler);

    public abstract void setData(CreateAccountFormData Data);
}
