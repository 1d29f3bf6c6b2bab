/*
 * Binding for a layout with a root RelativeLayout that holds the description web view. It binds no
 * variables, so it only looks up the two views and hands the web view to WebViewBinding2. The
 * dirty flag only records that a pass is pending, and executeBindings clears it without touching
 * any view.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.malabarcentral.app.R;

public class DescriptionWebBinding extends WebViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps description_wv to slot 1, so the constructor reads the web view from objs[1].
        sViewsWithIds.put(R.id.description_wv, 1);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DescriptionWebBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: 0 is the root layout and 1 is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DescriptionWebBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (WebView) objs[1]);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and every change is reported as
        // unhandled.
        return false;
    }
}
