/*
 * Gson target for one gallery image given as two text references, a small one and a large one,
 * read through getters only.
 */
package com.lorvilia.mobikul.model.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   ImageGalleryData
 */

public class ImageGalleryData {

    @Expose
    @SerializedName(value = "smallImage")
    private String smallImage;

    @Expose
    @SerializedName(value = "largeImage")
    private String largeImage;

    public String getSmallImage() {
        return smallImage;
    }

    public String getLargeImage() {
        return largeImage;
    }
}
