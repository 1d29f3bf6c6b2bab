/*
 * Holds the account data returned by a sign-in call: name, email, id, image links and the admin,
 * pending and seller flags. Gson creates it through the empty constructor and fills fields by
 * their serialized names. Only the name, email, banner image and admin flag have setters, so the
 * id, the profile image and the pending and seller flags change only through deserialization.
 */
package com.lorvilia.mobikul.model.customer.signin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   SignInResponseData
 */

public class SignInResponseData extends BaseModel {

    /**
     * The booleans and the id are primitives, so a key missing from the response leaves them false
     * or 0 rather than null.
     */
    @Expose
    @SerializedName(value = "isAdmin")
    private boolean isAdmin;

    @Expose
    @SerializedName(value = "isPending")
    private boolean isPending;

    @Expose
    @SerializedName(value = "customerName")
    private String customerName;

    @Expose
    @SerializedName(value = "customerEmail")
    private String customerEmail;

    @Expose
    @SerializedName(value = "customerId")
    private int customerId;

    @Expose
    @SerializedName(value = "profileImage")
    private String customerProfileImage;

    @Expose
    @SerializedName(value = "isSeller")
    private boolean isSeller;

    @Expose
    @SerializedName(value = "bannerImage")
    private String customerBannerImage;

    /**
     * Sets nothing; every field keeps its Java default until filled.
     */
    public SignInResponseData() {
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(final boolean admin) {
        isAdmin = admin;
    }

    public boolean isPending() {
        return isPending;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(final String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerProfileImage() {
        return customerProfileImage;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public String getCustomerBannerImage() {
        return customerBannerImage;
    }

    public void setCustomerBannerImage(final String customerBannerImage) {
        this.customerBannerImage = customerBannerImage;
    }
}
