/*
 * Gson target for one notification entry, holding its id and type, a product reference and a
 * category reference each by id and name, and its title, content and banner text, all read through
 * getters.
 */
package com.lorvilia.mobikul.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   NotificationList
 */

public class NotificationList {

    @Expose
    @SerializedName(value = "id")
    private int id;

    /**
     * Kept as raw text; nothing here maps it to a kind or checks which of the product and category
     * fields it needs.
     */
    @Expose
    @SerializedName(value = "notificationType")
    private String notificationType;

    /**
     * productId and categoryId are primitive ints, so an entry without one of these keys reads 0
     * rather than null.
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

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "content")
    private String content;

    @Expose
    @SerializedName(value = "banner")
    private String banner;

    public int getId() {
        return id;
    }

    public String getNotificationType() {
        return notificationType;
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

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBanner() {
        return banner;
    }
}
