/*
 * Holds the result of saving an order as Gson parses it: the order's increment id and numeric id,
 * and whether it can be reordered. It also carries fields named amount, txnid, telephone,
 * productInfo, firstname, email, key, merchantId, hash and sandBox, copied as they arrive. Every
 * field is read through getters, with no setters or derived values.
 */
package com.lorvilia.mobikul.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   SaveOrderResponse
 */

public class SaveOrderResponse extends BaseModel {

    /**
     * The order number is kept as text, separate from the numeric orderId.
     */
    @Expose
    @SerializedName(value = "incrementId")
    private String incrementId;

    @Expose
    @SerializedName(value = "orderId")
    private int orderId;

    /**
     * An absent key reads as false, as it does for sandBox below.
     */
    @Expose
    @SerializedName(value = "canReorder")
    private boolean canReorder;

    @Expose
    @SerializedName(value = "amount")
    private String amount;

    @Expose
    @SerializedName(value = "txnid")
    private String txnid;

    @Expose
    @SerializedName(value = "telephone")
    private String telephone;

    @Expose
    @SerializedName(value = "productInfo")
    private String productInfo;

    @Expose
    @SerializedName(value = "firstname")
    private String firstname;

    @Expose
    @SerializedName(value = "email")
    private String email;

    @Expose
    @SerializedName(value = "key")
    private String key;

    @Expose
    @SerializedName(value = "merchantId")
    private String merchantId;

    @Expose
    @SerializedName(value = "hash")
    private String hash;

    @Expose
    @SerializedName(value = "sandBox")
    private boolean sandBox;

    public String getIncrementId() {
        return incrementId;
    }

    public int getOrderId() {
        return orderId;
    }

    public boolean isCanReorder() {
        return canReorder;
    }

    public String getAmount() {
        return amount;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getKey() {
        return key;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getHash() {
        return hash;
    }

    public boolean isSandBox() {
        return sandBox;
    }
}
