/*
 * Declares a binding whose only variable is a String shown in a single TextView, which subclasses
 * pass in through the constructor.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends ViewDataBinding {
    // variables
    protected String text;
    // views
    public final TextView textView;

    // variable setters
    public abstract void setText(String text);

    /**
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected TextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
