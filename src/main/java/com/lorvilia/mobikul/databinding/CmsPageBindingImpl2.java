/*
 * Shows a CMS page's content in a WebView by binding one CMSPageDataResponse. setData and
 * whole-object changes of that data set bit 0x1, invalidateAll sets 0x2, and executeBindings, run
 * after a rebind request, clears the bits and reloads the WebView when either is set.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.CMSPageDataResponse;

public class CmsPageBindingImpl2 extends CmsPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates both views by their binding tags: slot 0 the root
     * layout, slot 1 the WebView.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout contentLayout;

    private long mDirtyFlags = -1;

    public CmsPageBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CmsPageBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (WebView) bindings[1]);

        this.webView.setTag(null);

        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which is inside mask 0x3, so the next pass reloads the content.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setData(CMSPageDataResponse Data) {
        // Observes the new object in slot 0 so its change events reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CMSPageDataResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CMSPageDataResponse Data, int fieldId) {
        // Only a whole-object change, field id 0, triggers a rebind; other field ids return false
        // and leave the page as is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CMSPageDataResponse data = mData;
        java.lang.String DataContent = null;


        // A null data object leaves DataContent null, and that null is still passed to
        // loadWebViewContent.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read Data.content
                    DataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadWebViewContent(this.webView, DataContent);
        }
    }
}
