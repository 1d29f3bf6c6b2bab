/*
 * Reply listing the customer's downloadable purchases; downloadsList starts empty, so the getter
 * is non-null when the key is absent, though an explicit JSON null replaces it.
 */
package com.lorvilia.mobikul.model.customer.downloadable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   DownloadableProductListData
 */

public class DownloadableProductListData extends BaseModel {

    @Expose
    @SerializedName(value = "downloadsList")
    private List<DownloadsList> downloadsList = new ArrayList<>();

    public List<DownloadsList> getDownloadsList() {
        return downloadsList;
    }
}
