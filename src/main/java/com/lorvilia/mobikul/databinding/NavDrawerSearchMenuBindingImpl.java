/*
 * Binds an item that has a name, a drawable id and a type: the name goes to the text view, the
 * drawable id goes to the image, and a tap on the row passes the item's type to the listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and redoes only the views those bits cover.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class NavDrawerSearchMenuBindingImpl extends NavDrawerSearchBindingBase implements com.lorvilia.mobikul.generated.callback.ClickHandler.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layout;
    private final android.view.View.OnClickListener callback0;

    public NavDrawerSearchMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 the root LinearLayout, 1 the image and 2 the text. sViewsWithIds
        // is null, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NavDrawerSearchMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback0 = new com.lorvilia.mobikul.generated.callback.ClickHandler(this, 1);
        // invalidateAll sets only bit 0x4, which both masks in executeBindings include, so the
        // first pass fills both views and attaches the click listener.
        invalidateAll();
    }

    /**
     * Invalidates all binding objects.
     */
	@Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Checks if any variable or immediate binding objects are dirty and require a rebind.
     *
     * @return {@code true} if any variable or immediate binding objects are dirty.
     */
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public void setListener(com.lorvilia.mobikul.handler.NavDrawerSearchListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 changes here, and neither executeBindings mask contains it, so no view is
        // redrawn; onClick reads the listener at tap time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
	@Override
    public void setItem(com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs mid-pass queue
            // another pass rather than lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.lorvilia.mobikul.handler.NavDrawerSearchListener listener = this.listener;
        com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData item = this.item;
        // itemDrawableId stays 0 when item is null, and that 0 is then what reaches loadImage.
        int itemDrawableId = 0;

        if ((dirtyFlags & 0x6L) != 0) {
        if(item != null) {
            // read item.name
            itemName = item.getName();
            // read item.drawableId
            itemDrawableId = item.getDrawableId();
        }
        }
        // Example: after setItem alone the flags are 0x2, so this block is skipped and only the
        // image and text below are refreshed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(callback0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.imageView, itemDrawableId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }

    // callback impls
    @Override
    public final void onClick(int viewId, android.view.View view) {
        // localize variables for thread safety
        com.lorvilia.mobikul.handler.NavDrawerSearchListener listener = this.listener;
        com.lorvilia.mobikul.model.search.NavDrawerStartSearchMenuData item = this.item;
        // listener != null && item != null
        boolean listenerIsNotNullItemIsNotNull = false;

        // A tap with no listener or no item is ignored. Otherwise only the item's type is handed
        // on, not its name or drawable.
        listenerIsNotNullItemIsNotNull = (listener) != (null) && (item) != (null);
        if (listenerIsNotNullItemIsNotNull) {
            listener.onSearchMenuClick(view, item.getType());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so nothing is ever watched and false is
        // always returned.
        return false;
    }

	// dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
