/*
 * Gson target for a wishlist reply, carrying the wishlist items as WishlistItemData on top of
 * BaseModel's fields.
 */
package com.lorvilia.mobikul.model.customer.wishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   WishListResponseData
 */

public class WishListResponseData extends BaseModel {

    /**
     * Starts as an empty list, so a reply without this key yields no items rather than null.
     */
    @Expose
    @SerializedName(value = "wishList")
    private List<WishlistItemData> wishList = new ArrayList<>();

    public List<WishlistItemData> getWishList() {
        return wishList;
    }
}
