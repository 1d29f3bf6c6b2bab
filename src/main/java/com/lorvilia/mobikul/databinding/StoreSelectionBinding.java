/*
 * Typed handle for a store choice row with an image and a text view. The subclass supplies the
 * views and implements the three setters, which keep the click handler, store and selected state
 * in the protected fields.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public abstract class StoreSelectionBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    // variables
    protected com.lorvilia.mobikul.handler.StoreClickHandler listener;
    protected com.lorvilia.mobikul.model.catalog.Store store;
    /**
     * Because selected is a primitive, it starts as false rather than null until setSelected runs.
     */
    protected boolean selected;

    protected StoreSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setListener(com.lorvilia.mobikul.handler.StoreClickHandler listener);
    public abstract void setStore(com.lorvilia.mobikul.model.catalog.Store store);
    public abstract void setSelected(boolean selected);
}
