package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for an offline cart row. It exposes the image view and holds the item and listener that a
 * subclass binds.
 */
public abstract class OfflineCartItemBinding extends ViewDataBinding {
    public final android.widget.ImageView image;

    protected OfflineCartItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public abstract void setItem(com.lorvilia.mobikul.model.offlineCart.OfflineCartItem item);
    public abstract void setListener(com.lorvilia.mobikul.handler.OfflineCartItemHandler listener);

    protected com.lorvilia.mobikul.model.offlineCart.OfflineCartItem item;
    protected com.lorvilia.mobikul.handler.OfflineCartItemHandler listener;
}
