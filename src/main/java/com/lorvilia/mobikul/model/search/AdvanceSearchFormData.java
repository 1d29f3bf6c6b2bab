package com.lorvilia.mobikul.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   AdvanceSearchFormData
 * The fields of the advanced search form, as the shop sends them.
 */

public class AdvanceSearchFormData extends BaseModel {

    @Expose
    @SerializedName(value = "fieldList")
    private List<AdvanceSearchFieldData> fieldList = new ArrayList<>();

    public List<AdvanceSearchFieldData> getFieldList() {
        return fieldList;
    }
}
