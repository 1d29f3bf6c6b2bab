/*
 * Carries the account-information reply: the customer's stored details plus the shop's switches
 * for which optional fields the edit form shows. Gson fills the @Expose fields from JSON, while
 * the three password fields and isChecked are set only through their setters. setIsChecked is the
 * only setter that notifies data binding, so a view bound to getIsChecked updates when the flag
 * flips; every other setter changes its value without telling observers.
 */
package com.lorvilia.mobikul.model.customer.accountInfo;

import android.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   AccountInfoResponseData
 * Account information of the signed-in customer and the form settings sent by the shop; isChecked
 * means the password is being changed too.
 */

public class AccountInfoResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "firstName")
    private String firstName;

    @Expose
    @SerializedName(value = "middleName")
    private String middleName;

    @Expose
    @SerializedName(value = "lastName")
    private String lastName;

    @Expose
    @SerializedName(value = "email")
    private String email;

    @Expose
    @SerializedName(value = "mobile")
    private String mobile;

    @Expose
    @SerializedName(value = "prefixValue")
    private String prefixValue;

    @Expose
    @SerializedName(value = "suffixValue")
    private String suffixValue;

    @Expose
    @SerializedName(value = "dobValue")
    private String dobValue;

    @Expose
    @SerializedName(value = "taxValue")
    private String taxValue;

    private String currentPassword;

    private String newPassword;

    private String confirmNewPassword;

    /**
     * Defaults to false, so a freshly parsed reply starts with the password change off; only
     * setIsChecked changes it.
     */
    private boolean isChecked;

    /**
     * Each is...Visible and ...HasOptions flag is a plain boolean, so a switch missing from the
     * reply reads as false.
     */
    @Expose
    @SerializedName(value = "isPrefixVisible")
    private boolean isPrefixVisible;

    @Expose
    @SerializedName(value = "prefixHasOptions")
    private boolean prefixHasOptions;

    @Expose
    @SerializedName(value = "isSuffixVisible")
    private boolean isSuffixVisible;

    @Expose
    @SerializedName(value = "suffixHasOptions")
    private boolean suffixHasOptions;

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

    /**
     * dateFormat and dobValue are both kept as text, and no conversion between them happens in
     * this class.
     */
    @Expose
    @SerializedName(value = "dateFormat")
    private String dateFormat;

    /**
     * 0 not given, 1 male, 2 female: the positions in the gender list of the form.
     */
    @Expose
    @SerializedName(value = "gender")
    private int gender;

    /**
     * Both option lists start empty, so their getters are non-null when the reply omits the key;
     * Gson still sets null if the reply sends an explicit null.
     */
    @Expose
    @SerializedName(value = "prefixOptions")
    private List<String> prefixOptions = new ArrayList<>();

    @Expose
    @SerializedName(value = "suffixOptions")
    private List<String> suffixOptions = new ArrayList<>();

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

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public String getPrefixValue() {
        return prefixValue;
    }

    public void setPrefixValue(final String prefixValue) {
        this.prefixValue = prefixValue;
    }

    public String getSuffixValue() {
        return suffixValue;
    }

    public void setSuffixValue(final String suffixValue) {
        this.suffixValue = suffixValue;
    }

    public String getDOBValue() {
        return dobValue;
    }

    public void setDOBValue(final String dobValue) {
        this.dobValue = dobValue;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(final String taxValue) {
        this.taxValue = taxValue;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(final String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(final String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(final String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }

    @Bindable
    public boolean getIsChecked() {
        return isChecked;
    }

    /**
     * Stores the flag, then notifies data-binding observers with the given field id; a bound view
     * refreshes only on such a notification, so without the call it would keep showing the old
     * value.
     */
    public void setIsChecked(final boolean isChecked) {
        this.isChecked = isChecked;
        notifyPropertyChanged(73);
    }

    public boolean getIsPrefixVisible() {
        return isPrefixVisible;
    }

    public boolean isPrefixHasOptions() {
        return prefixHasOptions;
    }

    public boolean getIsSuffixVisible() {
        return isSuffixVisible;
    }

    public boolean isSuffixHasOptions() {
        return suffixHasOptions;
    }

    public boolean getIsMiddlenameVisible() {
        return isMiddlenameVisible;
    }

    public boolean getIsDOBVisible() {
        return isDobVisible;
    }

    public boolean getIsTaxVisible() {
        return isTaxVisible;
    }

    public boolean getIsGenderVisible() {
        return isGenderVisible;
    }

    public boolean isIsMobileVisible() {
        return isMobileVisible;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Returns the list held in the field, so changes made by a caller show up in this object too.
     */
    public List<String> getPrefixOptions() {
        return prefixOptions;
    }

    public List<String> getSuffixOptions() {
        return suffixOptions;
    }
}
