/*
 * Shows a CMS page title in a clickable row and reports clicks to a listener with the page's id.
 * The setters mark bit 0x1 (listener) or 0x2 (page) and request a rebind, and invalidateAll sets
 * bit 0x4. executeBindings copies the title when 0x2 or 0x4 is set, and it attaches the click
 * listener to the whole container only on 0x4. onClick reads the listener and page when the click
 * happens.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CmsPageListener;
import com.lorvilia.mobikul.model.catalog.CMSPageData;

public class CmsPageBindingImpl extends CmsPageBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    /**
     * A single ClickHandler with source id 1; onClick never looks at the id because the container
     * is the only clickable view.
     */
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1;

    public CmsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CmsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(CmsPageListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x1, so setting the listener updates no view; the
            // click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCmsPage(CMSPageData cmsPage) {
        this.cmsPage = cmsPage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        CmsPageListener listener = this.listener;
        CMSPageData cmsPage = this.cmsPage;
        // read strings
        java.lang.String cmsPageTitle = null;

        // 0x6 is the page bit 0x2 plus the full-refresh bit 0x4; a null page yields null title
        // text.
        if ((dirtyFlags & 0x6L) != 0) {


            if (cmsPage != null) {
                // read cmsPage.title
                cmsPageTitle = cmsPage.getTitle();
            }
        }
        // events
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        // text changes
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, cmsPageTitle);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // listener
        CmsPageListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onItemClick(callbackArg, cmsPage.getId())
        boolean listenerOnItemClickJavaLangObjectNull = false;
        // cmsPage
        CMSPageData cmsPage = this.cmsPage;

        // The click is dropped when either the listener or the page is null; otherwise the id of
        // the currently bound page is passed.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listenerOnItemClickJavaLangObjectNull = (cmsPage) != (null);
            if (listenerOnItemClickJavaLangObjectNull) {


                listener.onItemClick(callbackArg, cmsPage.getId());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
