/*
 * Binds one cart row: each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings later copies and clears those bits, reads only the item fields the
 * set bits call for, and pushes text, visibility, image and listener updates into the views. The
 * item drives name, unit, stock text, image, quantity and whether the options table and message
 * list show; the price display mode together with the item chooses tax-inclusive or plain prices;
 * the stock flag toggles the stock note. Clicks return through onClick by id and go to the
 * handler, and edits in the quantity field are written back into the item by an inverse listener.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CartItemHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.cart.CartOptionItem;
import com.lorvilia.mobikul.model.cart.Item;
import com.lorvilia.mobikul.model.cart.ItemMessage;

import java.util.List;

public class CartItemBindingImpl extends CartItemBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots for views that have an id but receive no bound value: slots 15 to
     * 17 hold the shimmer container, name container and bottom divider, which are only handed to
     * the superclass as references.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimmer_container, 15);
        sViewsWithIds.put(R.id.item_name_container, 16);
        sViewsWithIds.put(R.id.divider_view_1, 17);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Views reachable only through their slot: 3 shows the name, 4 the product unit, 5 the stock
     * note, 10 the unit price, 14 the subtotal, and 7 only gets a click listener.
     */
    private final TextView mboundView10;
    private final TextView mboundView14;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    // variables
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each listener is built with the id that onClick switches on: mCallback6 uses 1, mCallback10
     * 2, mCallback12 3, mCallback11 4 and mCallback13 5.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback12;

    public CartItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Locates all 18 slots, indexes 0 to 17, under the root in one pass and hands the array to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CartItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass field expects, so a slot holding a different
        // view type fails here with ClassCastException; the local field count of 0 means no
        // observable is ever registered.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (View) bindings[8]
                , (View) bindings[17]
                , (ImageView) bindings[13]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[16]
                , (TableLayout) bindings[6]
                , (ImageView) bindings[1]
                , (TextInputEditText) bindings[12]
                , (ShimmerFrameLayout) bindings[15]
        );
        this.decreaseQtyButton.setTag(null);
        this.deleteButton.setTag(null);
        this.divider.setTag(null);
        this.increaseQtyButton.setTag(null);
        this.optionsList.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsTable.setTag(null);
        this.productImage.setTag(null);
        this.qtyInput.setTag(null);
        // Clears the tag each bound view carries from the layout, then marks the root with this
        // binding.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        // The listeners are final, so they are created here, before invalidateAll schedules the
        // first pass that attaches them under bit 0x20.
        mCallback11 = new ClickHandler(this, 4);
        mCallback10 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 5);
        mCallback12 = new ClickHandler(this, 3);
        // invalidate
        invalidateAll();
    }
    /**
     * Overwrites all pending bits, including the -1 the field starts with, with 0x20; every mask
     * executeBindings tests (0x21, 0x24, 0x2c, 0x20) includes that bit, so the next pass redoes
     * every binding and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the moment between field initialisation and the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setStockVisible(Boolean stockVisible) {
        // Bit 0x1 feeds only the stock-note visibility through mask 0x21. The field is written
        // before the lock is taken, and executeBindings reads fields only after clearing the bits,
        // so a value set during a pass is caught by the pass its own bit schedules.
        this.mStockVisible = stockVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override
    public void setHandler(CartItemHandler handler) {
        // Bit 0x2 is in none of the masks executeBindings tests, so no view is refreshed; onClick
        // reads mHandler when the click happens, so a new handler takes effect on the next click
        // without a rebind.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setItem(Item item) {
        // Bit 0x4 refreshes every item-driven view through mask 0x24 and, through mask 0x2c, the
        // two price texts as well.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    @Override
    public void setPriceDisplayMode(Integer priceDisplayMode) {
        // Bit 0x8 affects only the price texts through mask 0x2c; a null mode unboxes to 0, which
        // selects the plain prices.
        this.mPriceDisplayMode = priceDisplayMode;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Only stores the value: no bit is set and no rebind is requested.
        this.mPosition = position;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a setter racing with this
        // pass sets fresh bits for the next one; from then on the pass works on the local copy,
        // adding branch bits as each condition resolves so later blocks read only the item fields
        // the chosen branch needs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stockVisible
        Boolean stockVisible = mStockVisible;
        // handler
        CartItemHandler handler = mHandler;
        // item
        Item item = mItem;
        // priceDisplayMode
        Integer priceDisplayMode = mPriceDisplayMode;
        // item != null ? item.messages : null
        List<ItemMessage> itemMessagesItemGetMessagesJavaUtilListNull = null;
        // item != null ? item.qty : null
        String itemQty = null;
        // item != null ? item.image : null
        String itemImage = null;
        // stockVisible ? View.VISIBLE : View.GONE
        int stockVisibleViewVISIBLEViewGONE = 0;
        // item != null ? item.optionItems : null
        List<CartOptionItem> itemOptionItems = null;
        // item != null ? item.name : null
        String itemName = null;
        // item != null ? item.remainingQty : 0
        int itemRemainingQty = 0;
        // item != null ? item.productUnit : null
        String itemProductUnit = null;
        // itemMessagesItemGetMessagesJavaUtilListNull != null
        boolean itemMessagesItemGetMessagesJavaUtilListNullJavaLangObjectNull = false;
        // itemMessagesItemGetMessagesJavaUtilListNull != null && itemMessagesItemGetMessagesJavaUtilListNull.size() > 0
        boolean itemMessagesItemGetMessagesJavaUtilListNullSize0 = false;
        // priceDisplayMode == 2
        boolean priceDisplayModePriceDisplayMode2 = false;
        // itemOptionItems == null
        boolean itemOptionItemsJavaLangObjectNull = false;
        // itemOptionItems == null || itemOptionItems.size() == 0
        boolean itemOptionItemsSize0 = false;
        // item != null ? item.subTotal : null
        String itemSubTotal = null;
        // item != null ? item.subTotalInclTax : null
        String itemSubTotalInclTax = null;
        // item != null ? item.priceInclTax : null
        String itemPriceInclTax = null;
        // item != null ? item.price : null
        String itemPrice = null;
        String mboundView4Mboundview4AndroidStringOnly_x_left = null;
        int optionsListVisibleViewGone = 0;
        int optionsTableVisibleViewGone = 0;
        int optionsTableVisibleGoneViewGone = 0;
        // priceDisplayModePriceDisplayMode2 ? subTotalInclTax : subTotal
        String priceDisplayModePriceDisplayMode2SubTotalInclTaxSubTotal = null;
        // priceDisplayModePriceDisplayMode2 ? priceInclTax : price
        String priceDisplayModePriceDisplayMode2PriceInclTaxPrice = null;


        // Stock flag or full rebind: a null flag unboxes to false, so the stock note stays GONE
        // until true is set.
        if ((dirtyFlags & 0x21L) != 0) {


            boolean stockVisibleSafeUnbox = ViewDataBinding.safeUnbox(stockVisible);
            if ((dirtyFlags & 0x21L) != 0) {
                if (stockVisibleSafeUnbox) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            stockVisibleViewVISIBLEViewGONE = stockVisibleSafeUnbox ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {


            // With a null item every field read here stays null and remainingQty stays 0, so the
            // texts are cleared and the image loader receives a null path along with the
            // placeholder.
            if (item != null) {
                // read item.messages
                itemMessagesItemGetMessagesJavaUtilListNull = item.getMessages();
                // read item.qty
                itemQty = item.getQty();
                // read item.image
                itemImage = item.getImage();
                // read item.optionItems
                itemOptionItems = item.getOptionItems();
                // read item.name
                itemName = item.getName();
                // read item.productUnit
                itemProductUnit = item.getProductUnit();
                // read item.remainingQty
                itemRemainingQty = item.getRemainingQty();
            }


            // These null checks decide which size tests run later: bit 0x200 (messages present)
            // gates the size greater than 0 test and bit 0x1000 (options present) gates the size
            // equal to 0 test, so neither calls size() on a null list.
            itemMessagesItemGetMessagesJavaUtilListNullJavaLangObjectNull = (itemMessagesItemGetMessagesJavaUtilListNull) != (null);
            itemOptionItemsJavaLangObjectNull = (itemOptionItems) == (null);
            // read @string/only_X_left
            mboundView4Mboundview4AndroidStringOnly_x_left = this.mboundView5.getResources().getString(R.string.only_X_left, Integer.valueOf(itemRemainingQty));
            if ((dirtyFlags & 0x24L) != 0) {
                if (itemMessagesItemGetMessagesJavaUtilListNullJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (itemOptionItemsJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Item, price mode or full rebind: mode 2 sets 0x800 and 0x8000 to read the tax-inclusive
        // price and subtotal, and any other value, including null read as 0, sets 0x400 and 0x4000
        // to read the plain price and subtotal.
        if ((dirtyFlags & 0x2cL) != 0) {


            priceDisplayModePriceDisplayMode2 = ViewDataBinding.safeUnbox(priceDisplayMode) == 2;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (priceDisplayModePriceDisplayMode2) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            itemMessagesItemGetMessagesJavaUtilListNullSize0 = (itemMessagesItemGetMessagesJavaUtilListNull != null ? itemMessagesItemGetMessagesJavaUtilListNull.size() : 0) > 0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            itemOptionItemsSize0 = (itemOptionItems != null ? itemOptionItems.size() : 0) == 0;
        }
        // The prices are read straight from the item rather than in the item block, so a mode-only
        // change still shows the current values; the pair that was not selected stays null and is
        // never shown, because the selection below uses the same condition.
        if ((dirtyFlags & 0xcc00L) != 0) {


            if ((dirtyFlags & 0x4000L) != 0) {

                if (item != null) {
                    // read item.subTotal
                    itemSubTotal = item.getSubTotal();
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {

                if (item != null) {
                    // read item.subTotalInclTax
                    itemSubTotalInclTax = item.getSubTotalInclTax();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.priceInclTax
                    itemPriceInclTax = item.getPriceInclTax();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }
            }
        }
        // Both partial results start false, so a skipped size test leaves the AND false and the OR
        // equal to the null check. For example, a null message list keeps the list hidden, an
        // empty list gives size 0 and also hides it, and null or empty options both count as no
        // options.
        if ((dirtyFlags & 0x24L) != 0) {

            itemMessagesItemGetMessagesJavaUtilListNullSize0 = itemMessagesItemGetMessagesJavaUtilListNullSize0 & itemMessagesItemGetMessagesJavaUtilListNullJavaLangObjectNull;
            itemOptionItemsSize0 = itemOptionItemsSize0 | itemOptionItemsJavaLangObjectNull;
            if ((dirtyFlags & 0x24L) != 0) {
                if (itemMessagesItemGetMessagesJavaUtilListNullSize0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (itemOptionItemsSize0) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                }
            }

            // With no options the table is hidden and the product-unit text shows instead; with
            // options the table shows and the unit text is hidden. The divider and the message
            // list share one visibility.
            optionsListVisibleViewGone = itemMessagesItemGetMessagesJavaUtilListNullSize0 ? View.VISIBLE : View.GONE;
            optionsTableVisibleGoneViewGone = itemOptionItemsSize0 ? View.GONE : View.VISIBLE;
            optionsTableVisibleViewGone = itemOptionItemsSize0 ? View.VISIBLE : View.GONE;
        }
        // Picks by the mode computed above, for example mode 2 shows priceInclTax as the unit
        // price and subTotalInclTax as the subtotal.
        if ((dirtyFlags & 0x2cL) != 0) {

            priceDisplayModePriceDisplayMode2SubTotalInclTaxSubTotal = priceDisplayModePriceDisplayMode2 ? itemSubTotalInclTax : itemSubTotal;
            priceDisplayModePriceDisplayMode2PriceInclTaxPrice = priceDisplayModePriceDisplayMode2 ? itemPriceInclTax : itemPrice;
        }
        // Runs only on a full rebind: the listeners and the quantity text watcher never change, so
        // one attachment per invalidateAll is enough. The watcher calls
        // qtyInputandroidTextAttrChanged after each change of the text.
        if ((dirtyFlags & 0x20L) != 0) {

            this.decreaseQtyButton.setOnClickListener(mCallback11);
            this.deleteButton.setOnClickListener(mCallback10);
            this.increaseQtyButton.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback12);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qtyInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, qtyInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.divider.setVisibility(optionsListVisibleViewGone);
            this.optionsList.setVisibility(optionsListVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemProductUnit);
            this.mboundView4.setVisibility(optionsTableVisibleViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView4Mboundview4AndroidStringOnly_x_left);
            this.optionsTable.setVisibility(optionsTableVisibleGoneViewGone);
            ImageLoader.loadImage(this.productImage, itemImage, getDrawableFromResource(this.productImage, R.drawable.placeholder));
            // Because the watcher is attached, setting the quantity text here can call the inverse
            // listener, which writes the same text back into item.qty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qtyInput, itemQty);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, priceDisplayModePriceDisplayMode2PriceInclTaxPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, priceDisplayModePriceDisplayMode2SubTotalInclTaxSubTotal);
        }
        // Stock-note visibility depends only on the stock flag, not on the item.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView5.setVisibility(stockVisibleViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        Item item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        CartItemHandler handler = mHandler;
        // handler != null && item != null
        boolean handlerJavaLangObjectNullItemJavaLangObjectNull = false;

        // Handler and item are read when the click happens, so values set after the last rebind
        // are used. Ids 1 to 3 need both a handler and an item, ids 4 and 5 only a handler; if a
        // required value is null the click does nothing.
        switch (sourceId) {
            // Click on the row's root view: opens the product page using the item's product id and
            // name.
            case 1: {
                //  Expression  :handler != null && item != null
                handlerJavaLangObjectNullItemJavaLangObjectNull = ((handler) != (null)) && ((item) != (null));


                if (handlerJavaLangObjectNullItemJavaLangObjectNull) {


                    handler.openProductPage(callbackArg_0, item.getProductId(), item.getName());
                }
                break;
            }
            // Delete button: asks the handler to confirm removal, passing the cart item id and
            // name.
            case 2: {
                //  Expression  :handler != null && item != null
                handlerJavaLangObjectNullItemJavaLangObjectNull = ((handler) != (null)) && ((item) != (null));


                if (handlerJavaLangObjectNullItemJavaLangObjectNull) {


                    handler.confirmRemoveFromCart(item.getId(), item.getName());
                }
                break;
            }
            // Click on the slot 7 text view: asks the handler to confirm moving the item to the
            // wishlist.
            case 3: {
                //  Expression  :handler != null && item != null
                handlerJavaLangObjectNullItemJavaLangObjectNull = ((handler) != (null)) && ((item) != (null));


                if (handlerJavaLangObjectNullItemJavaLangObjectNull) {


                    handler.confirmMoveToWishlist(callbackArg_0, item.getId(), item.getName());
                }
                break;
            }
            // Decrease button: passes only the clicked view, with no item or position.
            case 4: {
                //  Expression :handler != null
                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.decreaseQty(callbackArg_0);
                }
                break;
            }
            // Increase button: like decrease, it passes only the clicked view.
            case 5: {
                //  Expression :handler != null
                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.increaseQty(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered as an observable, so no field change is reported.
        return false;
    }

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener qtyInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes the edited text into item.qty; the item is not marked dirty here, so no other
        // view is refreshed by the edit, and with no item the text is dropped.
        @Override
        public void onChange() {
            // Inverse of item.qty
            // is item.setQty((java.lang.String) callbackArg_0)
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(qtyInput);
            // item
            Item item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.setQty(callbackArg0);
            }
        }
    };
}
