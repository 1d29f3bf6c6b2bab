/*
 * Fills an order-item row from one OrderItem: name, SKU and subtotal are written as given, and the
 * ordered, shipped, canceled and refunded counts are each formatted through a string resource.
 * setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings then takes and clears the bits under the lock and, when either bit is
 * set, reads the item and its Qty and writes all seven text views in one pass. There is no click
 * handling and no observed field.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.malabarcentral.app.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    /**
     * No included layouts and no views mapped by id alone, so every one of the eight views comes
     * from the bindings array by position.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView name;
    private final android.widget.TextView sku;
    private final android.widget.TextView subtotal;
    private final android.widget.TextView orderedText;
    private final android.widget.TextView shippedText;
    private final android.widget.TextView canceledText;
    private final android.widget.TextView refundedText;

    /**
     * Eight slots, matching the casts in the private constructor: container 0, name 1, SKU 2,
     * subtotal 3, then the ordered, shipped, canceled and refunded texts at 4 to 7.
     */
    public OrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Every view field is assigned before invalidateAll runs, because the full rebind it schedules
     * writes to all seven text views.
     */
    private OrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.sku = (android.widget.TextView) bindings[2];
        this.sku.setTag(null);
        this.subtotal = (android.widget.TextView) bindings[3];
        this.subtotal.setTag(null);
        this.orderedText = (android.widget.TextView) bindings[4];
        this.orderedText.setTag(null);
        this.shippedText = (android.widget.TextView) bindings[5];
        this.shippedText.setTag(null);
        this.canceledText = (android.widget.TextView) bindings[6];
        this.canceledText.setTag(null);
        this.refundedText = (android.widget.TextView) bindings[7];
        this.refundedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask used by executeBindings(), so it forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setItem or invalidateAll until executeBindings has taken the bits, since that
     * method resets mDirtyFlags to 0 under the same lock.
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

    /**
     * The item is stored before the bit is set, so a pass started by requestRebind reads the new
     * value. A null item is accepted: name, SKU and subtotal stay null and all four counts stay 0.
     */
    @Override
    public void setItem(com.lorvilia.mobikul.model.customer.order.OrderItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // written sets fresh bits and gets another pass, rather than having its change cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.model.customer.order.OrderItem item = this.item;
        java.lang.String orderedQtyText = null;
        java.lang.String shippedQtyText = null;
        java.lang.String canceledQtyText = null;
        java.lang.String nameItemName = null;
        java.lang.String skuItemSku = null;
        java.lang.String subtotalItemSubTotal = null;
        int refundedInt0 = 0;
        int orderedInt0 = 0;
        com.lorvilia.mobikul.model.customer.order.Qty qty = null;
        java.lang.String refundedQtyText = null;
        int shippedInt0 = 0;
        int canceledInt0 = 0;

        // 0x3 means the item changed or a full rebind was requested. Both blocks of executeBindings() use this
        // same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.sku
                    skuItemSku = item.getSku();
                    // read item.subTotal
                    subtotalItemSubTotal = item.getSubTotal();
                    // read item.qty
                    qty = item.getQty();
                    // read item.name
                    nameItemName = item.getName();
                }


                // With a null Qty, or a null item, all four counts stay 0, so each quantity label
                // is still formatted with 0 rather than left empty. For example, a Qty with
                // ordered 3 and the rest 0 puts 3 in the ordered label and 0 in the other three.
                if (qty != null) {
                    // read Qty.canceled
                    canceledInt0 = qty.getCanceled();
                    // read Qty.refunded
                    refundedInt0 = qty.getRefunded();
                    // read Qty.shipped
                    shippedInt0 = qty.getShipped();
                    // read Qty.ordered
                    orderedInt0 = qty.getOrdered();
                }


                // read canceledText.getResources().getString(R.string.label_order_cancelled_Xqty, Qty.canceled)
                canceledQtyText = canceledText.getResources().getString(R.string.label_order_cancelled_Xqty, canceledInt0);
                // read refundedText.getResources().getString(R.string.label_order_refunded_Xqty, Qty.refunded)
                refundedQtyText = refundedText.getResources().getString(R.string.label_order_refunded_Xqty, refundedInt0);
                // read shippedText.getResources().getString(R.string.label_order_shipped_Xqty, Qty.shipped)
                shippedQtyText = shippedText.getResources().getString(R.string.label_order_shipped_Xqty, shippedInt0);
                // read orderedText.getResources().getString(R.string.label_order_ordered_Xqty, Qty.ordered)
                orderedQtyText = orderedText.getResources().getString(R.string.label_order_ordered_Xqty, orderedInt0);
        }
        // Same mask as the read block, so values are written only after they were read. With
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sku, skuItemSku);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtotal, subtotalItemSubTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderedText, orderedQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippedText, shippedQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.canceledText, canceledQtyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundedText, refundedQtyText);
        }
    }

    /**
     * The base is built with 0 local fields, so there are no observed fields and this never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
