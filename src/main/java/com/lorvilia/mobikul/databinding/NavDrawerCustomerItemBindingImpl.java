/*
 * Renders a drawer item as a title with a leading icon and forwards clicks on the row to a
 * listener with the item's type. The setters set bit 0x1 (listener) or 0x2 (item) and request a
 * rebind, and invalidateAll sets 0x4. executeBindings reads the title and icon when 0x2 or 0x4 is
 * set, and it attaches the row click listener only on 0x4. onClick reads the current listener and
 * item when the click happens.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.NavDrawerClickListener;
import com.lorvilia.mobikul.model.catalog.NavDrawerCustmerItem;

public class NavDrawerCustomerItemBindingImpl extends NavDrawerCustomerItemBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final View.OnClickListener clickListener;
    /**
     * The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public NavDrawerCustomerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavDrawerCustomerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public void setListener(NavDrawerClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x1; the new listener is used only when onClick
            // reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(NavDrawerCustmerItem item) {
        this.item = item;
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
        NavDrawerClickListener listener = this.listener;
        NavDrawerCustmerItem item = this.item;
        java.lang.String itemTitle = null;
        // getIconId returns a Drawable, which goes straight to the compound drawable setters
        // below.
        Drawable itemIconId = null;

        // 0x6 is the item bit 0x2 plus the full-refresh bit 0x4; a null item leaves both title and
        // icon null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.iconId
                itemIconId = item.getIconId();
            }
        }
        // events
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        // drawable and text changes
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon is set as both the left and the start drawable, and a null item passes null
            // to both.
            TextViewBindingAdapter.setDrawableLeft(this.titleView, itemIconId);
            TextViewBindingAdapter.setDrawableStart(this.titleView, itemIconId);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // listener
        NavDrawerClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        NavDrawerCustmerItem item = this.item;
        // listener.onItemClick(item.getItemType())
        boolean listenerOnItemClickJavaLangObjectNull = false;

        // Nothing happens unless both the listener and the item are non-null, and the listener
        // receives only the item type, not the clicked view.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listenerOnItemClickJavaLangObjectNull = (item) != (null);
            if (listenerOnItemClickJavaLangObjectNull) {


                listener.onItemClick(item.getItemType());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
