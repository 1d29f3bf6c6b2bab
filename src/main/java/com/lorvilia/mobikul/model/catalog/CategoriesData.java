/*
 * A top category with its id, name and children, shaped as a Parent so the expandable RecyclerView
 * library can show it as a group over its SubCategory rows.
 */
package com.lorvilia.mobikul.model.catalog;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class   :   CategoriesData
 */

public class CategoriesData implements Parent<SubCategory> {

    @Expose
    @SerializedName(value = "categoryId")
    private int categoryId;

    @Expose
    @SerializedName(value = "name")
    private String name;

    @Expose
    @SerializedName(value = "children")
    private List<SubCategory> children = new ArrayList<>();

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public List<SubCategory> getChildren() {
        return children;
    }

    @Override
    public List<SubCategory> getChildList() {
        // Returns the same list as getChildren, so the library and other callers see one list.
        return children;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Groups start collapsed.
        return false;
    }
}
