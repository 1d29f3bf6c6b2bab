/*
 * Holds a named group of stores from JSON that the expandable RecyclerView library uses as a
 * parent row, with its stores as the child rows.
 */
package com.lorvilia.mobikul.model.catalog;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   StoreData
 */

public class StoreData implements Parent<Store> {

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "stores")
    private List<Store> stores = new ArrayList<>();

    public String getName() {
        return name;
    }

    @Override
    public List<Store> getChildList() {
        return stores;
    }

    /**
     * Returning false makes every group start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
