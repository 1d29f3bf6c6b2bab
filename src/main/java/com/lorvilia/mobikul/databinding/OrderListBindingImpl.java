/*
 * setItem and setListener each store their value, set one dirty bit and request a rebind, and
 * executeBindings later takes the bits under the lock. On an item change or a full rebind it reads
 * six strings from the item, formats the date, order id and total through string resources, and
 * writes them with the ship-to and status texts. The listener and item never go into the views:
 * onClick reads both fields when the row is tapped and forwards the order id and reorder flag.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.malabarcentral.app.R;

/**
 * Binds one order: id heading, placed-on date, ship-to, total and status. A row click calls
 * listener.openOrderDetail. Bits: 0x1 listener, 0x2 item, 0x8 one-time setup; bit 0x4 is not assigned.
 */
public class OrderListBindingImpl extends OrderListBinding2 implements com.lorvilia.mobikul.binding.callback.ClickHandler.ClickCallback {

    /**
     * No included layouts and no id-only views, so all six views come from the bindings array by
     * position.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView dateText;
    private final android.widget.TextView shipToText;
    private final android.widget.TextView totalText;
    private final android.widget.TextView statusText;
    private final android.view.View.OnClickListener callback;

    /**
     * Six slots: container 0, title 1, date 2, ship-to 3, total 4 and status 5, matching the casts
     * in the private constructor.
     */
    public OrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The title view is passed up to the base, which keeps it as its public field. Its tag is then
     * cleared here together with the other views.
     */
    private OrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.shipToText = (android.widget.TextView) bindings[3];
        this.shipToText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[4];
        this.totalText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.lorvilia.mobikul.binding.callback.ClickHandler(this, 1);
        // Runs after the click handler is created, because the full rebind it schedules attaches
        // that handler to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used by executeBindings() (0xa and 0x8), so it forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings takes the bits. A pending listener change alone also counts,
     * though it rewrites no view.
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
    public void setListener(com.lorvilia.mobikul.handler.OrderListListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings(). The listener is read only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * A null item is allowed: all six strings stay null, the three resource strings are still
     * formatted with a null argument, and taps do nothing until a non-null item is set.
     */
    @Override
    public void setItem(com.lorvilia.mobikul.model.customer.order.OrderList Item) {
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
        // Flags are copied and cleared under the lock, so a setter that races this pass sets new
        // bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.OrderListListener listener = this.listener;
        java.lang.String placedOnText = null;
        com.lorvilia.mobikul.model.customer.order.OrderList item = this.item;
        java.lang.String shipToTextItemShipTo = null;
        java.lang.String itemStatus = null;
        java.lang.String totalAmountText = null;
        java.lang.String orderIdHeading = null;
        java.lang.String itemState = null;
        java.lang.String itemDate = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemOrderTotal = null;

        // 0xa is the item bit 0x2 plus the full-rebind bit 0x8, and the listener bit 0x1 is
        // outside it. After only setListener the flags are 0x1, 0x1 & 0xa is 0, and no getter or
        // view write runs.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.shipTo
                    shipToTextItemShipTo = item.getShipTo();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.orderId
                    itemOrderId = item.getOrderId();
                    // read item.orderTotal
                    itemOrderTotal = item.getOrderTotal();
                    // read item.state
                    itemState = item.getState();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read dateText.getResources().getString(R.string.placed_on_Xdate, item.date)
                placedOnText = dateText.getResources().getString(R.string.placed_on_Xdate, itemDate);
                // read title.getResources().getString(R.string.heading_order_id_X, item.orderId)
                orderIdHeading = title.getResources().getString(R.string.heading_order_id_X, itemOrderId);
                // read totalText.getResources().getString(R.string.total_amount_is_Xamount, item.orderTotal)
                totalAmountText = totalText.getResources().getString(R.string.total_amount_is_Xamount, itemOrderTotal);
        }
        // Only invalidateAll sets 0x8, so the container gets its click handler on the first pass
        // and on later full rebinds, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(callback);
        }
        // The status view receives two values: the status string as its text and, through
        // ImageLoader.setOrderState, the separate state value read from the same item.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, placedOnText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shipToText, shipToTextItemShipTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatus);
            com.lorvilia.mobikul.helper.ImageLoader.setOrderState(this.statusText, itemState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, orderIdHeading);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvilia.mobikul.handler.OrderListListener listener = this.listener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lorvilia.mobikul.model.customer.order.OrderList item = this.item;



        // Both fields are read once into locals and both must be non-null. A tap before setItem or
        // after setItem(null) is ignored, so item.getOrderId() is never called on null.
        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {



            // The order id and reorder flag come from the item at tap time, so a new setItem
            // affects clicks even before executeBindings has run.
            listener.openOrderDetail(callbackArg_0, item.getOrderId(), item.getCanReorder());
        }
    }

    /**
     * No observed fields: the base gets 0 local fields, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
