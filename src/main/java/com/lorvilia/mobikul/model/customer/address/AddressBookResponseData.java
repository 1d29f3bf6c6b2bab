/*
 * Reply listing a customer's addresses as BillingShippingAddress entries filled by Gson: one
 * billing, one shipping and a list of further ones.
 */
package com.lorvilia.mobikul.model.customer.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.List;

/**
 * @Class   :   AddressBookResponseData
 */

public class AddressBookResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "billingAddress")
    private BillingShippingAddress billingAddress;

    @Expose
    @SerializedName(value = "shippingAddress")
    private BillingShippingAddress shippingAddress;

    /**
     * Starts null, not empty, so getAdditionalAddress returns null when the reply has no
     * "additionalAddress" key, and callers must check before iterating.
     */
    @Expose
    @SerializedName(value = "additionalAddress")
    private List<BillingShippingAddress> additionalAddress = null;

    public BillingShippingAddress getBillingAddress() {
        return billingAddress;
    }

    public BillingShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public List<BillingShippingAddress> getAdditionalAddress() {
        return additionalAddress;
    }
}
