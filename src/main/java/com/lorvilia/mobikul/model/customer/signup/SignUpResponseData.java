/*
 * Gson target for the sign-up reply, holding the customer's id, name and email on top of
 * BaseModel's fields, all read through getters and never changed after parsing.
 */
package com.lorvilia.mobikul.model.customer.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   SignUpResponseData
 */

public class SignUpResponseData extends BaseModel {

    /**
     * A primitive int, so a reply without the customerId key reads 0 rather than null.
     */
    @Expose
    @SerializedName(value = "customerId")
    private int customerId;

    @Expose
    @SerializedName(value = "customerName")
    private String customerName;

    @Expose
    @SerializedName(value = "customerEmail")
    private String customerEmail;

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }
}
