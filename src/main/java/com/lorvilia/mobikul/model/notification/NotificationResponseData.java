/*
 * Gson target for a notification reply, carrying the entries as NotificationList items on top of
 * BaseModel's fields.
 */
package com.lorvilia.mobikul.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   NotificationResponseData
 */

public class NotificationResponseData extends BaseModel {

    /**
     * Starts empty, so a reply without this key yields no entries rather than null.
     */
    @Expose
    @SerializedName(value = "notificationList")
    private List<NotificationList> notificationList = new ArrayList<>();

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }
}
