/*
 * Defines the binding for a sub-category row that has no click handling. The root LinearLayout and
 * the name TextView are both public so callers can reach them, and subclasses implement
 * setSubCategory to store the SubCategory and refresh the name.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.model.catalog.SubCategory;

public abstract class SubCategoryItemBinding extends ViewDataBinding {

    protected SubCategoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public final LinearLayout rootLayout;

    public final TextView nameView;

    protected SubCategory subCategory;

    public abstract void setSubCategory(SubCategory subCategory);
}
