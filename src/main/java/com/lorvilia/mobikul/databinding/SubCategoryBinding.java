/*
 * Typed handle for a subcategory row with one name view. A subclass supplies the view and
 * implements the two setters, which keep the subcategory and its click handler in the protected
 * fields.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public abstract class SubCategoryBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView nameView;
    // variables
    protected com.lorvilia.mobikul.model.catalog.SubCategory subCategory;
    /**
     * Both variable fields stay null until their setters run.
     */
    protected com.lorvilia.mobikul.handler.SubCategoryClickHandler listener;

    protected SubCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
    public abstract void setSubCategory(com.lorvilia.mobikul.model.catalog.SubCategory subCategory);
    public abstract void setListener(com.lorvilia.mobikul.handler.SubCategoryClickHandler listener);
}
