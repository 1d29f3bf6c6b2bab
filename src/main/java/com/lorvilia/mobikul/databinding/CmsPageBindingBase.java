/*
 * Declares the bindable listener and CMS page for a row with a single title view. Subclasses
 * implement both setters and receive the title view through the constructor.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.CmsPageListener;
import com.lorvilia.mobikul.model.catalog.CMSPageData;

public abstract class CmsPageBindingBase extends ViewDataBinding {
    // variables
    protected CmsPageListener listener;
    /**
     * The page supplies both the title shown and the id passed on when the row is clicked.
     */
    protected CMSPageData cmsPage;
    // views
    public final TextView titleView;

    // variable setters
    public abstract void setListener(CmsPageListener listener);

    public abstract void setCmsPage(CMSPageData cmsPage);

    protected CmsPageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
