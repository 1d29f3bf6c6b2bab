/*
 * Fills the order review screen from one observable OrderReviewRequestData: billing and shipping
 * details, a totals table of subtotal, shipping, discount, tax and grand total rows, and a
 * place-order button. setOrderReview registers the object in observable slot 0 and marks bit 0x1,
 * setHandler marks 0x2, and invalidateAll sets 0x4 for a full pass. executeBindings walks the
 * nested getters with null checks, turns empty strings, zero amounts and a missing grand total
 * into GONE views, and picks one of two shipping texts. Button clicks reach onClick, which calls
 * the current handler's saveOrder.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SaveOrderHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.cart.Discount;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;
import com.lorvilia.mobikul.model.checkout.OrderReviewData;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

public class OrderReviewContentBinding extends OrderReviewBinding implements ClickHandler.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // product_rv and footer_container have ids but no bound expressions, so they land in slots
        // 24 and 25 by id; the 26-slot array runs from 0 to 25.
        sViewsWithIds.put(R.id.product_rv, 24);
        sViewsWithIds.put(R.id.footer_container, 25);
    }
    private final FrameLayout rootFrame;
    private final View.OnClickListener clickListener;
    private final TextView subtotalValue;
    private final TextView shippingTitle;
    private final TextView shippingValue;
    private final TextView discountValue;
    private final TextView taxTitle;
    private final TextView discountTitle;
    private final TextView billingAddress;
    private final TextView grandTotalTitle;
    private final TextView shippingMethodLabel;
    private final TextView subtotalTitle;
    private final TextView taxValue;
    private final TextView grandTotalValue;
    private final Button placeOrderButton;
    private final TextView shippingMethod;
    private final TextView shippingAddress;
    private final TextView shippingAddressLabel;
    private final TextView billingMethod;
    private final TableRow subtotalRow;
    private final TableRow discountRow;
    private final TableRow shippingRow;
    private final TableRow grandTotalRow;
    private final TableRow taxRow;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public OrderReviewContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings searches the root and fills the 26 slots; sIncludes being null means no
        // included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OrderReviewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the review data; slots 1, 25 and 24 become the
        // inherited scrollView, footer and productList.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[1]
            , (LinearLayout) bindings[25]
            , (RecyclerView) bindings[24]
        );
        // Each bound view's mapping tag is cleared right after it is cast from its slot.
        this.scrollView.setTag(null);
        this.billingAddress = (TextView) bindings[2];
        this.billingAddress.setTag(null);
        this.subtotalValue = (TextView) bindings[10];
        this.subtotalValue.setTag(null);
        this.billingMethod = (TextView) bindings[7];
        this.billingMethod.setTag(null);
        this.taxValue = (TextView) bindings[19];
        this.taxValue.setTag(null);
        this.discountTitle = (TextView) bindings[15];
        this.discountTitle.setTag(null);
        this.placeOrderButton = (Button) bindings[23];
        this.placeOrderButton.setTag(null);
        this.discountValue = (TextView) bindings[16];
        this.discountValue.setTag(null);
        this.subtotalTitle = (TextView) bindings[9];
        this.subtotalTitle.setTag(null);
        this.shippingMethod = (TextView) bindings[6];
        this.shippingMethod.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.grandTotalTitle = (TextView) bindings[21];
        this.grandTotalTitle.setTag(null);
        this.grandTotalValue = (TextView) bindings[22];
        this.grandTotalValue.setTag(null);
        this.shippingMethodLabel = (TextView) bindings[5];
        this.shippingMethodLabel.setTag(null);
        this.taxTitle = (TextView) bindings[18];
        this.taxTitle.setTag(null);
        this.shippingAddress = (TextView) bindings[4];
        this.shippingAddress.setTag(null);
        this.subtotalRow = (TableRow) bindings[8];
        this.subtotalRow.setTag(null);
        this.discountRow = (TableRow) bindings[14];
        this.discountRow.setTag(null);
        this.shippingRow = (TableRow) bindings[11];
        this.shippingRow.setTag(null);
        this.grandTotalRow = (TableRow) bindings[20];
        this.grandTotalRow.setTag(null);
        this.taxRow = (TableRow) bindings[17];
        this.taxRow.setTag(null);
        this.shippingAddressLabel = (TextView) bindings[3];
        this.shippingAddressLabel.setTag(null);
        this.shippingTitle = (TextView) bindings[12];
        this.shippingTitle.setTag(null);
        this.shippingValue = (TextView) bindings[13];
        this.shippingValue.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Called after every view field and the listener are set, since the scheduled full pass
        // uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks that write views, 0x4 and 0x5, so one full pass sets
            // the padding, the listener and every text and visibility.
            dirtyFlags = 0x4L;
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
    public void setHandler(SaveOrderHandler handler) {
        // Bit 0x2 is in no mask that writes a view, so a handler-only pass changes nothing on
        // screen; onClick reads the field when a click happens.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the handler changed, then executeBindings is
        // scheduled rather than run here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOrderReview(OrderReviewRequestData orderReview) {
        // Registering first moves the property listener from any previous review object to this
        // one, and a null argument leaves none registered.
        updateRegistration(0, orderReview);
        this.orderReview = orderReview;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // The rebind is scheduled, not run here; executeBindings runs later with whatever bits
        // have collected by then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the review data.
                return onOrderReviewChanged((OrderReviewRequestData) object, fieldId);
        }
        return false;
    }
    private boolean onOrderReviewChanged(OrderReviewRequestData orderReview, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind with 0x1 set.
            return true;
        }
        // Any specific property change returns false, so no rebind follows; only a notification
        // with id 0 refreshes the screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock so setters that run during this pass
            // schedule a new one rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SaveOrderHandler handler = this.handler;
        OrderReviewRequestData orderReview = this.orderReview;
        // Every derived local starts at null, 0 or false; these defaults are what the views
        // receive when orderReview or a nested object is null.
        String orderReviewBillingAddress = null;
        OrderReviewData orderReviewOrderReviewData = null;
        String orderReviewBillingMethod = null;
        String orderReviewShippingMethod = null;
        String orderReviewShippingAddress = null;
        boolean orderReviewShippingMethodEmpty = false;
        int orderReviewShippingMethodLength = 0;
        int orderReviewShippingMethodEmptyViewGONEVisible = 0;
        boolean orderReviewShippingAddressEmpty = false;
        int orderReviewShippingAddressLength = 0;
        int orderReviewShippingAddressEmptyViewGONEVisi = 0;
        Tax orderReviewOrderReviewDataTax = null;
        float orderReviewOrderReviewDataTaxUnformatedValue = 0;
        String orderReviewOrderReviewDataTaxValue = null;
        String orderReviewOrderReviewDataTaxTitle = null;
        Subtotal orderReviewOrderReviewDataSubtotal = null;
        float orderReviewOrderReviewDataSubtotalUnformated = 0;
        String orderReviewOrderReviewDataSubtotalValue = null;
        String orderReviewOrderReviewDataSubtotalTitle = null;
        Shipping orderReviewOrderReviewDataShipping = null;
        float orderReviewOrderReviewDataShippingUnformat = 0;
        int orderReviewOrderReviewDataShippingShippingInc = 0;
        String orderReviewOrderReviewDataShippingTitle = null;
        Discount orderReviewOrderReviewDataDiscount = null;
        String orderReviewOrderReviewDataDiscountTitle = null;
        float orderReviewOrderReviewDataDiscountUnformat = 0;
        String orderReviewOrderReviewDataDiscountValue = null;
        GrandTotal orderReviewOrderReviewDataGrandTotal = null;
        String orderReviewOrderReviewDataGrandTotalTitle = null;
        String orderReviewOrderReviewDataGrandTotalValue = null;
        boolean orderReviewOrderReviewDataShippingUnformatB = false;
        boolean orderReviewOrderReviewDataShippingShippInt = false;
        boolean orderReviewOrderReviewDataSubtotalUnformatB = false;
        boolean orderReviewOrderReviewDataTaxUnformatedValu = false;
        boolean orderReviewOrderReviewDataGrandTotalValueJaN = false;
        boolean orderReviewOrderReviewDataDiscountUnformatB = false;
        int orderReviewOrderReviewDataShippingUnformatBVIGONEView = 0;
        int orderReviewOrderReviewDataDiscountUnformatBVIGONEView = 0;
        int orderReviewOrderReviewDataGrandTotalValueJaNVIGONE = 0;
        int orderReviewOrderReviewDataTaxUnformatedValuVIGONEView = 0;
        int orderReviewOrderReviewDataSubtotalUnformatBVIGONEView = 0;
        String orderReviewOrderReviewDataShippingValueInclTax = null;
        String orderReviewOrderReviewDataShippingValue = null;
        String orderReviewOrderReviewDataShippingViewValue = null;

        // Data is read only for 0x1 or 0x4; a handler-only pass skips all of it.
        if ((dirtyFlags & 0x5L) != 0) {
            if(orderReview != null) {

                    // read orderReview.billingAddress
                orderReviewBillingAddress = orderReview.getBillingAddress();
                    // read orderReview.orderReviewData
                orderReviewOrderReviewData = orderReview.getOrderReviewData();
                    // read orderReview.billingMethod
                orderReviewBillingMethod = orderReview.getBillingMethod();
                    // read orderReview.shippingMethod
                orderReviewShippingMethod = orderReview.getShippingMethod();
                    // read orderReview.shippingAddress
                orderReviewShippingAddress = orderReview.getShippingAddress();
            }
            // If orderReview or its orderReviewData is null, all five total objects stay null and
            // each of their amounts stays 0.
            if(orderReviewOrderReviewData != null) {

                    // read orderReview.orderReviewData.tax
                orderReviewOrderReviewDataTax = orderReviewOrderReviewData.getTax();
                    // read orderReview.orderReviewData.subtotal
                orderReviewOrderReviewDataSubtotal = orderReviewOrderReviewData.getSubtotal();
                    // read orderReview.orderReviewData.shipping
                orderReviewOrderReviewDataShipping = orderReviewOrderReviewData.getShipping();
                    // read orderReview.orderReviewData.discount
                orderReviewOrderReviewDataDiscount = orderReviewOrderReviewData.getDiscount();
                    // read orderReview.orderReviewData.grandTotal
                orderReviewOrderReviewDataGrandTotal = orderReviewOrderReviewData.getGrandTotal();
            }
            // A null shipping method keeps length 0 and so counts as empty, the same as an empty
            // string.
            if(orderReviewShippingMethod != null) {

                    // read orderReviewShippingMethod.length()
                orderReviewShippingMethodLength = orderReviewShippingMethod.length();
            }
            // Same rule for shipping address: null or empty hides both its label and its text.
            if(orderReviewShippingAddress != null) {

                    // read orderReviewShippingAddress.length()
                orderReviewShippingAddressLength = orderReviewShippingAddress.length();
            }

            // getUnformatedValue feeds the zero test below, while getValue and getTitle give the
            // displayed text.
            if(orderReviewOrderReviewDataTax != null) {

                    // read orderReviewOrderReviewDataTax.unformatedValue
                orderReviewOrderReviewDataTaxUnformatedValue = orderReviewOrderReviewDataTax.getUnformatedValue();
                    // read orderReviewOrderReviewDataTax.title
                orderReviewOrderReviewDataTaxTitle = orderReviewOrderReviewDataTax.getTitle();
                    // read orderReviewOrderReviewDataTax.value
                orderReviewOrderReviewDataTaxValue = orderReviewOrderReviewDataTax.getValue();
            }

            // Subtotal, discount and tax each supply a raw amount for the zero test plus a title
            // and formatted value for display.
            if(orderReviewOrderReviewDataSubtotal != null) {

                    // read orderReviewOrderReviewDataSubtotal.unformatedValue
                orderReviewOrderReviewDataSubtotalUnformated = orderReviewOrderReviewDataSubtotal.getUnformatedValue();
                    // read orderReviewOrderReviewDataSubtotal.value
                orderReviewOrderReviewDataSubtotalValue = orderReviewOrderReviewDataSubtotal.getValue();
                    // read orderReviewOrderReviewDataSubtotal.title
                orderReviewOrderReviewDataSubtotalTitle = orderReviewOrderReviewDataSubtotal.getTitle();
            }

            // Only the raw amount, the shippingInclTax code and the title are read here; which
            // shipping text getter runs is decided later by flag bits.
            if(orderReviewOrderReviewDataShipping != null) {

                    // read orderReviewOrderReviewDataShipping.unformatedValue
                orderReviewOrderReviewDataShippingUnformat = orderReviewOrderReviewDataShipping.getUnformatedValue();
                    // read orderReviewOrderReviewDataShipping.shippingInclTax
                orderReviewOrderReviewDataShippingShippingInc = orderReviewOrderReviewDataShipping.getShippingInclTax();
                    // read orderReviewOrderReviewDataShipping.title
                orderReviewOrderReviewDataShippingTitle = orderReviewOrderReviewDataShipping.getTitle();
            }

            if(orderReviewOrderReviewDataDiscount != null) {

                    // read orderReviewOrderReviewDataDiscount.title
                orderReviewOrderReviewDataDiscountTitle = orderReviewOrderReviewDataDiscount.getTitle();
                    // read orderReviewOrderReviewDataDiscount.unformatedValue
                orderReviewOrderReviewDataDiscountUnformat = orderReviewOrderReviewDataDiscount.getUnformatedValue();
                    // read orderReviewOrderReviewDataDiscount.value
                orderReviewOrderReviewDataDiscountValue = orderReviewOrderReviewDataDiscount.getValue();
            }

            // Grand total has no raw amount here; its row is keyed on whether the formatted value
            // is null.
            if(orderReviewOrderReviewDataGrandTotal != null) {

                    // read orderReviewOrderReviewDataGrandTotal.title
                orderReviewOrderReviewDataGrandTotalTitle = orderReviewOrderReviewDataGrandTotal.getTitle();
                    // read orderReviewOrderReviewDataGrandTotal.value
                orderReviewOrderReviewDataGrandTotalValue = orderReviewOrderReviewDataGrandTotal.getValue();
            }


                // read orderReviewShippingMethod.length() == 0
            orderReviewShippingMethodEmpty = (orderReviewShippingMethodLength) == (0);
                // read orderReviewShippingAddress.length() == 0
            orderReviewShippingAddressEmpty = (orderReviewShippingAddressLength) == (0);
            // Example: a shipping method of "" or null gives length 0, so its label and text
            // become GONE; "Flat Rate" gives length 9 and both stay VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewShippingMethodEmpty) {
						dirtyFlags |= 0x1000L;
				}
                else {
						dirtyFlags |= 0x800L;
				}
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewShippingAddressEmpty) {
						dirtyFlags |= 0x10L;
				}
                else {
						dirtyFlags |= 0x8L;
				}
            }

                // read orderReviewOrderReviewDataTaxUnformatedValue == 0.0
            orderReviewOrderReviewDataTaxUnformatedValu = (orderReviewOrderReviewDataTaxUnformatedValue) == (0.0);
                // read orderReviewOrderReviewDataSubtotalUnformated == 0.0
            orderReviewOrderReviewDataSubtotalUnformatB = (orderReviewOrderReviewDataSubtotalUnformated) == (0.0);
                // read orderReviewOrderReviewDataShippingUnformat == 0.0
            orderReviewOrderReviewDataShippingUnformatB = (orderReviewOrderReviewDataShippingUnformat) == (0.0);
                // read orderReviewOrderReviewDataShippingShippingInc == 2
            orderReviewOrderReviewDataShippingShippInt = (orderReviewOrderReviewDataShippingShippingInc) == ((2));
                // read orderReviewOrderReviewDataDiscountUnformat == 0.0
            orderReviewOrderReviewDataDiscountUnformatB = (orderReviewOrderReviewDataDiscountUnformat) == (0.0);
                // read orderReviewOrderReviewDataGrandTotalValue == null
            orderReviewOrderReviewDataGrandTotalValueJaN = (orderReviewOrderReviewDataGrandTotalValue) == (null);

                // read orderReviewShippingMethod.length() == 0 ? (View.GONE) : (View.VISIBLE)
            orderReviewShippingMethodEmptyViewGONEVisible = ((orderReviewShippingMethodEmpty) ? (View.GONE) : (View.VISIBLE));
                // read orderReviewShippingAddress.length() == 0 ? (View.GONE) : (View.VISIBLE)
            orderReviewShippingAddressEmptyViewGONEVisi = ((orderReviewShippingAddressEmpty) ? (View.GONE) : (View.VISIBLE));

            // Each raw amount is a float compared with 0.0, so only an exact zero hides its row:
            // 0.0 gives GONE, 0.01 gives VISIBLE. Null total objects leave the amount at 0 and
            // hide their rows as well.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewOrderReviewDataTaxUnformatedValu) {
						dirtyFlags |= 0x40000L;
				}
                else {
						dirtyFlags |= 0x20000L;
				}
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewOrderReviewDataSubtotalUnformatB) {
						dirtyFlags |= 0x40L;
				}
                else {
						dirtyFlags |= 0x20L;
				}
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewOrderReviewDataShippingUnformatB) {
						dirtyFlags |= 0x4000L;
				}
                else {
						dirtyFlags |= 0x2000L;
				}
            }
            // Bit 0x80 or 0x100 records which shipping text to read: shippingInclTax equal to 2
            // sets 0x100, and any other code, including 0 from a null shipping object, sets 0x80.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewOrderReviewDataShippingShippInt) {
						dirtyFlags |= 0x100L;
				}
                else {
						dirtyFlags |= 0x80L;
				}
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewOrderReviewDataDiscountUnformatB) {
						dirtyFlags |= 0x10000L;
				}
                else {
						dirtyFlags |= 0x8000L;
				}
            }
            // A null grand total value, including one from a missing grandTotal object, hides the
            // row; an empty string still shows it.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderReviewOrderReviewDataGrandTotalValueJaN) {
						dirtyFlags |= 0x400L;
				}
                else {
						dirtyFlags |= 0x200L;
				}
            }

                // read orderReviewOrderReviewDataShippingUnformatB ? (View.GONE) : (View.VISIBLE)
            orderReviewOrderReviewDataShippingUnformatBVIGONEView = ((orderReviewOrderReviewDataShippingUnformatB) ? (View.GONE) : (View.VISIBLE));
                // read orderReviewOrderReviewDataDiscountUnformatB ? (View.GONE) : (View.VISIBLE)
            orderReviewOrderReviewDataDiscountUnformatBVIGONEView = ((orderReviewOrderReviewDataDiscountUnformatB) ? (View.GONE) : (View.VISIBLE));
                // read orderReviewOrderReviewDataGrandTotalValueJaN ? (View.GONE) : (View.VISIBLE)
            orderReviewOrderReviewDataGrandTotalValueJaNVIGONE = ((orderReviewOrderReviewDataGrandTotalValueJaN) ? (View.GONE) : (View.VISIBLE));
                // read orderReviewOrderReviewDataTaxUnformatedValu ? (View.GONE) : (View.VISIBLE)
            orderReviewOrderReviewDataTaxUnformatedValuVIGONEView = ((orderReviewOrderReviewDataTaxUnformatedValu) ? (View.GONE) : (View.VISIBLE));
                // read orderReviewOrderReviewDataSubtotalUnformatB ? (View.GONE) : (View.VISIBLE)
            orderReviewOrderReviewDataSubtotalUnformatBVIGONEView = ((orderReviewOrderReviewDataSubtotalUnformatB) ? (View.GONE) : (View.VISIBLE));
        }

            // read orderReviewOrderReviewDataShipping.value
        orderReviewOrderReviewDataShippingViewValue = ((dirtyFlags & 0x80L) != 0 && orderReviewOrderReviewDataShipping != null) ? orderReviewOrderReviewDataShipping.getValue() : null;
            // read orderReviewOrderReviewDataShipping.valueInclTax
        orderReviewOrderReviewDataShippingValueInclTax = ((dirtyFlags & 0x100L) != 0 && orderReviewOrderReviewDataShipping != null) ? orderReviewOrderReviewDataShipping.getValueInclTax() : null;
        // At most one shipping getter ran above, chosen by 0x80 or 0x100; on a handler-only pass
        // neither bit is set, both texts stay null and this step is skipped. Example:
        // shippingInclTax 2 with valueInclTax "5.50" shows "5.50", and getValue is never called.
        if ((dirtyFlags & 0x5L) != 0) {

                // read orderReviewOrderReviewDataShippingShippInt ? (orderReviewOrderReviewDataShippingValueInclTax) : (orderReviewOrderReviewDataShippingViewValue)
            orderReviewOrderReviewDataShippingValue = ((orderReviewOrderReviewDataShippingShippInt) ? (orderReviewOrderReviewDataShippingValueInclTax) : (orderReviewOrderReviewDataShippingViewValue));
        }
        // Only on a full pass: the padding and the button listener do not depend on the data, so
        // data changes do not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            // The padding passed is the sum of two dimension resources in pixels; if they resolve
            // to 16 and 48, setBottomPadding receives 64.
            ImageLoader.setBottomPadding(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.activity_margin)+(this.scrollView.getResources().getDimension(R.dimen.button_height_generic)));
            this.placeOrderButton.setOnClickListener(clickListener);
        }
        // Every text and visibility is written together on 0x1 or 0x4, so a null review clears all
        // texts and hides the total rows and shipping fields, while billing address and method
        // have no visibility rule.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subtotalValue, orderReviewOrderReviewDataSubtotalValue);
            // The shipping row hides on a zero raw amount even when the chosen shipping text is
            // not empty.
            this.shippingRow.setVisibility(orderReviewOrderReviewDataShippingUnformatBVIGONEView);
            TextViewBindingAdapter.setText(this.shippingTitle, orderReviewOrderReviewDataShippingTitle);
            TextViewBindingAdapter.setText(this.shippingValue, orderReviewOrderReviewDataShippingValue);
            this.discountRow.setVisibility(orderReviewOrderReviewDataDiscountUnformatBVIGONEView);
            TextViewBindingAdapter.setText(this.discountTitle, orderReviewOrderReviewDataDiscountTitle);
            TextViewBindingAdapter.setText(this.discountValue, orderReviewOrderReviewDataDiscountValue);
            // Tax row example: a raw amount of 0.0 hides the row even though its title and value
            // texts are still set.
            this.taxRow.setVisibility(orderReviewOrderReviewDataTaxUnformatedValuVIGONEView);
            TextViewBindingAdapter.setText(this.taxTitle, orderReviewOrderReviewDataTaxTitle);
            TextViewBindingAdapter.setText(this.taxValue, orderReviewOrderReviewDataTaxValue);
            TextViewBindingAdapter.setText(this.billingAddress, orderReviewBillingAddress);
            // Example: a grand total value of null hides this row; a value of "0.00" keeps it
            // visible with that text.
            this.grandTotalRow.setVisibility(orderReviewOrderReviewDataGrandTotalValueJaNVIGONE);
            TextViewBindingAdapter.setText(this.grandTotalTitle, orderReviewOrderReviewDataGrandTotalTitle);
            TextViewBindingAdapter.setText(this.grandTotalValue, orderReviewOrderReviewDataGrandTotalValue);
            // The shipping address label and text share one visibility, as do the shipping method
            // label and text below.
            this.shippingAddressLabel.setVisibility(orderReviewShippingAddressEmptyViewGONEVisi);
            TextViewBindingAdapter.setText(this.shippingAddress, orderReviewShippingAddress);
            this.shippingAddress.setVisibility(orderReviewShippingAddressEmptyViewGONEVisi);
            this.shippingMethodLabel.setVisibility(orderReviewShippingMethodEmptyViewGONEVisible);
            TextViewBindingAdapter.setText(this.shippingMethod, orderReviewShippingMethod);
            this.shippingMethod.setVisibility(orderReviewShippingMethodEmptyViewGONEVisible);
            TextViewBindingAdapter.setText(this.billingMethod, orderReviewBillingMethod);
            // The subtotal row follows the same zero rule as the shipping, discount and tax rows.
            this.subtotalRow.setVisibility(orderReviewOrderReviewDataSubtotalUnformatBVIGONEView);
            TextViewBindingAdapter.setText(this.subtotalTitle, orderReviewOrderReviewDataSubtotalTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int mSourceId, android.view.View callbackArg_0) {
                // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler is read at the moment of the click, so one set after the last rebind is
        // used; with none set, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
            // handler != null
        if (handlerJavaLangObjectNull) {
                // handler.saveOrder(callbackArg_0)

            handler.saveOrder(callbackArg_0);
        }
    }
}
