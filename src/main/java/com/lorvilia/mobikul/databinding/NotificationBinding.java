/*
 * Binds a notification's title into a TextView and its content into the WebView held by
 * WebViewBinding. setData registers the object as observable slot 0, ORs dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, reads title and content when either bit is set, and pushes both values into the
 * views. A whole-object change event from the registered object sets 0x1 again through
 * onFieldChange, so the next pass rereads both values.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;

public class NotificationBinding extends WebViewBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Views with IDs
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout containerLayout;
    private final TextView titleText;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which setData uses. Of the three mapped views, index 0
        // is the root layout, 1 is the title and 2 is the WebView.
        super(bindingComponent, root, 1
                , (WebView) bindings[2]
        );
        this.webView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone is enough because executeBindings tests mask
            // 0x3, which covers it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(OtherNotificationResponseData Notification) {
        // Registering under id 0 sends the object's change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Notification);
        this.notification = Notification;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotification((OtherNotificationResponseData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotification(OtherNotificationResponseData Notification, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen together under the lock. A setData that arrives during
            // the pass then leaves its bit for the next pass instead of having it wiped here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String notificationTitle = null;
        OtherNotificationResponseData notification = this.notification;
        String notificationContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null notification both values stay null and are still written below. For
                // example, setData(null) gives flags 0x1, which passes the 0x3 test and sends a
                // null title to the TextView.
                if (notification != null) {
                    // read notification.content
                    notificationContent = notification.getContent();
                    // read notification.title
                    notificationTitle = notification.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadWebViewContent(this.webView, notificationContent);
            TextViewBindingAdapter.setText(this.titleText, notificationTitle);
        }
    }

}
