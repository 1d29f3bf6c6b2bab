/*
 * Binds a layout with a LinearLayout root, a TabLayout and a ViewPager, passing the two paged
 * views to TabbedPagerBinding's constructor. The static map places R.id.tabs in slot 1 and
 * R.id.viewpager in slot 2 for mapBindings, and the root takes slot 0. These three slots must
 * agree with the count 3 passed below. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, which has no expressions to apply.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;

public class TabsViewPagerBinding extends TabbedPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public TabsViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabsViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The tab strip and the pager are passed in slot order, 1 then 2.
        super(bindingComponent, root, 0

                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // hasPendingBindings stays true from construction until this clears the flag.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
