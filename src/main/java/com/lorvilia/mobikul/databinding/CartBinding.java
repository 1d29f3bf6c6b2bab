/*
 * Binds a cart details response to the cart screen's views and sends six button clicks to a cart
 * action listener. The setters for the cart and the listener set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, works out visibilities, texts and the
 * apply-coupon colour from the cart, and writes only the view groups whose bits are set. Property
 * changes on the observed cart come back through onFieldChange, and text typed into the coupon
 * field flows the other way through an inverse-binding watcher. Each click handler reads the
 * listener and cart fields at the moment of the click.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CartActionListener;
import com.lorvilia.mobikul.model.cart.CartDetailsResponse;
import com.lorvilia.mobikul.model.cart.Discount;
import com.lorvilia.mobikul.model.cart.GrandTotal;
import com.lorvilia.mobikul.model.cart.Item;
import com.lorvilia.mobikul.model.cart.Shipping;
import com.lorvilia.mobikul.model.cart.Subtotal;
import com.lorvilia.mobikul.model.cart.Tax;

import java.util.List;

public class CartBinding extends CartDetailsBinding implements ClickHandler.ClickCallback {

    /**
     * No layouts are included, so mapBindings has nothing to expand here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the mapped array; only the
     * products list is found this way, at slot 28.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.products_rv, 28);
    }

    /**
     * These six listeners are ClickHandler instances built in the constructor with callback ids 1
     * to 6, and each of them calls back into onClick with its own id.
     */
    private final View.OnClickListener applyCouponClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener checkoutClickListener;
    private final View.OnClickListener clearCartClickListener;
    // Writes the edited coupon text back into the cart details
    private InverseBindingListener couponCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit's current text on every change; while no cart is bound, the typed
            // text is not stored anywhere.
            String couponCode = TextViewBindingAdapter.getTextString(CartBinding.this.couponEdit);
            CartDetailsResponse cartDetailsResponse = CartBinding.this.cartDetails;
            if (cartDetailsResponse != null) {
                cartDetailsResponse.setCouponCode(couponCode);
            }
        }
    };
    private final View.OnClickListener couponClickListener;
    /**
     * Bit 1 means the cart was replaced or changed as a whole, bit 2 that the listener was set,
     * bit 4 that cart field 41 changed, and bit 8 that a full rebind was requested. It starts at
     * -1 (all bits), which the constructor's invalidateAll replaces with 8; every access holds the
     * lock on this.
     */
    private long mDirtyFlags = -1;
    /**
     * Filled from fixed slots of the mapped view array in the constructor, and used only by
     * executeBindings.
     */
    private final FrameLayout cartContainer;
    private final TextView cartTotalText;
    private final TextView discountTitleText;
    private final TextView grandTotalTitleText;
    private final TextView grandTotalValueText;
    private final TextView itemsCountText;
    private final TextView messageText;
    private final TextView subtotalText;
    private final TableRow discountRow;
    private final TextView discountValueText;
    private final TableRow grandTotalRow;
    private final TextView priceInclTaxText;
    private final TableRow shippingRow;
    private final TextView shippingTitleText;
    private final TextView shippingValueText;
    private final TableRow priceInclTaxRow;
    private final TextView taxTitleText;
    private final TextView taxValueText;
    private final TableRow taxRow;
    private final Button backButton;
    private final Button clearCartButton;
    private final EditText couponEdit;
    private final View.OnClickListener updateCartClickListener;

    /**
     * mapBindings walks the inflated layout and collects 29 views into an array indexed by binding
     * slot, which the private constructor then unpacks.
     */
    public CartBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View view, Object[] Objects)
    {
        // Hands the base class the seven views it keeps, plus a local field count of 1, the single
        // observable slot that the cart uses.
        super(bindingComponent, view, 1, (Button) Objects[9], (TextView) Objects[10], (ProgressBar) Objects[27], (Button) Objects[26],
                (RecyclerView) Objects[28], (NestedScrollView) Objects[1], (Button) Objects[6]);
        // Clearing each tag removes the layout tag that mapBindings read to find the view.
        this.applyCouponButton.setTag(null);
        this.removeCouponText.setTag(null);
        this.progressBar.setTag(null);
        this.cartContainer = (FrameLayout) Objects[0];
        this.cartContainer.setTag(null);
        this.priceInclTaxRow = (TableRow) Objects[11];
        this.priceInclTaxRow.setTag(null);
        this.priceInclTaxText = (TextView) Objects[12];
        this.priceInclTaxText.setTag(null);
        this.subtotalText = (TextView) Objects[13];
        this.subtotalText.setTag(null);
        this.shippingRow = (TableRow) Objects[14];
        this.shippingRow.setTag(null);
        this.shippingTitleText = (TextView) Objects[15];
        this.shippingTitleText.setTag(null);
        this.shippingValueText = (TextView) Objects[16];
        this.shippingValueText.setTag(null);
        this.discountRow = (TableRow) Objects[17];
        this.discountRow.setTag(null);
        this.discountTitleText = (TextView) Objects[18];
        this.discountTitleText.setTag(null);
        this.discountValueText = (TextView) Objects[19];
        this.discountValueText.setTag(null);
        this.messageText = (TextView) Objects[2];
        this.messageText.setTag(null);
        this.taxRow = (TableRow) Objects[20];
        this.taxRow.setTag(null);
        this.taxTitleText = (TextView) Objects[21];
        this.taxTitleText.setTag(null);
        this.taxValueText = (TextView) Objects[22];
        this.taxValueText.setTag(null);
        this.grandTotalRow = (TableRow) Objects[23];
        this.grandTotalRow.setTag(null);
        this.grandTotalTitleText = (TextView) Objects[24];
        this.grandTotalTitleText.setTag(null);
        this.grandTotalValueText = (TextView) Objects[25];
        this.grandTotalValueText.setTag(null);
        this.itemsCountText = (TextView) Objects[3];
        this.itemsCountText.setTag(null);
        this.cartTotalText = (TextView) Objects[4];
        this.cartTotalText.setTag(null);
        this.backButton = (Button) Objects[5];
        this.backButton.setTag(null);
        this.clearCartButton = (Button) Objects[7];
        this.clearCartButton.setTag(null);
        this.couponEdit = (EditText) Objects[8];
        this.couponEdit.setTag(null);
        this.proceedToCheckoutButton.setTag(null);
        this.scrollView.setTag(null);
        this.updateCartButton.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(view);
        // The ids given here are the callback ids that onClick switches on: 1 back, 2 update cart,
        // 3 clear cart, 4 apply coupon, 5 remove coupon, 6 checkout.
        this.clearCartClickListener = new ClickHandler(this, 3);
        this.applyCouponClickListener = new ClickHandler(this, 4);
        this.backClickListener = new ClickHandler(this, 1);
        this.updateCartClickListener = new ClickHandler(this, 2);
        this.couponClickListener = new ClickHandler(this, 5);
        this.checkoutClickListener = new ClickHandler(this, 6);
        // Bit 8 falls inside all three write masks (0xd, 0x9 and 0x8), so the first pass writes
        // every view and attaches the click listeners and the coupon watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // This assigns rather than ORs. Pending bits are dropped, but bit 8 alone already
            // makes every write block run.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Reports true for any set bit, including bit 2 on its own, even though that bit triggers
        // no view writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(CartActionListener cartActionListener)
    {
        // The listener is not observed, and bit 2 is outside every write mask in executeBindings;
        // clicks simply read this field when they happen.
        this.listener = cartActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCartDetails(CartDetailsResponse cartDetailsResponse)
    {
        // Points the observer in local slot 0 at the new cart, so that cart's property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, cartDetailsResponse);
        this.cartDetails =cartDetailsResponse;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCart((CartDetailsResponse) object, fieldId);
    }

    /**
     * Field id 0 sets bit 1, which rebuilds every cart-driven view. Field id 41 sets only bit 4,
     * which recomputes just the apply-coupon button. Any other id returns false. A true result
     * makes the base class schedule a rebind.
     */
    private boolean onChangeCart(CartDetailsResponse cartDetailsResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 41) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of having its change wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartActionListener cartActionListener = this.listener;
        CartDetailsResponse cartDetailsResponse = this.cartDetails;
        Subtotal subtotal;
        Shipping shipping;
        boolean couponCodeNull;
        boolean taxIncludedInPrice;
        boolean shippingIncludesTax;
        int shippingRowVisibility;
        int priceInclTaxRowVisibility;
        String itemsCountString;
        int grandTotalRowVisibility;
        String grandTotalValue;
        int scrollViewVisibility;
        int progressBarVisibility;
        int taxRowVisibility;
        String taxValue;
        String grandTotalTitle;
        boolean proceedToCheckout;
        int proceedToCheckoutButtonVisibility;
        String taxTitle;
        String cartTotalString;
        int messageVisibility;
        boolean applyButtonEnabled;
        int applyCouponButtonColor;
        String subtotalValue;
        String shippingTitle;
        String message;
        String discountValue;
        String discountTitle;
        String couponCode;
        int discountRowVisibility;
        // Mask 0xd covers bits 1, 4 and 8, and mask 0x9 covers bits 1 and 8. When only bit 4 is
        // set, just the apply-coupon button's colour and enabled state are recomputed and written.
        // Everything else is written only under 0x9, so the null defaults are never applied.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                GrandTotal grandTotal;
                Tax tax;
                List<Item> items;
                boolean checkoutEnabled;
                Discount discount;
                int taxIncludeInPrice;
                // With a null cart, every amount and the item count are zero. That hides each
                // total row, shows the progress bar and the message, and hides the scroll view and
                // the proceed-to-checkout button.
                if (cartDetailsResponse != null) {
                    grandTotal = cartDetailsResponse.getGrandTotal();
                    subtotal = cartDetailsResponse.getSubtotal();
                    tax = cartDetailsResponse.getTax();
                    couponCode = cartDetailsResponse.getCouponCode();
                    message = cartDetailsResponse.getMessage();
                    items = cartDetailsResponse.getItems();
                    shipping = cartDetailsResponse.getShipping();
                    taxIncludeInPrice = cartDetailsResponse.getTaxIncludeInPrice();
                    proceedToCheckout = cartDetailsResponse.isProceedToCheckout();
                    checkoutEnabled = cartDetailsResponse.isCheckoutEnabled();
                    discount = cartDetailsResponse.getDiscount();
                } else {
                    taxIncludeInPrice = 0;
                    grandTotal = null;
                    subtotal = null;
                    tax = null;
                    couponCode = null;
                    message = null;
                    items = null;
                    shipping = null;
                    proceedToCheckout = false;
                    checkoutEnabled = false;
                    discount = null;
                }
                // Bits from 0x10 upward are set only on this local copy, never written back, and
                // record which way each condition went. Later steps test 0x40000, 0x80000,
                // 0x100000 and 0xc0000000 to decide which extra getter to call.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (checkoutEnabled) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // A missing total part gives amount 0 and null texts, so its row is hidden just as
                // it would be for an amount of exactly zero.
                float grandTotalAmount;
                if (grandTotal != null) {
                    grandTotalValue = grandTotal.getValue();
                    grandTotalTitle = grandTotal.getTitle();
                    grandTotalAmount = grandTotal.getUnformatedValue();
                } else {
                    grandTotalAmount = 0.0F;
                    grandTotalValue = null;
                    grandTotalTitle = null;
                }
                float subtotalAmount;
                if (subtotal != null) {
                    subtotalValue = subtotal.getValue();
                    subtotalAmount = subtotal.getUnformatedValue();
                } else {
                    subtotalAmount = 0.0F;
                    subtotalValue = null;
                }
                float taxAmount;
                if (tax != null) {
                    taxValue = tax.getValue();
                    taxTitle = tax.getTitle();
                    taxAmount = tax.getUnformatedValue();
                } else {
                    taxAmount = 0.0F;
                    taxValue = null;
                    taxTitle = null;
                }
                couponCodeNull = couponCode == null;
                // A taxIncludeInPrice of 1 sets bit 0x80000000 below, and the subtotal label
                // becomes the price_incl_tax string built around the subtotal title; any other
                // value keeps the plain title.
                taxIncludedInPrice = taxIncludeInPrice == 1;
                boolean checkoutBlocked = !proceedToCheckout;
                // The proceed-to-checkout button's visibility follows checkoutEnabled, but its enabled state
                // follows proceedToCheckout (set in the 0x9 write block).
                proceedToCheckoutButtonVisibility = checkoutEnabled ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (couponCodeNull) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (taxIncludedInPrice) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (checkoutBlocked) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                int size;
                // A null item list counts as zero items, which hides the scroll view and shows the
                // progress bar.
                if (items != null) {
                    size = items.size();
                } else {
                    size = 0;
                }
                int shippingInclTax;
                float shippingAmount;
                if (shipping != null) {
                    shippingTitle = shipping.getTitle();
                    shippingInclTax = shipping.getShippingInclTax();
                    shippingAmount = shipping.getUnformatedValue();
                } else {
                    shippingInclTax = 0;
                    shippingAmount = 0.0F;
                    shippingTitle = null;
                }
                float discountAmount;
                if (discount != null) {
                    discountValue = discount.getValue();
                    discountAmount = discount.getUnformatedValue();
                    discountTitle = discount.getTitle();
                } else {
                    discountAmount = 0.0F;
                    discountValue = null;
                    discountTitle = null;
                }
                // For example, a grand total value of "25.00" gives the cart_total string followed
                // by " : 25.00".
                cartTotalString = this.cartTotalText.getResources().getString(R.string.cart_total) + " : " + grandTotalValue;
                // Amounts are compared with exactly zero. A discount of 0.0 hides the discount
                // row, while 0.01 shows it.
                boolean grandTotalZero = grandTotalAmount == 0.0;
                boolean subtotalZero = subtotalAmount == 0.0;
                boolean taxZero = taxAmount == 0.0;
                messageVisibility = checkoutBlocked ? View.VISIBLE : View.GONE;
                // For example, 3 items give "3 " followed by the cart_items string.
                String itemsCountPrefix = size + " ";
                boolean hasItems = size != 0;
                // a shipping tax setting of 2 shows the shipping value including tax
                shippingIncludesTax = shippingInclTax == 2;
                boolean shippingZero = shippingAmount == 0.0;
                boolean discountZero = discountAmount == 0.0;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (grandTotalZero) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (subtotalZero) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (taxZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasItems) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (shippingIncludesTax) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (shippingZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (discountZero) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                grandTotalRowVisibility = grandTotalZero ? View.GONE : View.VISIBLE;
                priceInclTaxRowVisibility = subtotalZero ? View.GONE : View.VISIBLE;
                taxRowVisibility = taxZero ? View.GONE : View.VISIBLE;
                itemsCountString = itemsCountPrefix + this.itemsCountText.getResources().getString(R.string.cart_items);
                // An empty cart shows the progress bar and hides the scroll view; 2 items do the
                // reverse.
                progressBarVisibility = hasItems ? View.GONE : View.VISIBLE;
                scrollViewVisibility = hasItems ? View.VISIBLE : View.GONE;
                shippingRowVisibility = shippingZero ? View.GONE : View.VISIBLE;
                discountRowVisibility = discountZero ? View.GONE : View.VISIBLE;
            } else {
                priceInclTaxRowVisibility = 0;
                itemsCountString = null;
                discountRowVisibility = 0;
                couponCode = null;
                grandTotalRowVisibility = 0;
                grandTotalValue = null;
                scrollViewVisibility = 0;
                shippingIncludesTax = false;
                shippingRowVisibility = 0;
                progressBarVisibility = 0;
                taxRowVisibility = 0;
                subtotalValue = null;
                subtotal = null;
                taxValue = null;
                message = null;
                discountValue = null;
                shipping = null;
                grandTotalTitle = null;
                proceedToCheckout = false;
                proceedToCheckoutButtonVisibility = 0;
                discountTitle = null;
                taxTitle = null;
                couponCodeNull = false;
                taxIncludedInPrice = false;
                cartTotalString = null;
                shippingTitle = null;
                messageVisibility = 0;
            }
            // Read whenever bit 1, 4 or 8 is set. Status 1 enables the button with colorAccent,
            // and any other status, or a null cart (treated as 0), disables it with grey_400.
            applyButtonEnabled = (cartDetailsResponse != null ? cartDetailsResponse.getApplyButtonStatus() : 0) == 1;
            if ((dirtyFlags & 0xdL) != 0) {
                if (applyButtonEnabled) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                }
            }
            if (applyButtonEnabled) {
                applyCouponButtonColor = getColorFromResource(this.applyCouponButton, R.color.colorAccent);
            } else {
                applyCouponButtonColor = getColorFromResource(this.applyCouponButton, R.color.grey_400);
            }
        } else {
            subtotalValue = null;
            priceInclTaxRowVisibility = 0;
            applyButtonEnabled = false;
            shippingTitle = null;
            couponCode = null;
            discountRowVisibility = 0;
            discountTitle = null;
            discountValue = null;
            shippingIncludesTax = false;
            shippingRowVisibility = 0;
            message = null;
            applyCouponButtonColor = 0;
            progressBarVisibility = 0;
            subtotal = null;
            shipping = null;
            couponCodeNull = false;
            taxIncludedInPrice = false;
            itemsCountString = null;
            grandTotalValue = null;
            scrollViewVisibility = 0;
            proceedToCheckoutButtonVisibility = 0;
            grandTotalTitle = null;
            proceedToCheckout = false;
            grandTotalRowVisibility = 0;
            taxValue = null;
            taxTitle = null;
            cartTotalString = null;
            messageVisibility = 0;
            taxRowVisibility = 0;
        }
        // The shipping value including tax is fetched only when the shipping tax setting was 2,
        // which the code above records as bit 0x80000.
        String shippingValue = (dirtyFlags & 0x80000L) != 0 && shipping != null ? shipping.getValueInclTax() : null;
        String subtotalTitleInclTax;
        String subtotalTitle;
        // One half of 0xc0000000 was set above whenever bit 1 or 8 was present, so the subtotal
        // title is fetched on each full pass. The price_incl_tax form is built only when tax is
        // included in the price.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            if (subtotal != null) {
                subtotalTitle = subtotal.getTitle();
            } else {
                subtotalTitle = null;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // The subtotal title is formatted into the price_incl_tax string resource as its
                // argument.
                subtotalTitleInclTax = this.priceInclTaxText.getResources().getString(R.string.price_incl_tax, subtotalTitle);
            } else {
                subtotalTitleInclTax = null;
            }
        } else {
            subtotalTitleInclTax = null;
            subtotalTitle = null;
        }
        // The value without tax is fetched only for shipping tax settings other than 2, recorded
        // as bit 0x40000.
        String shippingValueExclTax = (dirtyFlags & 0x40000L) != 0 && shipping != null ? shipping.getValue() : null;
        // A null code and an empty code are both treated as empty, and that hides the remove-coupon
        // text. A code such as "SAVE10" keeps it visible.
        boolean couponCodeEmpty = (dirtyFlags & 0x100000L) != 0 && couponCode != null ? couponCode.isEmpty() : false;
        int removeCouponTextVisibility;
        // Picks the final shipping value and subtotal label from the two forms fetched above. It
        // also treats a null coupon code as empty before deciding whether the remove-coupon text
        // is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!shippingIncludesTax) {
                shippingValue = shippingValueExclTax;
            }
            if (couponCodeNull) {
                couponCodeEmpty = true;
            }
            if (taxIncludedInPrice) {
                subtotalTitle = subtotalTitleInclTax;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (couponCodeEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            removeCouponTextVisibility = couponCodeEmpty ? View.GONE : View.VISIBLE;
        } else {
            removeCouponTextVisibility = 0;
            subtotalTitle = null;
            shippingValue = null;
        }
        // Runs for bit 4 alone as well as for full passes, so a field-41 change restyles only this
        // button.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.applyCouponButton, Converters.convertColorToDrawable(applyCouponButtonColor));
            this.applyCouponButton.setEnabled(applyButtonEnabled);
        }
        // Only a full rebind (bit 8) attaches the click listeners and the coupon watcher; ordinary
        // cart updates leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.applyCouponButton.setOnClickListener(this.applyCouponClickListener);
            this.removeCouponText.setOnClickListener(this.couponClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
            this.clearCartButton.setOnClickListener(this.clearCartClickListener);
            // Only the after-change inverse listener is installed, so each text change in the
            // coupon field calls couponCodeWatcher.onChange.
            TextViewBindingAdapter.setTextWatcher(this.couponEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.couponCodeWatcher);
            this.proceedToCheckoutButton.setOnClickListener(this.checkoutClickListener);
            this.updateCartButton.setOnClickListener(this.updateCartClickListener);
        }
        // Every text and visibility that comes from the cart is written together, whenever bit 1
        // or 8 was set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.removeCouponText.setVisibility(removeCouponTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
            this.priceInclTaxRow.setVisibility(priceInclTaxRowVisibility);
            TextViewBindingAdapter.setText(this.priceInclTaxText, subtotalTitle);
            TextViewBindingAdapter.setText(this.subtotalText, subtotalValue);
            this.shippingRow.setVisibility(shippingRowVisibility);
            TextViewBindingAdapter.setText(this.shippingTitleText, shippingTitle);
            TextViewBindingAdapter.setText(this.shippingValueText, shippingValue);
            this.discountRow.setVisibility(discountRowVisibility);
            TextViewBindingAdapter.setText(this.discountTitleText, discountTitle);
            TextViewBindingAdapter.setText(this.discountValueText, discountValue);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setVisibility(messageVisibility);
            this.taxRow.setVisibility(taxRowVisibility);
            TextViewBindingAdapter.setText(this.taxTitleText, taxTitle);
            TextViewBindingAdapter.setText(this.taxValueText, taxValue);
            this.grandTotalRow.setVisibility(grandTotalRowVisibility);
            TextViewBindingAdapter.setText(this.grandTotalTitleText, grandTotalTitle);
            TextViewBindingAdapter.setText(this.grandTotalValueText, grandTotalValue);
            TextViewBindingAdapter.setText(this.itemsCountText, itemsCountString);
            TextViewBindingAdapter.setText(this.cartTotalText, cartTotalString);
            TextViewBindingAdapter.setText(this.couponEdit, couponCode);
            this.proceedToCheckoutButton.setEnabled(proceedToCheckout);
            this.proceedToCheckoutButton.setVisibility(proceedToCheckoutButtonVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
    }

    /**
     * Each case does nothing if no listener is set, and cases 2, 4, 5 and 6 also require a bound
     * cart. Cases 4 and 5 make the same onCouponClick call with the current coupon code, so the
     * clicked view is the only argument that differs between them.
     */
    @Override
    public final void onClick(int callbackId, View view)
    {
        CartActionListener cartActionListener;
        CartDetailsResponse cartDetailsResponse;
        switch (callbackId) {
            case 1:
                cartActionListener = this.listener;
                if (cartActionListener != null) {
                    cartActionListener.onBackClick(view);
                }
                return;
            case 2:
                cartActionListener = this.listener;
                cartDetailsResponse = this.cartDetails;
                if (cartActionListener != null && cartDetailsResponse != null) {
                    // Passes the cart's item ids and quantities exactly as the cart returns them.
                    cartActionListener.onUpdateCartClick(view, cartDetailsResponse.getItemIds(), cartDetailsResponse.getQtys());
                }
                return;
            case 3:
                cartActionListener = this.listener;
                if (cartActionListener != null) {
                    cartActionListener.onClearCartClick(view);
                }
                return;
            case 4:
                cartActionListener = this.listener;
                cartDetailsResponse = this.cartDetails;
                if (cartActionListener != null && cartDetailsResponse != null) {
                    cartActionListener.onCouponClick(view, cartDetailsResponse.getCouponCode());
                }
                return;
            case 5:
                cartActionListener = this.listener;
                cartDetailsResponse = this.cartDetails;
                if (cartActionListener != null && cartDetailsResponse != null) {
                    cartActionListener.onCouponClick(view, cartDetailsResponse.getCouponCode());
                }
                return;
            case 6:
                cartActionListener = this.listener;
                cartDetailsResponse = this.cartDetails;
                if (cartActionListener != null && cartDetailsResponse != null) {
                    // The virtual and guest-checkout flags are read from the cart and passed to
                    // onCheckoutClick as primitive booleans.
                    Boolean isVirtual = cartDetailsResponse.getIsVirtual();
                    Boolean allowGuestCheckout = cartDetailsResponse.getAllowedGuestCheckout();
                    cartActionListener.onCheckoutClick(isVirtual.booleanValue(), allowGuestCheckout.booleanValue());
                }
                return;
            default:
                return;
        }
    }
}
