/*
 * Defines the binding for a clickable sub-category label. The name TextView is public, and the
 * SubCategory and SubCategoryClickHandler are kept for subclasses, which implement both setters to
 * store them and schedule a refresh.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.SubCategoryClickHandler;
import com.lorvilia.mobikul.model.catalog.SubCategory;

public abstract class SubCategoryTextBinding extends ViewDataBinding {

    protected SubCategoryTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

    public final TextView nameView;

    protected SubCategory subCategory;

    protected SubCategoryClickHandler presenter;

    public abstract void setPresenter(SubCategoryClickHandler presenter);
    public abstract void setSubCategory(SubCategory subCategory);
}
