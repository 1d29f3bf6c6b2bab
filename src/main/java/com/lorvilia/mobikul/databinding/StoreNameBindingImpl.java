/*
 * Shows a store's name in its text view. setStore stores the value, sets bit 0x1 and requests a
 * rebind, and executeBindings later copies the name into the view. There is no click handling and
 * no observed field.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

public class StoreNameBindingImpl extends StoreNameBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layout;

    public StoreNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The two slots are 0 the root LinearLayout and 1 the name view. Both are found by binding
        // tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StoreNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding objects.
     */
	@Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full refresh. It falls inside mask 0x3, so the name is set on
            // the next pass.
            mDirtyFlags = 0x2L;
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
    public void setStore(com.lorvilia.mobikul.model.catalog.StoreData store) {
        this.store = store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setStore during this pass leaves
            // a bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeName = null;
        com.lorvilia.mobikul.model.catalog.StoreData store = this.store;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setStore(null) sets 0x1, and 0x1 & 0x3 is nonzero. storeName stays
                // null, so the text view is cleared.
                if (store != null) {
                    // read store.name
                    storeName = store.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, storeName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the constructor passes a count of 0), so false is always
        // returned.
        return false;
    }

	// dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
