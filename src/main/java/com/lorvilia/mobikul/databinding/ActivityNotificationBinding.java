package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base for the notification list screen: it only exposes the RecyclerView that
 * NotificationActivity fills.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

    public final RecyclerView notificationRecyclerView;

    protected ActivityNotificationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RecyclerView notificationRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.notificationRecyclerView = notificationRecyclerView;
    }
}
