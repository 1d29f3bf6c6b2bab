/*
 * Declares the bindable search listener and search-menu item for a drawer row with an image and a
 * text view. A subclass implements both setters and supplies the two views through the
 * constructor, which keeps them as public final fields so callers can reach them directly.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.NavDrawerSearchListener;
import com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData;

public abstract class NavDrawerSearchBindingBase extends ViewDataBinding {
    // variables
    protected NavDrawerSearchListener listener;
    protected NavDrawerStartSearchMenuData item;
    // views
    public final ImageView imageView;
    public final TextView textView;

    // variable setters
    public abstract void setListener(NavDrawerSearchListener listener);

    public abstract void setItem(NavDrawerStartSearchMenuData item);

    protected NavDrawerSearchBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         ImageView imageView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
