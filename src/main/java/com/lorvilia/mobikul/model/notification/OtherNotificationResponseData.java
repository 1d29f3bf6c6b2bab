/*
 * Gson target for a reply that carries one title and one content text on top of BaseModel's
 * fields, both read through getters and neither changed after parsing.
 */
package com.lorvilia.mobikul.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   OtherNotificationResponseData
 */

public class OtherNotificationResponseData extends BaseModel {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
