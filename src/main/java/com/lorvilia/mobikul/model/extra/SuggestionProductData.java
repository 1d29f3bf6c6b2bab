/*
 * Gson target for one suggested product, holding its id, name, thumbnail, price text, special
 * price text and a separate hasSpecialPrice flag, all read through getters.
 */
package com.lorvilia.mobikul.model.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   SuggestionProductData
 */

public class SuggestionProductData {

    /**
     * The id arrives as text here, unlike the int productId of wishlist items.
     */
    @Expose
    @SerializedName(value = "productId")
    private String productId;

    @Expose
    @SerializedName(value = "productName")
    private String productName;

    @Expose
    @SerializedName(value = "thumbNail")
    private String thumbNail;

    @Expose
    @SerializedName(value = "price")
    private String price;

    @Expose
    @SerializedName(value = "specialPrice")
    private String specialPrice;

    /**
     * Read independently of specialPrice; nothing here checks that the two agree, and a missing
     * key leaves it false.
     */
    @Expose
    @SerializedName(value = "hasSpecialPrice")
    private boolean hasSpecialPrice;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public boolean isHasSpecialPrice() {
        return hasSpecialPrice;
    }
}
