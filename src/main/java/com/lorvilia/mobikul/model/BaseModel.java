/*
 * Base of the server response models: Gson fills the status fields that every response shares, and
 * subclasses add their own payload fields on top. Extending BaseObservable lets subclasses notify
 * data-binding observers.
 */
package com.lorvilia.mobikul.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   BaseModel
 * Fields every server response carries. It is observable so bindings can register the responses
 * they show.
 */

public class BaseModel extends BaseObservable {

    @Expose
    @SerializedName(value = "responseCode")
    private int responseCode;

    @Expose
    @SerializedName(value = "authKey")
    private String authKey;

    @Expose
    @SerializedName(value = "success")
    private boolean success;

    /**
     * Starts empty, so a response without a message key yields "" rather than null.
     */
    @Expose
    @SerializedName(value = "message")
    private String message = "";

    @Expose
    @SerializedName(value = "cartCount")
    private int cartCount;

    public int getResponseCode() {
        return responseCode;
    }

    public String getAuthKey() {
        return authKey;
    }

    /**
     * isSuccess and getSuccess read the same field; both names stay available to callers.
     */
    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCartCount() {
        return cartCount;
    }
}
