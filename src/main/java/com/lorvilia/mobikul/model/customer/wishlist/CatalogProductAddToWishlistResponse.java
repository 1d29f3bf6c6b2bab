package com.lorvilia.mobikul.model.customer.wishlist;

import com.lorvilia.mobikul.model.BaseModel;

/**
 * @Class   :   CatalogProductAddToWishlistResponse
 */

public class CatalogProductAddToWishlistResponse extends BaseModel {
}
