/*
 * Fills an order-detail screen from an order object: the header (order number, placed-on date,
 * status), the address and method sections, a totals table, and a reorder button whose clicks go
 * to a ReorderHandler. setData and setHandler store their argument, OR a dirty bit (0x1 for the
 * order, 0x2 for the handler) and request a rebind, while invalidateAll sets 0x4. executeBindings
 * reads the order once, turns each text into a GONE or VISIBLE choice and each total into a shown
 * or hidden row, then writes the views in one block. The reorder listener is attached on a full
 * refresh and reads the current handler and order when clicked.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ReorderHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;
import com.lorvilia.mobikul.model.customer.order.OrderDetailResponseData;
import com.lorvilia.mobikul.model.customer.order.Totals;

/**
 * Acts as its own click callback. The ClickHandler built with source id 1 forwards reorder-button
 * clicks to onClick below.
 */
public class OrderDetailBinding extends ActivityOrderDetailBinding implements ClickHandler.ClickCallback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Views with IDs
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The product list is the only view found by resource ID. Its index 32 is the slot the
        // constructor passes to the base class as the RecyclerView.
        sViewsWithIds.put(R.id.product_info_rv, 32);
    }

    private final CoordinatorLayout rootLayout;
    private final LinearLayout containerLayout;
    private final TextView billingAddressLabel;
    private final TextView billingAddressText;
    private final TextView shippingMethodLabel;
    private final TextView shippingMethodText;
    private final TextView billingMethodLabel;
    private final TextView billingMethodText;
    private final TableRow subtotalRow;
    private final TextView subtotalTitle;
    private final TextView subtotalValue;
    private final TableRow shippingRow;
    private final TextView orderNumberText;
    private final TextView shippingTitle;
    private final TextView shippingValue;
    private final TableRow discountRow;
    private final TextView discountTitle;
    private final TextView discountValue;
    private final TableRow taxRow;
    private final TextView taxTitle;
    private final TextView taxValue;
    private final TableRow grandTotalRow;
    private final TextView grandTotalTitle;
    private final View divider;
    private final TextView grandTotalValue;
    private final Button reorderButton;
    private final TextView placedOnText;
    private final TextView statusText;
    private final TextView deliveryDateLabel;
    private final TextView deliveryDateText;
    private final TextView shippingAddressLabel;
    private final TextView shippingAddressText;
    private final View.OnClickListener reorderClickListener;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x4.
     */
    private long dirtyFlags = -1;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 33 views, indices 0 through 32. Index 32 is the RecyclerView registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is the order detail registered in
        // setData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[32]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.billingAddressLabel = (TextView) bindings[10];
        this.billingAddressLabel.setTag(null);
        this.billingAddressText = (TextView) bindings[11];
        this.billingAddressText.setTag(null);
        this.shippingMethodLabel = (TextView) bindings[12];
        this.shippingMethodLabel.setTag(null);
        this.shippingMethodText = (TextView) bindings[13];
        this.shippingMethodText.setTag(null);
        this.billingMethodLabel = (TextView) bindings[14];
        this.billingMethodLabel.setTag(null);
        this.billingMethodText = (TextView) bindings[15];
        this.billingMethodText.setTag(null);
        this.subtotalRow = (TableRow) bindings[16];
        this.subtotalRow.setTag(null);
        this.subtotalTitle = (TextView) bindings[17];
        this.subtotalTitle.setTag(null);
        this.subtotalValue = (TextView) bindings[18];
        this.subtotalValue.setTag(null);
        this.shippingRow = (TableRow) bindings[19];
        this.shippingRow.setTag(null);
        // Array indices do not follow field order. The order-number text is index 2 and the
        // divider is index 3, while the billing views start at 10.
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.shippingTitle = (TextView) bindings[20];
        this.shippingTitle.setTag(null);
        this.shippingValue = (TextView) bindings[21];
        this.shippingValue.setTag(null);
        this.discountRow = (TableRow) bindings[22];
        this.discountRow.setTag(null);
        this.discountTitle = (TextView) bindings[23];
        this.discountTitle.setTag(null);
        this.discountValue = (TextView) bindings[24];
        this.discountValue.setTag(null);
        this.taxRow = (TableRow) bindings[25];
        this.taxRow.setTag(null);
        this.taxTitle = (TextView) bindings[26];
        this.taxTitle.setTag(null);
        this.taxValue = (TextView) bindings[27];
        this.taxValue.setTag(null);
        this.grandTotalRow = (TableRow) bindings[28];
        this.grandTotalRow.setTag(null);
        this.grandTotalTitle = (TextView) bindings[29];
        this.grandTotalTitle.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.grandTotalValue = (TextView) bindings[30];
        this.grandTotalValue.setTag(null);
        this.reorderButton = (Button) bindings[31];
        this.reorderButton.setTag(null);
        this.placedOnText = (TextView) bindings[4];
        this.placedOnText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.deliveryDateLabel = (TextView) bindings[6];
        this.deliveryDateLabel.setTag(null);
        this.deliveryDateText = (TextView) bindings[7];
        this.deliveryDateText.setTag(null);
        this.shippingAddressLabel = (TextView) bindings[8];
        this.shippingAddressLabel.setTag(null);
        this.shippingAddressText = (TextView) bindings[9];
        this.shippingAddressText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so onClick does not branch on it.
        this.reorderClickListener = new ClickHandler(this, 1);
        // Must run after the listener is created, because the 0x4 bit it sets is what attaches
        // reorderClickListener in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4. No pending work is lost, since both tests in
            // executeBindings (0x5 and 0x4) include that bit.
            dirtyFlags = 4;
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
    public void setHandler(ReorderHandler Handler) {
        // A handler change needs no view update. Bit 0x2 is outside both the 0x5 and 0x4 masks, so
        // a pass with flags 0x2 writes nothing, and onClick simply reads the new handler.
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(OrderDetailResponseData OrderDetail) {
        // Registers the order as observable slot 0 so that its change events reach onFieldChange.
        updateRegistration(0, OrderDetail);
        this.orderDetail = OrderDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetail((OrderDetailResponseData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderDetail(OrderDetailResponseData OrderDetail, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1. Other field ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the lock, so a setter running during this pass leaves its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailResponseData orderDetail = this.orderDetail;
        String billingAddress = null;
        String statusLabel = null;
        String billingMethod = null;
        String deliveryDate = null;
        String shippingMethod = null;
        String shippingAddress = null;
        String state = null;
        String orderNumber = null;
        String placedOn = null;
        String subtotalLabel = null;
        String subtotalAmount = null;
        String shippingLabel = null;
        String shippingAmount = null;
        String discountLabel = null;
        String discountAmount = null;
        String taxLabel = null;
        String taxAmount = null;
        String grandTotalLabel = null;
        String grandTotalAmount = null;
        // Each visibility starts at 0, which is View.VISIBLE. They are read only inside the 0x5
        // block, where each one is reassigned first.
        int orderNumberVisibility = 0;
        int billingAddressVisibility = 0;
        int shippingMethodVisibility = 0;
        int billingMethodVisibility = 0;
        int subtotalVisibility = 0;
        int shippingVisibility = 0;
        int discountVisibility = 0;
        int taxVisibility = 0;
        int grandTotalVisibility = 0;
        int reorderVisibility = 0;
        int orderDateVisibility = 0;
        int statusVisibility = 0;
        int deliveryDateVisibility = 0;
        int shippingAddressVisibility = 0;

        // Mask 0x5 means the order bit 0x1 or the full-refresh bit 0x4. For example, after setData
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the whole order is reread.
        if ((dirtyFlags & 0x5L) != 0) {
            Totals totals = null;
            boolean canReorder = false;
            int incrementId = 0;
            String orderDate = null;
            // With a null order every string stays null, canReorder is false and incrementId is 0.
            // Below, that hides the reorder button, the order-number header and every totals row,
            // while the text sections stay visible with null text.
            if (orderDetail != null) {
                // read orderDetail.billingAddress
                billingAddress = orderDetail.getBillingAddress();
                // read orderDetail.totals
                totals = orderDetail.getTotals();
                // read orderDetail.statusLabel
                statusLabel = orderDetail.getStatusLabel();
                // read orderDetail.canReorder
                canReorder = orderDetail.isCanReorder();
                // read orderDetail.incrementId
                incrementId = orderDetail.getIncrementId();
                // read orderDetail.billingMethod
                billingMethod = orderDetail.getBillingMethod();
                // read orderDetail.deliveryDate
                deliveryDate = orderDetail.getDeliveryDate();
                // read orderDetail.orderDate
                orderDate = orderDetail.getOrderDate();
                // read orderDetail.shippingMethod
                shippingMethod = orderDetail.getShippingMethod();
                // read orderDetail.shippingAddress
                shippingAddress = orderDetail.getShippingAddress();
                // read orderDetail.state
                state = orderDetail.getState();
            }
            // The bits ORed here and in the similar checks below change only this pass's local
            // copy. The view writes later depend only on the 0x5 and 0x4 tests.
            if ((dirtyFlags & 0x5L) != 0) {
                if (canReorder) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // read orderDetail.billingAddress.isEmpty()
            boolean billingAddressEmpty = billingAddress == null ? false : billingAddress.isEmpty();
            // A null billing address counts as not empty, so its label and text stay visible. Only
            // an empty string hides them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (billingAddressEmpty) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            // read orderDetail.totals.shipping
            Shipping shipping = (totals != null) ? totals.getShipping() : null;
            // read orderDetail.totals.subtotal
            Subtotal subtotal = (totals != null) ? totals.getSubtotal() : null;
            // read orderDetail.totals.tax
            Tax tax = (totals != null) ? totals.getTax() : null;
            // read orderDetail.totals.discount
            Tax discount = (totals != null) ? totals.getDiscount() : null;
            // read orderDetail.totals.grandTotal
            GrandTotal grandTotal = (totals != null) ? totals.getGrandTotal() : null;

            // read orderDetail.statusLabel.isEmpty()
            boolean statusLabelEmpty = statusLabel == null ? false : statusLabel.isEmpty();
            // Same rule for the status: a null status label keeps statusText visible, and only an
            // empty one hides it.
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusLabelEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read orderDetail.canReorder ? View.VISIBLE : View.GONE
            reorderVisibility = canReorder ? View.VISIBLE : View.GONE;
            // read orderNumberText.getResources().getString(R.string.title_activity_order_noX, orderDetail.incrementId)
            orderNumber = orderNumberText.getResources().getString(R.string.title_activity_order_noX, incrementId);
            // read orderDetail.incrementId == 0
            boolean noIncrementId = incrementId == 0;
            // read placedOnText.getResources().getString(R.string.placed_on_Xdate, orderDetail.orderDate)
            placedOn = placedOnText.getResources().getString(R.string.placed_on_Xdate, orderDate);
            // An increment id of 0 hides three views together through orderNumberVisibility: the
            // container, the order-number text and the divider.
            if ((dirtyFlags & 0x5L) != 0) {
                if (noIncrementId) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

            // read orderDetail.billingMethod.isEmpty()
            boolean billingMethodEmpty = billingMethod == null ? false : billingMethod.isEmpty();
            // Billing method, delivery date, order date, shipping method and shipping address all
            // follow the same rule. Null keeps the pair of views visible; an empty string hides
            // it.
            if ((dirtyFlags & 0x5L) != 0) {
                if (billingMethodEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read orderDetail.deliveryDate.isEmpty()
            boolean deliveryDateEmpty = deliveryDate == null ? false : deliveryDate.isEmpty();
            if ((dirtyFlags & 0x5L) != 0) {
                if (deliveryDateEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // read orderDetail.orderDate.isEmpty()
            boolean orderDateEmpty = orderDate == null ? false : orderDate.isEmpty();
            // orderDate decides the visibility of placedOnText, whose string was already formatted
            // with the raw date, null included.
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderDateEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // read orderDetail.shippingMethod.isEmpty()
            boolean shippingMethodEmpty = shippingMethod == null ? false : shippingMethod.isEmpty();
            if ((dirtyFlags & 0x5L) != 0) {
                if (shippingMethodEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

            // read orderDetail.shippingAddress.isEmpty()
            boolean shippingAddressEmpty = shippingAddress == null ? false : shippingAddress.isEmpty();
            if ((dirtyFlags & 0x5L) != 0) {
                if (shippingAddressEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // Each address or method section uses one visibility value for both its label view and
            // its text view.
            billingAddressVisibility = billingAddressEmpty ? View.GONE : View.VISIBLE;
            statusVisibility = statusLabelEmpty ? View.GONE : View.VISIBLE;
            orderNumberVisibility = noIncrementId ? View.GONE : View.VISIBLE;
            billingMethodVisibility = billingMethodEmpty ? View.GONE : View.VISIBLE;
            deliveryDateVisibility = deliveryDateEmpty ? View.GONE : View.VISIBLE;
            orderDateVisibility = orderDateEmpty ? View.GONE : View.VISIBLE;
            shippingMethodVisibility = shippingMethodEmpty ? View.GONE : View.VISIBLE;
            shippingAddressVisibility = shippingAddressEmpty ? View.GONE : View.VISIBLE;

            // Each total's numeric value starts at 0, so a missing totals object or a missing
            // entry reads as zero.
            float shippingUnformatted = 0;
            if (shipping != null) {
                // read orderDetail.totals.shipping.getTitle()
                shippingLabel = shipping.getTitle();
                // read orderDetail.totals.shipping.getValue()
                shippingAmount = shipping.getValue();
                // read orderDetail.totals.shipping.getUnformatedValue()
                shippingUnformatted = shipping.getUnformatedValue();
            }
            float subtotalUnformatted = 0;
            if (subtotal != null) {
                // read orderDetail.totals.subtotal.getTitle()
                subtotalLabel = subtotal.getTitle();
                // read orderDetail.totals.subtotal.getValue()
                subtotalAmount = subtotal.getValue();
                // read orderDetail.totals.subtotal.getUnformatedValue()
                subtotalUnformatted = subtotal.getUnformatedValue();
            }
            float taxUnformatted = 0;
            if (tax != null) {
                // read orderDetail.totals.tax.getUnformatedValue()
                taxUnformatted = tax.getUnformatedValue();
                // read orderDetail.totals.tax.getTitle()
                taxLabel = tax.getTitle();
                // read orderDetail.totals.tax.getValue()
                taxAmount = tax.getValue();
            }
            // The discount entry is typed as Tax. Only its title, display value and numeric value
            // are read.
            float discountUnformatted = 0;
            if (discount != null) {
                // read orderDetail.totals.discount.getTitle()
                discountLabel = discount.getTitle();
                // read orderDetail.totals.discount.getUnformatedValue()
                discountUnformatted = discount.getUnformatedValue();
                // read orderDetail.totals.discount.getValue()
                discountAmount = discount.getValue();
            }
            float grandTotalUnformatted = 0;
            if (grandTotal != null) {
                // read orderDetail.totals.grandTotal.getValue()
                grandTotalAmount = grandTotal.getValue();
                // read orderDetail.totals.grandTotal.getUnformatedValue()
                grandTotalUnformatted = grandTotal.getUnformatedValue();
                // read orderDetail.totals.grandTotal.getTitle()
                grandTotalLabel = grandTotal.getTitle();
            }

            // Exact float comparison with zero. A total that is 0 or absent hides its row, while
            // any nonzero amount keeps it shown, including a negative one such as a discount of
            // -5.0.
            boolean shippingZero = shippingUnformatted == 0;
            boolean subtotalZero = subtotalUnformatted == 0;
            boolean taxZero = taxUnformatted == 0;
            boolean discountZero = discountUnformatted == 0;
            boolean grandTotalZero = grandTotalUnformatted == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (shippingZero) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (subtotalZero) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (taxZero) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (discountZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (grandTotalZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Row visibility comes from the numeric value, while the row text comes from the
            // formatted getValue string. A row whose value is 0 is therefore hidden even if its
            // string is non-empty.
            grandTotalVisibility = grandTotalZero ? View.GONE : View.VISIBLE;
            discountVisibility = discountZero ? View.GONE : View.VISIBLE;
            subtotalVisibility = subtotalZero ? View.GONE : View.VISIBLE;
            taxVisibility = taxZero ? View.GONE : View.VISIBLE;
            shippingVisibility = shippingZero ? View.GONE : View.VISIBLE;
        }
        // On an order or full refresh, every view in this block is written, including those whose
        // value did not change.
        if ((dirtyFlags & 0x5L) != 0) {
            // The container, orderNumberText and divider all follow orderNumberVisibility.
            this.containerLayout.setVisibility(orderNumberVisibility);
            this.billingAddressLabel.setVisibility(billingAddressVisibility);
            TextViewBindingAdapter.setText(this.billingAddressText, billingAddress);
            this.billingAddressText.setVisibility(billingAddressVisibility);
            this.shippingMethodLabel.setVisibility(shippingMethodVisibility);
            TextViewBindingAdapter.setText(this.shippingMethodText, shippingMethod);
            this.shippingMethodText.setVisibility(shippingMethodVisibility);
            this.billingMethodLabel.setVisibility(billingMethodVisibility);
            TextViewBindingAdapter.setText(this.billingMethodText, billingMethod);
            this.billingMethodText.setVisibility(billingMethodVisibility);
            this.subtotalRow.setVisibility(subtotalVisibility);
            TextViewBindingAdapter.setText(this.subtotalTitle, subtotalLabel);
            TextViewBindingAdapter.setText(this.subtotalValue, subtotalAmount);
            this.shippingRow.setVisibility(shippingVisibility);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumber);
            this.orderNumberText.setVisibility(orderNumberVisibility);
            TextViewBindingAdapter.setText(this.shippingTitle, shippingLabel);
            TextViewBindingAdapter.setText(this.shippingValue, shippingAmount);
            this.discountRow.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.discountTitle, discountLabel);
            TextViewBindingAdapter.setText(this.discountValue, discountAmount);
            this.taxRow.setVisibility(taxVisibility);
            TextViewBindingAdapter.setText(this.taxTitle, taxLabel);
            TextViewBindingAdapter.setText(this.taxValue, taxAmount);
            this.grandTotalRow.setVisibility(grandTotalVisibility);
            TextViewBindingAdapter.setText(this.grandTotalTitle, grandTotalLabel);
            this.divider.setVisibility(orderNumberVisibility);
            TextViewBindingAdapter.setText(this.grandTotalValue, grandTotalAmount);
            // Shown only when the order allows reordering. The click listener is attached
            // separately in the 0x4 block.
            this.reorderButton.setVisibility(reorderVisibility);
            TextViewBindingAdapter.setText(this.placedOnText, placedOn);
            this.placedOnText.setVisibility(orderDateVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setVisibility(statusVisibility);
            // Called after the status text and visibility are set, with the raw state string,
            // which is null when there is no order.
            ImageLoader.setOrderState(this.statusText, state);
            this.deliveryDateLabel.setVisibility(deliveryDateVisibility);
            TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDate);
            this.deliveryDateText.setVisibility(deliveryDateVisibility);
            this.shippingAddressLabel.setVisibility(shippingAddressVisibility);
            TextViewBindingAdapter.setText(this.shippingAddressText, shippingAddress);
            this.shippingAddressText.setVisibility(shippingAddressVisibility);
        }
        // Attached only when 0x4 is set, meaning on the first pass after construction or after
        // invalidateAll. It never needs reattaching, because it reads the handler and order at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.reorderButton.setOnClickListener(this.reorderClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        OrderDetailResponseData orderDetail = this.orderDetail;
        // Both fields are copied to locals, so a concurrent setter cannot change them between the
        // null check and the call.
        ReorderHandler handler = this.handler;

        if ((handler != null) && (orderDetail != null)) {
            // Passes the order's increment id. A click is dropped without any effect while either
            // the handler or the order is null.
            handler.reorder(view, orderDetail.getIncrementId());
        }
    }

}
