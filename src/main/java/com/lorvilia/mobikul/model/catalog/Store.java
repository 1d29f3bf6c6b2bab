/*
 * Holds a store entry with a numeric id, a code and a name, filled by Gson and read through
 * getters; StoreData lists these as the children of a group.
 */
package com.lorvilia.mobikul.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Class   :   Store
 */

public class Store {

    @Expose
    @SerializedName(value = "id")
    private int id;

    @Expose
    @SerializedName(value = "code")
    private String code;

    @Expose
    @SerializedName(value = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
