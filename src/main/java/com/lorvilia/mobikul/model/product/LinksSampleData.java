/*
 * Gson target for one sample entry of a product, holding its title, url, file name and MIME type
 * as text, read through getters only and never changed after parsing.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   LinksSampleData
 * One sample file of a downloadable product.
 */

public class LinksSampleData {

    @Expose
    @SerializedName(value = "sampleTitle")
    private String sampleTitle;

    @Expose
    @SerializedName(value = "url")
    private String url;

    @Expose
    @SerializedName(value = "fileName")
    private String fileName;

    /**
     * Kept as the raw text from the reply; nothing here checks it against fileName.
     */
    @Expose
    @SerializedName(value = "mimeType")
    private String mimeType;

    public String getSampleTitle() {
        return sampleTitle;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }
}
