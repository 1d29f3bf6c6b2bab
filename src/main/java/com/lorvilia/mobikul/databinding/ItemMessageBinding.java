/*
 * Declares a message row bound from two variables: an ItemMessage and a boxed status flag that may
 * be null. A subclass turns them into the row's text and color through the setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvilia.mobikul.model.cart.ItemMessage;

public abstract class ItemMessageBinding extends ViewDataBinding {

    protected Boolean status;

    protected ItemMessage itemMessage;

    protected ItemMessageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setStatus(Boolean status);

    public abstract void setItemMessage(ItemMessage itemMessage);

}
