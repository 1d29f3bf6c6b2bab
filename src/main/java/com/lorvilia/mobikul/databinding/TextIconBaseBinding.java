/*
 * Abstract base for a label-plus-icon binding such as ClearFilterBinding. It keeps the icon view
 * handed in by the subclass and the text field that the subclass's setText() fills and binds.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class TextIconBaseBinding extends ViewDataBinding {
    public final ImageView icon;

    protected TextIconBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public abstract void setText(String text);

    protected String text;

}
