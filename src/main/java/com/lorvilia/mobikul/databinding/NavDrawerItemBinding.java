/*
 * Base binding for a navigation drawer row. It exposes the icon and title views and holds the
 * click listener and drawer item. A subclass stores both through the two abstract setters and
 * shows them in those views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.NavDrawerClickListener;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public abstract class NavDrawerItemBinding extends ViewDataBinding {
    
    public final ImageView icon;
    protected NavDrawerClickListener callback;
    protected NavDrawerCustmerItem navDrawerItem;
    public final TextView title;

    protected NavDrawerItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.title = title;
    }
    public abstract void setCallback(NavDrawerClickListener callback);
    public abstract void setNavDrawerItem(NavDrawerCustmerItem navDrawerItem);

}
