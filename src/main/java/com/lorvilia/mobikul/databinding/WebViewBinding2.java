/*
 * Abstract base for bindings that expose one WebView, which a subclass finds in its layout and
 * passes in.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final WebView webView;

    protected WebViewBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
