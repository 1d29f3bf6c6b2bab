/*
 * Shows an order-confirmation message built from an order id, and routes two clicks to an
 * OrderNavigator. The three setters store their value in ToolbarBinding's fields and OR a dirty
 * bit: 0x1 for the flag, 0x2 for the handler, 0x4 for the order id. invalidateAll sets 0x8.
 * executeBindings reformats the message only for 0x4 or 0x8, and attaches both click listeners
 * only on 0x8. A click on the message opens order detail with the current id and flag; a click on
 * the button opens home.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.OrderNavigator;

public class OrderIdBinding extends ToolbarBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Views with IDs
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view found by resource ID. It lands at index 3, which the
        // constructor hands to ToolbarBinding.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private final CoordinatorLayout rootLayout;
    private final TextView orderIdText;
    private final Button actionButton;
    private final View.OnClickListener textClickListener;
    private final View.OnClickListener buttonClickListener;
    private long dirtyFlags = -1;

    public OrderIdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrderIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, since none of the setters calls updateRegistration.
        super(bindingComponent, root, 0
                , (Toolbar) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText = (TextView) bindings[1];
        this.orderIdText.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onClick: 1 for the message text, 2 for the
        // button.
        this.textClickListener = new ClickHandler(this, 1);
        this.buttonClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8. Both masks in executeBindings (0xc and 0x8) include
            // this bit, so a full refresh rewrites the message and the listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlag(Boolean Flag) {
        // The flag and the handler matter only at click time. Their bits, 0x1 and 0x2, fall
        // outside both masks in executeBindings, so setting them alone changes no view.
        this.flag = Flag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setHandler(OrderNavigator Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOrderId(String OrderId) {
        this.orderId = OrderId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidStringYourOrderIdIsXOrderId = null;
        String orderId = this.orderId;

        // 0xc means order id (0x4) or full refresh (0x8). For example, setOrderId("A1") leaves
        // flags 0x4, so the message is rebuilt while the listeners are left alone. A null id is
        // formatted as given.
        if ((dirtyFlags & 0xcL) != 0) {
            // read @string/your_order_id_is_x(orderId)
            androidStringYourOrderIdIsXOrderId = orderIdText.getResources().getString(R.string.your_order_id_is_x, orderId);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.orderIdText.setOnClickListener(this.textClickListener);
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, androidStringYourOrderIdIsXOrderId);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                OrderNavigator handler = this.handler;
                String orderId = this.orderId;
                Boolean flag = this.flag;

                if (handler != null) {
                    // A null flag counts as false through Boolean.TRUE.equals. The order id may be
                    // null and is passed on as is.
                    handler.openOrderDetail(view, orderId, Boolean.TRUE.equals(flag));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OrderNavigator handler = this.handler;

                if (handler != null) {
                    handler.openHome(view);
                }
                break;
            }
        }
    }

}
