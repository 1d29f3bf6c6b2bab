/*
 * Base binding for a downloads row. It exposes the order id text view and holds the click handler
 * and downloads entry. A subclass stores both through the two abstract setters and shows them in
 * its views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.DownloadClickHandler;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadsList;

public abstract class DownloadsItemBinding extends ViewDataBinding {
    
    public final TextView orderIdView;
    protected DownloadClickHandler callback;
    protected DownloadsList downloads;

    protected DownloadsItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView orderIdView) {
        super(bindingComponent, root_, localFieldCount);
        this.orderIdView = orderIdView;
    }
    public abstract void setCallback(DownloadClickHandler callback);
    public abstract void setDownloads(DownloadsList downloads);

}
