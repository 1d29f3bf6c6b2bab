/*
 * Typed handle for a layout that shows a store's name in one text view; a subclass supplies the
 * view and implements setStore, which keeps the store in the protected field.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public abstract class StoreNameBinding extends android.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView nameView;
    // variables
    protected com.lorvilia.mobikul.model.catalog.StoreData store;

    protected StoreNameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
    public abstract void setStore(com.lorvilia.mobikul.model.catalog.StoreData store);
}
