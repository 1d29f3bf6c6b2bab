/*
 * Reply to a picture upload; url is taken from the reply's "url" key and stays null when that key
 * is missing.
 */
package com.lorvilia.mobikul.model.customer.accountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   UploadPicResponseData
 */

public class UploadPicResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "url")
    private String url;

    public String getUrl() {
        return url;
    }
}
