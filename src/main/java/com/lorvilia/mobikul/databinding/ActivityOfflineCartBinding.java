package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base for the offline cart screen: it only exposes the RecyclerView that
 * OfflineCartActivity fills.
 */
public abstract class ActivityOfflineCartBinding extends ViewDataBinding {

    public final RecyclerView offlineCartRecyclerView;

    protected ActivityOfflineCartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView offlineCartRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.offlineCartRecyclerView = offlineCartRecyclerView;
    }
}
