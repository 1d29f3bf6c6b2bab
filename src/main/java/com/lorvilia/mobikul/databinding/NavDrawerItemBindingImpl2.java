/*
 * Shows a drawer item's icon and title, and passes taps on the row's click area to a
 * NavDrawerClickListener along with the item's type. Each setter records a dirty bit and requests
 * a rebind. executeBindings takes and clears the bits under the lock, reloads icon and title when
 * the item changed or on a full rebind, and attaches the tap listener only on a full rebind.
 * onClick reads the listener and the item at tap time.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.NavDrawerClickListener;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public class NavDrawerItemBindingImpl2 extends NavDrawerItemBinding implements ClickHandler.ClickCallback {
    
    /**
     * Both stay null, so mapBindings finds all four views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout container;
    private final LinearLayout clickArea;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags;

    public NavDrawerItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavDrawerItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3]);
        // -1 is replaced by the full-rebind bit 4 when invalidateAll runs at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.clickArea = (LinearLayout) bindings[1];
        this.clickArea.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // onClick has a single path, so the id 1 given here does not change what a tap does.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCallback(NavDrawerClickListener callback) {
        // No branch of executeBindings checks bit 1. The listener is used through onClick, which
        // reads this field on every tap.
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setNavDrawerItem(NavDrawerCustmerItem navDrawerItem) {
        // A null item clears the title and hands a null drawable to ImageLoader.loadDrawable on
        // the next pass.
        this.navDrawerItem = navDrawerItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        NavDrawerClickListener callback = this.callback;
        NavDrawerCustmerItem navDrawerItem = this.navDrawerItem;
        String navDrawerItemTitle = null;
        Drawable navDrawerItemIconId = null;

        // This runs on bit 2 (item set) or bit 4 (full rebind).
        if ((dirtyFlags & 0x6L) != 0) {

            if (navDrawerItem != null) {
                // read navDrawerItem.title
                navDrawerItemTitle = navDrawerItem.getTitle();
                // read navDrawerItem.iconId
                navDrawerItemIconId = navDrawerItem.getIconId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoader.loadDrawable(this.icon, navDrawerItemIconId);
            TextViewBindingAdapter.setText(this.title, navDrawerItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once, on the full rebind, since the ClickHandler never
            // changes.
            this.clickArea.setOnClickListener(clickCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing reaches this
        // method.
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // navDrawerItem != null
        boolean navDrawerItemJavaLangObjectNull = false;
        // callback
        NavDrawerClickListener callback = this.callback;
        // navDrawerItem
        NavDrawerCustmerItem navDrawerItem = this.navDrawerItem;



        callbackJavaLangObjectNull = (callback) != (null);
        navDrawerItemJavaLangObjectNull = (navDrawerItem) != (null);
        // A tap before both the listener and the item are set does nothing.
        if ((callbackJavaLangObjectNull) && (navDrawerItemJavaLangObjectNull)) {

            callback.onItemClick(navDrawerItem.getItemType());
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
