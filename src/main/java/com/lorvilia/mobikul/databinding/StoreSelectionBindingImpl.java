/*
 * Binds one store to a selectable row. The store name feeds both the image loader and the text,
 * the selected state is applied to the text view, and a tap reports the store's code and id to the
 * listener. Each setter sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and redoes only the views covered by set bits; bit 0x8 stands for
 * a full refresh that also attaches the click listener.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class StoreSelectionBindingImpl extends StoreSelectionBinding implements com.lorvilia.mobikul.generated.callback.ClickHandler.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layout;
    private final android.view.View.OnClickListener callback0;

    public StoreSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 the root LinearLayout, 1 the image and 2 the text, all found by
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StoreSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    /**
     * Invalidates all binding objects.
     */
	@Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public void setListener(com.lorvilia.mobikul.handler.StoreClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in none of the masks that executeBindings tests, so setting the listener
        // redraws nothing; onClick reads it at tap time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
	@Override
    public void setStore(com.lorvilia.mobikul.model.catalog.Store store) {
        this.store = store;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
	@Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Example: setSelected(true) alone gives flags 0x4. Only mask 0xc matches, so just the
            // selected state is applied, and the name and image are left as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setter that runs during this pass leave its bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String storeName = null;
        com.lorvilia.mobikul.handler.StoreClickHandler listener = this.listener;
        com.lorvilia.mobikul.model.catalog.Store store = this.store;
        boolean selected = this.selected;

        // 0xa is the store bit 0x2 plus the full-refresh bit 0x8; a null store leaves storeName
        // null for both views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (store != null) {
                    // read store.name
                    storeName = store.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.layout.setOnClickListener(callback0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.imageView, storeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, storeName);
        }
        // 0xc is the selected bit 0x4 plus 0x8. After invalidateAll, the current selected value,
        // false by default, is applied too.
        if ((dirtyFlags & 0xcL) != 0) {
            com.lorvilia.mobikul.helper.ImageLoader.setSelected(this.textView, selected);
        }
    }

    // callback impls
    @Override
    public final void onClick(int viewId, android.view.View view) {
        // localize variables for thread safety
        com.lorvilia.mobikul.handler.StoreClickHandler listener = this.listener;
        com.lorvilia.mobikul.model.catalog.Store store = this.store;
        // listener != null && store != null
        boolean listenerIsNotNullStoreIsNotNull = false;

        // Taps with no listener or no store are dropped.
        listenerIsNotNullStoreIsNotNull = (listener) != (null) && (store) != (null);
        if (listenerIsNotNullStoreIsNotNull) {


            listener.onStoreClick(view, store.getCode(), store.getId());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is returned.
        return false;
    }

	// dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): store
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/
}
