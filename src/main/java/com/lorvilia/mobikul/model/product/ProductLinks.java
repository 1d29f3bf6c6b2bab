/*
 * Gson model of a links block: a title, the linksPurchasedSeparately flag kept as the int the JSON
 * sends, and a list of LinkData entries.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   ProductLinks
 * The links block of a downloadable product.
 */

public class ProductLinks {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "linksPurchasedSeparately")
    private int linksPurchasedSeparately;

    /**
     * Starts empty, so a missing linkData key yields an empty list rather than null.
     */
    @Expose
    @SerializedName(value = "linkData")
    private List<LinkData> linkData = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public int getLinksPurchasedSeparately() {
        return linksPurchasedSeparately;
    }

    public List<LinkData> getLinkData() {
        return linkData;
    }
}
