/*
 * Gives a downloadable-items screen typed access to its container layout and to the RecyclerView
 * that lists the items. A subclass supplies the views and the observable-variable count.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class DownloadableBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final RecyclerView downloadableList;

    /**
     * Both view references are set once and are final.
     */
    protected DownloadableBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout containerLayout
        , RecyclerView downloadableList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.downloadableList = downloadableList;
    }
}
