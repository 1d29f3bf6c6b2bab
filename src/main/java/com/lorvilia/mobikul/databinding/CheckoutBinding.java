/*
 * Keeps the checkout step bar in step with three inputs, a CheckoutActivityData object, an enabled
 * flag and a CheckoutHandler, through one long of dirty bits. Setters and observed field changes
 * set bits and ask for a rebind; executeBindings later takes and clears the bits under the object
 * lock and rewrites just the views whose mask they hit. Each of the shipping, payment and review
 * steps reads its own clickable flag from the data and picks enabled or disabled drawables from
 * it. The full-invalidate bit 0x40 sits in every mask, so the first pass after construction writes
 * every view.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CheckoutHandler;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

/**
 * Binds the checkout step bar: three step lines and buttons whose drawables and clickability
 * follow CheckoutActivityData, plus the address step button. Click ids from ClickHandler are routed to the
 * CheckoutHandler in onClick.
 */
public class CheckoutBinding extends CheckoutActivityBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.container to slot 8, the only view found by id rather than by binding tag; it
     * becomes the FrameLayout handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ImageView addressStepButton;
    private final ImageView shippingLine;
    private final ImageView shippingButton;
    private final ImageView paymentLine;
    private final ImageView paymentButton;
    private final ImageView reviewLine;
    private final ImageView reviewButton;

    /**
     * Built once in the constructor and reattached on each matching pass, so the same listener
     * objects are reused.
     */
    private final View.OnClickListener shippingListener;
    private final View.OnClickListener editListener;
    private final View.OnClickListener paymentListener;

    /**
     * Bit map: 0x1 data object, 0x2 enabled, 0x4 handler, 0x8, 0x10 and 0x20 data fields 18, 31
     * and 114, 0x40 full invalidate. It starts at -1 so hasPendingBindings is true until the first
     * pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 9-slot array: slots 0 to 7 are the tagged views read below, slot 8
        // the container from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which setCheckoutData fills with the data object.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[8]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find this view; every view below
        // is cleared the same way.
        this.rootLayout.setTag(null);

        this.addressStepButton = (ImageView) bindings[1];
        this.addressStepButton.setTag(null);

        this.shippingLine = (ImageView) bindings[2];
        this.shippingLine.setTag(null);

        this.shippingButton = (ImageView) bindings[3];
        this.shippingButton.setTag(null);

        this.paymentLine = (ImageView) bindings[4];
        this.paymentLine.setTag(null);

        this.paymentButton = (ImageView) bindings[5];
        this.paymentButton.setTag(null);

        this.reviewLine = (ImageView) bindings[6];
        this.reviewLine.setTag(null);

        this.reviewButton = (ImageView) bindings[7];
        this.reviewButton.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);

        // the id passed here is the sourceViewId received in onClick
        shippingListener = new ClickHandler(this, 2);
        // Ids and targets: editListener 1 calls onClickEdit, shippingListener 2 calls
        // onClickShippingMethod, and paymentListener 3 calls onClickPaymentMethod.
        editListener = new ClickHandler(this, 1);
        paymentListener = new ClickHandler(this, 3);

        // Called after the listeners are built, because the first pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x40 lies in every mask, so any earlier partial bits would
            // add nothing to the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Bit 0x2 falls only in mask 0x42, so a new value changes just the visibility of the
        // shipping line and button.
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in no mask of executeBindings, so a new handler updates no view. onClick reads
     * this.handler at click time instead.
     */
    @Override
    public void setHandler(CheckoutHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCheckoutData(CheckoutActivityData checkoutData) {
        // Moves slot 0 to the new object so its field changes reach onChangeData; bit 0x1 is in
        // the payment, shipping and review masks, so all three steps redraw.
        updateRegistration(0, checkoutData);
        this.checkoutData = checkoutData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeData((CheckoutActivityData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CheckoutActivityData CheckoutData, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, as a new object would; ids 18,
        // 31 and 114 each mark one step. Example: id 31 sets 0x10; 0x10 & 0x51 is 0x10, so payment
        // redraws, while 0x10 & 0x49 and 0x10 & 0x61 are 0, so shipping and review stay. A true
        // return tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }

        // Field ids outside these four never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are copied to locals once, so every view set in this pass sees the same values
        // even if a setter runs meanwhile.
        boolean Enabled = this.enabled;
        CheckoutHandler handler = this.handler;
        CheckoutActivityData checkoutData = this.checkoutData;
        int ViewheaderHiddenViewGONEViewheaderHiddenViewVISIBLE = 0;
        boolean CheckoutDataIsShippingMethodClickable = false;
        Drawable CheckoutDataIsShippingMethodClickableCheckoutLineTopEnabledCheckoutLineTopDisabled = null;
        boolean CheckoutDataIsPaymentMethodClickable = false;
        Drawable CheckoutDataIsPaymentMethodClickableCheckoutLineTopEnabledCheckoutLineTopDisabled = null;
        Drawable CheckoutDataIsOrderReviewClickableCheckoutLineTopEnabledCheckoutLineTopDisabled = null;
        Drawable CheckoutDataIsPaymentMethodClickableCheckoutBtnEnabledBgCheckoutDisabled = null;
        Drawable CheckoutDataIsShippingMethodClickableCheckoutBtnEnabledBgCheckoutDisabled = null;
        boolean CheckoutDataIsOrderReviewClickable = false;
        Drawable CheckoutDataIsOrderReviewClickableCheckoutBtnEnabledBgCheckoutDisabled = null;

        // Mask 0x42 is enabled or full invalidate. Enabled true yields GONE and false yields
        // VISIBLE for the shipping line and button.
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (Enabled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read Enabled ? View.GONE : View.VISIBLE
            ViewheaderHiddenViewGONEViewheaderHiddenViewVISIBLE = ((Enabled) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x79 joins the three step masks, so the data getters are not called when only enabled or
        // handler changed.
        if ((dirtyFlags & 0x79L) != 0) {


            // Payment mask 0x51: data object, field 31 or full invalidate. A null data object
            // counts as not clickable, so the step gets the disabled line and button drawables.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read CheckoutData.isPaymentMethodClickable()
                    CheckoutDataIsPaymentMethodClickable = (checkoutData != null) ? checkoutData.isPaymentMethodClickable() : false;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (CheckoutDataIsPaymentMethodClickable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }

                    // read CheckoutData.isPaymentMethodClickable() ? @drawable/checkout_line_top_enabled : @drawable/checkout_line_top_disabled
                    CheckoutDataIsPaymentMethodClickableCheckoutLineTopEnabledCheckoutLineTopDisabled = ((CheckoutDataIsPaymentMethodClickable) ? (getDrawableFromResource(this.paymentLine, R.drawable.checkout_line_top_enabled)) : (getDrawableFromResource(this.paymentLine, R.drawable.checkout_line_top_disabled)));
                    // read CheckoutData.isPaymentMethodClickable() ? @drawable/bg_btn_checkout_enabled : @drawable/bg_btn_checkout_disabled
                    CheckoutDataIsPaymentMethodClickableCheckoutBtnEnabledBgCheckoutDisabled = ((CheckoutDataIsPaymentMethodClickable) ? (getDrawableFromResource(this.paymentButton, R.drawable.bg_btn_checkout_enabled)) : (getDrawableFromResource(this.paymentButton, R.drawable.bg_btn_checkout_disabled)));
                }
            // Shipping mask 0x49: data object, field 18 or full invalidate; null data again means
            // disabled.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read CheckoutData.isShippingMethodClickable()
                    CheckoutDataIsShippingMethodClickable = (checkoutData != null) ? checkoutData.isShippingMethodClickable() : false;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (CheckoutDataIsShippingMethodClickable) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                    // read CheckoutData.isShippingMethodClickable() ? @drawable/checkout_line_top_enabled : @drawable/checkout_line_top_disabled
                    CheckoutDataIsShippingMethodClickableCheckoutLineTopEnabledCheckoutLineTopDisabled = ((CheckoutDataIsShippingMethodClickable) ? (getDrawableFromResource(this.shippingLine, R.drawable.checkout_line_top_enabled)) : (getDrawableFromResource(this.shippingLine, R.drawable.checkout_line_top_disabled)));
                    // read CheckoutData.isShippingMethodClickable() ? @drawable/bg_btn_checkout_enabled : @drawable/bg_btn_checkout_disabled
                    CheckoutDataIsShippingMethodClickableCheckoutBtnEnabledBgCheckoutDisabled = ((CheckoutDataIsShippingMethodClickable) ? (getDrawableFromResource(this.shippingButton, R.drawable.bg_btn_checkout_enabled)) : (getDrawableFromResource(this.shippingButton, R.drawable.bg_btn_checkout_disabled)));
                }
            // Review mask 0x61: data object, field 114 or full invalidate; null data again means
            // disabled.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read CheckoutData.isOrderReviewClickable()
                    CheckoutDataIsOrderReviewClickable = (checkoutData != null) ? checkoutData.isOrderReviewClickable() : false;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (CheckoutDataIsOrderReviewClickable) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }

                    // read CheckoutData.isOrderReviewClickable() ? @drawable/bg_btn_checkout_enabled : @drawable/bg_btn_checkout_disabled
                    CheckoutDataIsOrderReviewClickableCheckoutBtnEnabledBgCheckoutDisabled = ((CheckoutDataIsOrderReviewClickable) ? (getDrawableFromResource(this.reviewButton, R.drawable.bg_btn_checkout_enabled)) : (getDrawableFromResource(this.reviewButton, R.drawable.bg_btn_checkout_disabled)));
                    // read CheckoutData.isOrderReviewClickable() ? @drawable/checkout_line_top_enabled : @drawable/checkout_line_top_disabled
                    CheckoutDataIsOrderReviewClickableCheckoutLineTopEnabledCheckoutLineTopDisabled = ((CheckoutDataIsOrderReviewClickable) ? (getDrawableFromResource(this.reviewLine, R.drawable.checkout_line_top_enabled)) : (getDrawableFromResource(this.reviewLine, R.drawable.checkout_line_top_disabled)));
                }
        }
        // The address listener depends on nothing observed, so it is attached only on a full
        // invalidate, which the constructor always triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addressStepButton.setOnClickListener(this.editListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shippingLine, CheckoutDataIsShippingMethodClickableCheckoutLineTopEnabledCheckoutLineTopDisabled);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.shippingButton, CheckoutDataIsShippingMethodClickableCheckoutBtnEnabledBgCheckoutDisabled);
            // setOnClick sets the listener and then the clickable flag, so a disabled step keeps
            // its listener but ignores taps.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.shippingButton, this.shippingListener, CheckoutDataIsShippingMethodClickable);
        }
        // Only the shipping pair takes its visibility from enabled; the payment and review views
        // get no visibility here.
        if ((dirtyFlags & 0x42L) != 0) {

            this.shippingLine.setVisibility(ViewheaderHiddenViewGONEViewheaderHiddenViewVISIBLE);
            this.shippingButton.setVisibility(ViewheaderHiddenViewGONEViewheaderHiddenViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.paymentLine, CheckoutDataIsPaymentMethodClickableCheckoutLineTopEnabledCheckoutLineTopDisabled);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.paymentButton, CheckoutDataIsPaymentMethodClickableCheckoutBtnEnabledBgCheckoutDisabled);
            // The payment button receives paymentListener, whose id 3 onClick routes to
            // onClickPaymentMethod.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.paymentButton, this.paymentListener, CheckoutDataIsPaymentMethodClickable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reviewLine, CheckoutDataIsOrderReviewClickableCheckoutLineTopEnabledCheckoutLineTopDisabled);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.reviewButton, CheckoutDataIsOrderReviewClickableCheckoutBtnEnabledBgCheckoutDisabled);
            // Unlike shipping and payment, the review button gets only clickability; no listener
            // is attached to it here.
            this.reviewButton.setClickable(CheckoutDataIsOrderReviewClickable);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        CheckoutHandler handler = null;
        CheckoutActivityData checkoutData = null;

        // A null handler makes the click do nothing, while null data is passed on as is; ids other
        // than 1, 2 and 3 reach default and are ignored.
        switch (sourceViewId) {
            case 1: {
                handler = this.handler;
                checkoutData = this.checkoutData;
                if (handler != null) {
                    handler.onClickEdit(callbackView, checkoutData);
                }
                break;
            }
            case 2: {
                handler = this.handler;
                checkoutData = this.checkoutData;
                if (handler != null) {
                    handler.onClickShippingMethod(callbackView, checkoutData);
                }
                break;
            }
            case 3: {
                handler = this.handler;
                checkoutData = this.checkoutData;
                if (handler != null) {
                    handler.onClickPaymentMethod(callbackView, checkoutData);
                }
                break;
            }
            default:
                break;
        }
    }
}
