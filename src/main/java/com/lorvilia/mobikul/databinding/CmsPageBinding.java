/*
 * Abstract binding for a page whose only exposed view is a WebView; subclasses keep the data in
 * mData and decide in setData how it reaches the view.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import com.lorvilia.mobikul.model.CMSPageDataResponse;

public abstract class CmsPageBinding extends ViewDataBinding {
    public final WebView webView;

    protected CMSPageDataResponse mData;

    protected CmsPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public abstract void setData(CMSPageDataResponse data);

}
