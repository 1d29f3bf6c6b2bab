package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.lorvilia.mobikul.handler.EmptyViewModel;

/**
 * Base for a layout with a single action button. Its five variables are held for the subclass.
 * enabled and quantity are boxed and may be null, so any code that unboxes them must allow for
 * null.
 */
public abstract class ActionBinding extends ViewDataBinding {

    public final Button actionButton;

    protected ActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                            Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    protected EmptyViewModel selectionHandler;

    protected String title;

    protected Boolean enabled;

    protected Integer quantity;

    protected String subtitle;

    public abstract void setSelectionHandler(EmptyViewModel selectionHandler);

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setQuantity(Integer quantity);

    public abstract void setSubtitle(String subtitle);

}
