/*
 * One entry of the downloads list, filled by Gson from its keys. Every field except canReorder is
 * text, including the date and the remaining-downloads count, and nothing in the class parses or
 * checks them.
 */
package com.lorvilia.mobikul.model.customer.downloadable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   DownloadsList
 */

public class DownloadsList {

    @Expose
    @SerializedName(value = "incrementId")
    private String incrementId;

    @Expose
    @SerializedName(value = "proName")
    private String proName;

    @Expose
    @SerializedName(value = "date")
    private String date;

    @Expose
    @SerializedName(value = "state")
    private String state;

    @Expose
    @SerializedName(value = "status")
    private String status;

    /**
     * Kept as a String rather than a number, so any arithmetic on it needs a parse first; a
     * missing key gives null.
     */
    @Expose
    @SerializedName(value = "remainingDownloads")
    private String remainingDownloads;

    @Expose
    @SerializedName(value = "hash")
    private String hash;

    /**
     * Defaults to false when the reply omits it.
     */
    @Expose
    @SerializedName(value = "canReorder")
    private boolean canReorder;

    public String getIncrementId() {
        return incrementId;
    }

    public String getProName() {
        return proName;
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getRemainingDownloads() {
        return remainingDownloads;
    }

    public String getHash() {
        return hash;
    }

    public boolean isCanReorder() {
        return canReorder;
    }
}
