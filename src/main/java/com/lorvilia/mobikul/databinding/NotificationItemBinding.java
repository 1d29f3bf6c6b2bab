package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.NotificationClickHandler;
import com.lorvilia.mobikul.model.notification.NotificationList;

/**
 * Base binding for a notification row. It exposes the title view and a shimmer container, and
 * holds the click handler, notification, unread flag and banner height a subclass binds.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    
    public final TextView titleView;
    public final ShimmerFrameLayout shimmerContainer;
    protected NotificationClickHandler callback;
    protected NotificationList notification;
    /**
     * Boxed types, so these setters can receive null.
     */
    protected Boolean unread;
    protected Integer bannerHeight;

    protected NotificationItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView titleView, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root_, localFieldCount);
        this.titleView = titleView;
        this.shimmerContainer = shimmerContainer;
    }
    public abstract void setCallback(NotificationClickHandler callback);
    public abstract void setNotification(NotificationList notification);
    public abstract void setUnread(Boolean unread);
    public abstract void setBannerHeight(Integer bannerHeight);

    
}
