package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.lorvilia.mobikul.handler.EmptyViewModel;

/**
 * Base for a layout with a single action button. Its five variables are held for the subclass.
 * hideAction and imageResId are boxed and may be null, so any code that unboxes them must allow for
 * null.
 */
public abstract class ActionBinding extends ViewDataBinding {

    public final Button actionButton;

    protected ActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                            Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    protected EmptyViewModel handler;

    protected String title;

    protected Boolean hideAction;

    protected Integer imageResId;

    protected String subtitle;

    public abstract void setHandler(EmptyViewModel handler);

    public abstract void setTitle(String title);

    public abstract void setHideAction(Boolean hideAction);

    public abstract void setImageResId(Integer imageResId);

    public abstract void setSubtitle(String subtitle);

}
