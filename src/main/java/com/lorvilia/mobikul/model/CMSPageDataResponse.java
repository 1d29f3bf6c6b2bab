/*
 * Response for one content page: a title and a content string on top of the shared status fields
 * from BaseModel, all filled by Gson.
 */
package com.lorvilia.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   CMSPageDataResponse
 */

public class CMSPageDataResponse extends BaseModel {

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
