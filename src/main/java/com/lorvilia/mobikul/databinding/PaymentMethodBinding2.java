/*
 * Setters store a value, OR its bit into mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, sets the two text views' visibility on an expanded change, and wires the
 * continue button only on a full pass. The continue listener is a ClickHandler that calls back
 * into onClick, so the payment handler is looked up at click time rather than bound to the view.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.OrderReviewHandler;

/**
 * Binds the payment method layout. `expanded` toggles the two text views, and continue clicks
 * go to the payment handler.
 */
public class PaymentMethodBinding2 extends PaymentMethodBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view and radio group sit at slots 4 and 5; slots 1 to 3 (title, subtitle and
        // continue button) are not in this map.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.payment_method_rg, 5);
    }

    private final RelativeLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    private final TextView titleView;
    private final TextView subtitleView;

    /**
     * Bits: 0x1 handler, 0x2 expanded, 0x4 full pass. The starting value -1 marks everything dirty
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // objs order: 0 root, 1 title, 2 subtitle, 3 continue button, 4 scroll view, 5 radio
        // group.
        super(bindingComponent, root, 0, (Button) objs[3], (RadioGroup) objs[5], (NestedScrollView)
                objs[4]);
        this.continueButton.setTag(null);
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objs[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) objs[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both bindings, since the visibility check uses mask 0x6 and the
            // listener check uses 0x4.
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
    public void setPaymentHandler(OrderReviewHandler paymentHandler) {
        this.paymentHandler = paymentHandler;
        synchronized (this) {
            // 0x1 is in no mask tested by executeBindings; the handler is read only when continue
            // is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderReviewHandler paymentHandler = this.paymentHandler;
        boolean expanded = this.expanded;

        int subtitleVisibility = 0;
        int titleVisibility = 0;
        // Runs on an expanded change or a full pass. When expanded is true the title is VISIBLE
        // and the subtitle GONE; when it is false the reverse holds, so exactly one of the two
        // shows.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            subtitleVisibility = expanded ? View.GONE : View.VISIBLE;
            titleVisibility = expanded ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached on a full pass, not on each handler change, because onClick
            // looks the handler up itself.
            this.continueButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        OrderReviewHandler paymentHandler = this.paymentHandler;
        boolean paymentHandlerJavaLangObjectNull = (paymentHandler) != (null);
        // A click before setPaymentHandler is dropped.
        if (paymentHandlerJavaLangObjectNull) {
            paymentHandler.loadOrderReview(callbackView);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
