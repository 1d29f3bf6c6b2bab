/*
 * Gson model of a samples block: the hasSample boolean, a title and the LinksSampleData entries
 * found under linkSampleData.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   ProductSamples
 * The samples block of a downloadable product.
 */

public class ProductSamples {

    @Expose
    @SerializedName(value = "hasSample")
    private boolean hasSample;

    @Expose
    @SerializedName(value = "title")
    private String title;

    /**
     * Starts empty, so a missing linkSampleData key gives an empty list, not null.
     */
    @Expose
    @SerializedName(value = "linkSampleData")
    private List<LinksSampleData> linkSampleData = new ArrayList<>();

    public boolean isHasSample() {
        return hasSample;
    }

    public String getTitle() {
        return title;
    }

    public List<LinksSampleData> getLinkSampleData() {
        return linkSampleData;
    }
}
