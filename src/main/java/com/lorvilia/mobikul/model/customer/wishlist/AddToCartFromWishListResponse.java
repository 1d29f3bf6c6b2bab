package com.lorvilia.mobikul.model.customer.wishlist;

import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   AddToCartFromWishListResponse
 */

public class AddToCartFromWishListResponse extends BaseModel {
}
