package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;

/**
 * Base for layouts whose WebView shows an OtherNotificationResponseData; the subclass stores
 * setData's argument in the protected field and binds it.
 */
public abstract class WebViewBinding extends ViewDataBinding {


    // Variable fields
    protected OtherNotificationResponseData notification;
    // Concrete Bindings
    public final WebView webView;

    protected WebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setData(OtherNotificationResponseData Notification);

}
