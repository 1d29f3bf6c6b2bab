package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for an offline cart row. It exposes the remove button and holds the item and listener that a
 * subclass binds.
 */
public abstract class OfflineCartItemBinding extends ViewDataBinding {
    public final android.widget.ImageView removeButton;

    protected OfflineCartItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView removeButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
    }
    public abstract void setItem(com.lorvilia.mobikul.model.offlineCart.OfflineCartItem item);
    public abstract void setListener(com.lorvilia.mobikul.handler.OfflineCartItemHandler listener);

    protected com.lorvilia.mobikul.model.offlineCart.OfflineCartItem item;
    protected com.lorvilia.mobikul.handler.OfflineCartItemHandler listener;
}
