/*
 * One home-page banner as Gson reads it: an image url, a banner type string, and the id and name
 * of a product and of a category.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   BannerImage
 */

public class BannerImage {

    @Expose
    @SerializedName(value = "url")
    private String url;

    /**
     * Kept as the raw string from the response; nothing here checks its value.
     */
    @Expose
    @SerializedName(value = "bannerType")
    private String bannerType;

    /**
     * Int ids read 0 when the response leaves the key out; the same holds for categoryId.
     */
    @Expose
    @SerializedName(value = "productId")
    private int productId;

    @Expose
    @SerializedName(value = "productName")
    private String productName;

    @Expose
    @SerializedName(value = "categoryId")
    private int categoryId;

    @Expose
    @SerializedName(value = "categoryName")
    private String categoryName;

    public String getUrl() {
        return url;
    }

    public String getBannerType() {
        return bannerType;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
