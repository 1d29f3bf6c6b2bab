/*
 * Serves the sign-up screen in two roles: Gson fills the @Expose switches from the shop's reply,
 * and the plain fields hold the values passed to the setters. isFormValidated checks those stored
 * values but reports errors on the EditTexts of the fragment's CreateAccountBinding, so the
 * fragment's binding must exist when it runs. Each check goes through checkField, which sets or
 * clears that input's error and returns the result. setSignUpAsSeller is the only setter that
 * notifies data binding, so views bound to isSignUpAsSeller react when the seller choice changes.
 */
package com.lorvilia.mobikul.model.customer.signup;

import android.databinding.Bindable;
import android.util.Patterns;
import android.widget.EditText;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.databinding.CreateAccountBinding;
import com.lorvilia.mobikul.fragment.CreateAccountFragment;
import com.lorvilia.mobikul.model.BaseModel;
import com.malabarcentral.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   CreateAccountFormData
 * Sign-up form settings sent by the shop, and what the customer types into the form.
 */

public class CreateAccountFormData extends BaseModel {

    @Expose
    @SerializedName(value = "isPrefixVisible")
    private boolean isPrefixVisible;

    @Expose
    @SerializedName(value = "prefixHasOptions")
    private boolean prefixHasOptions;

    @Expose
    @SerializedName(value = "prefixOptions")
    private List<String> prefixOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "isSuffixVisible")
    private boolean isSuffixVisible;

    @Expose
    @SerializedName(value = "suffixHasOptions")
    private boolean suffixHasOptions;

    @Expose
    @SerializedName(value = "suffixOptions")
    private List<String> suffixOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "isMiddlenameVisible")
    private boolean isMiddlenameVisible;

    @Expose
    @SerializedName(value = "isDobVisible")
    private boolean isDobVisible;

    @Expose
    @SerializedName(value = "isTaxVisible")
    private boolean isTaxVisible;

    @Expose
    @SerializedName(value = "isGenderVisible")
    private boolean isGenderVisible;

    @Expose
    @SerializedName(value = "isMobileVisible")
    private boolean isMobileVisible;

    @Expose
    @SerializedName(value = "showSellerSignUp")
    private boolean showSellerSignUp;

    @Expose
    @SerializedName(value = "dateFormat")
    private String dateFormat;

    private String prefix = "";

    private String firstName = "";

    private String middleName = "";

    private String lastName = "";

    private String suffix = "";

    private String dob = "";

    private String taxVat = "";

    private String gender = "";

    private String emailAddr = "";

    private String password = "";

    private String confirmPassword = "";

    private String mobile = "";

    private String shopURL = "";

    private String shopName = "";

    private String pictureURL = "";

    /**
     * False by default, so the shop name and shop address are not checked until the seller option
     * is switched on.
     */
    private boolean signUpAsSeller;

    public boolean isIsPrefixVisible() {
        return isPrefixVisible;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public boolean isIsSuffixVisible() {
        return isSuffixVisible;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }

    public boolean isIsMiddlenameVisible() {
        return isMiddlenameVisible;
    }

    public boolean isIsDOBVisible() {
        return isDobVisible;
    }

    public boolean isIsTaxVisible() {
        return isTaxVisible;
    }

    public boolean isIsGenderVisible() {
        return isGenderVisible;
    }

    public boolean isIsMobileVisible() {
        return isMobileVisible;
    }

    public boolean isShowSellerSignUp() {
        return showSellerSignUp;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(final String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(final String dob) {
        this.dob = dob;
    }

    public String getTaxVat() {
        return taxVat;
    }

    public void setTaxVat(final String taxVat) {
        this.taxVat = taxVat;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public void setEmailAddr(final String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public String getShopURL() {
        return shopURL;
    }

    public void setShopURL(final String shopURL) {
        this.shopURL = shopURL;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    @Bindable
    public boolean isSignUpAsSeller() {
        return signUpAsSeller;
    }

    /**
     * Stores the choice and notifies observers with the given field id, so views bound to
     * isSignUpAsSeller redraw.
     */
    public void setSignUpAsSeller(final boolean signUpAsSeller) {
        this.signUpAsSeller = signUpAsSeller;
        notifyPropertyChanged(84);
    }

    /**
     * Checks the fields a sign-up needs: names, a valid e-mail address, a password typed twice
     * alike, and the shop name and address when signing up as a seller. Each failing field of the
     * form shows the required-field error.
     */
    public boolean isFormValidated(final CreateAccountFragment fragment) {
        CreateAccountBinding form = fragment.getBinding();
        // The checks are joined with &= rather than &&, so every check runs even after one fails
        // and all failing inputs show their error together; for example, an empty first name and
        // the address "abc@" mark both inputs and the method returns false.
        boolean validated = checkField(form.firstNameInput, !firstName.trim().isEmpty());
        validated &= checkField(form.lastNameInput, !lastName.trim().isEmpty());
        // The address is trimmed before it is matched against Android's EMAIL_ADDRESS pattern, so
        // leading or trailing spaces do not fail the check, though emailAddr itself keeps them.
        validated &= checkField(form.email, Patterns.EMAIL_ADDRESS.matcher(emailAddr.trim()).matches());
        // Passwords are not trimmed, so a password made only of spaces passes; the check only asks
        // that something was typed.
        validated &= checkField(form.passwordInput, !password.isEmpty());
        // Fails when confirmPassword is empty or differs from password in any character, case
        // included, because equals compares exactly; "abc" against "ABC" fails.
        validated &= checkField(form.confirmPasswordInput, !confirmPassword.isEmpty() && confirmPassword.equals(password));
        // When the customer is not signing up as a seller, both shop inputs are skipped, so any
        // error left on them from an earlier run is not cleared here.
        if (signUpAsSeller) {
            validated &= checkField(form.shopNameInput, !shopName.trim().isEmpty());
            validated &= checkField(form.shopUrlInput, !shopURL.trim().isEmpty());
        }
        return validated;
    }

    /**
     * Sets the required-field message when the check fails and null when it passes, which clears
     * an earlier error, then returns the same flag so the caller can fold it into its running
     * result.
     */
    private boolean checkField(final EditText field, final boolean fieldValidated) {
        field.setError(fieldValidated ? null : field.getContext().getString(R.string.msg_this_is_a_required_field));
        return fieldValidated;
    }
}
