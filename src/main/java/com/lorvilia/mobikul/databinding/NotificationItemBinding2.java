package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.malabarcentral.app.R;

/**
 * Binds one notification row: title, content, banner with badge, and a click on the whole row.
 * Dirty bits: 0x1 unread, 0x2 bannerHeight, 0x4 callback, 0x8 notification, and 0x10 for the
 * one-time setup.
 */
public class NotificationItemBinding2
        extends NotificationItemBinding implements com.lorvilia.mobikul.binding.callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The shimmer container is slot 4 of the bindings array. No data is bound to it.
        sViewsWithIds.put(R.id.shimmer_container, 4);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView content;
    private final android.widget.ImageView banner;
    private final android.view.View.OnClickListener callback2;

    public NotificationItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five view slots: container 0, title 1, content 2, banner 3, shimmer 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.content = (android.widget.TextView) bindings[2];
        this.content.setTag(null);
        this.banner = (android.widget.ImageView) bindings[3];
        this.banner.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new com.lorvilia.mobikul.binding.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings() (0x11, 0x12, 0x18, 0x10), so this
                // single bit makes the next pass rebind everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter's change has not yet been applied by executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUnread(Boolean Unread) {
        this.unread = Unread;
        synchronized(this) {
            // Bit 0x1 drives the bell drawable block in executeBindings().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setBannerHeight(Integer BannerHeight) {
        this.bannerHeight = BannerHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.lorvilia.mobikul.handler.NotificationClickHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings(). The callback is read only when clicked, so setting it
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNotification(com.lorvilia.mobikul.model.notification.NotificationList Notification) {
        this.notification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock. A setter that runs during the rebind then sets a
            // fresh bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean unreadValue = false;
        int bannerHeightInt0 = 0;
        java.lang.Boolean unread = this.unread;
        java.lang.Integer bannerHeight = this.bannerHeight;
        com.lorvilia.mobikul.handler.NotificationClickHandler callback = this.callback;
        java.lang.String contentNotification = null;
        java.lang.String bannerNotification = null;
        java.lang.String titleNotification = null;
        android.graphics.drawable.Drawable bellDrawable = null;
        com.lorvilia.mobikul.model.notification.NotificationList notification = this.notification;

        // 0x11 means unread changed or a full rebind was requested.
        if ((dirtyFlags & 0x11L) != 0) {

                // read safeUnbox(unread)
                unreadValue = ViewDataBinding.safeUnbox(unread);
            if ((dirtyFlags & 0x11L) != 0) {
                if(unreadValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read unread ? @drawable/ic_vector_notification_item_bell_wrapper : @drawable/ic_vector_notification_item_bell_wrapper
                bellDrawable = getDrawableFromResource(titleView, unreadValue ? R.drawable.ic_vector_notification_item_bell_wrapper : R.drawable.ic_vector_notification_item_bell_wrapper);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(bannerHeight)
                bannerHeightInt0 = ViewDataBinding.safeUnbox(bannerHeight);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null notification leaves all three strings null, and they are still pushed to
                // the views below.
                if (notification != null) {
                    // read notification.content
                    contentNotification = notification.getContent();
                    // read notification.title
                    titleNotification = notification.getTitle();
                    // read notification.banner
                    bannerNotification = notification.getBanner();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Registered only on a full rebind. The click reads the current callback and
            // notification, so later setter calls need no new listener.
            this.container.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentNotification);
            com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.banner, bannerNotification, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleNotification);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs after the banner load when both change in the same pass. Without 0x12,
            // bannerHeightInt0 stays 0 and nothing is applied.
            com.lorvilia.mobikul.helper.ImageLoader.setHeight(this.banner, bannerHeightInt0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleView, bellDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleView, bellDrawable);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // notification
        com.lorvilia.mobikul.model.notification.NotificationList notification = this.notification;
        // callback
        com.lorvilia.mobikul.handler.NotificationClickHandler callback = this.callback;
        // callback.onNotificationClick(callbackArg_0, notification)
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Only the callback is checked, so notification may reach the handler as null.
            callback.onNotificationClick(callbackArg_0, notification);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The local field count passed to the base constructor is 0, so there are no
        // observed fields to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unread
        flag 1 (0x2L): bannerHeight
        flag 2 (0x4L): callback
        flag 3 (0x8L): notification
        flag 4 (0x10L): null
    flag mapping end*/
}
