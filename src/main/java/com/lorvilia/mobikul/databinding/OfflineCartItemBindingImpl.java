package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds the product name and message into title and subtitle. Clicking the remove button, not the
 * card, calls listener.removeItem. Bits: 0x1 listener, 0x2 item, 0x4 one-time setup.
 */
public class OfflineCartItemBindingImpl extends OfflineCartItemBinding implements com.lorvilia.mobikul.binding.callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView card;
    private final android.widget.TextView title;
    private final android.widget.TextView subtitle;
    private final android.view.View.OnClickListener callback;

    public OfflineCartItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four view slots: card 0, title 1, remove button 2, subtitle 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflineCartItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.removeButton.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.lorvilia.mobikul.binding.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings() (0x6 and 0x4), so it forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public void setListener(com.lorvilia.mobikul.handler.OfflineCartItemHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings(). The listener is read only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(com.lorvilia.mobikul.model.offlineCart.OfflineCartItem Item) {
        this.item = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.OfflineCartItemHandler listener = this.listener;
        com.lorvilia.mobikul.model.offlineCart.OfflineCartItem item = this.item;
        java.lang.String titleProductName = null;
        java.lang.String subtitleMessage = null;

        // 0x6 means the item changed or a full rebind was requested.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves title and subtitle null, and those nulls are still pushed to
                // the views.
                if (item != null) {
                    // read item.product_name
                    titleProductName = item.getProduct_name();
                    // read item.message
                    subtitleMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the remove button gets the listener. It is set once because onClick reads listener
            // and item at click time.
            this.removeButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleMessage);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        com.lorvilia.mobikul.handler.OfflineCartItemHandler listener = this.listener;
        // item
        com.lorvilia.mobikul.model.offlineCart.OfflineCartItem item = this.item;
        // listener.removeItem(callbackArg_0, item)
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // Only the listener is checked, so item may reach removeItem as null.
            listener.removeItem(callbackArg_0, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
