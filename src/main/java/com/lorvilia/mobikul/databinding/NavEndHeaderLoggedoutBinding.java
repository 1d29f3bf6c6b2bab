package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvilia.mobikul.handler.NavHeaderLoggedoutHandler;

/**
 * Base for the end drawer header of a guest: the subclass sends its sign-in click to the handler.
 */
public abstract class NavEndHeaderLoggedoutBinding extends ViewDataBinding {

    protected NavHeaderLoggedoutHandler handler;

    protected NavEndHeaderLoggedoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setHandler(NavHeaderLoggedoutHandler handler);
}
