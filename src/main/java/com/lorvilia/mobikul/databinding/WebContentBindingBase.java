/*
 * Exposes the single WebView of a web content layout, which its binding subclass supplies through
 * the constructor.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

public abstract class WebContentBindingBase extends ViewDataBinding {
    public final WebView webView;

    protected WebContentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
