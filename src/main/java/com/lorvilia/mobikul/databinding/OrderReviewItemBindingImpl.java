/*
 * executeBindings makes two choices from the item and records each as extra bits in its local copy
 * of the flags; those bits never reach mDirtyFlags. An option list that is null or has size 0
 * shows the unit text and hides the options table, and any other list does the reverse. A
 * displayCartBothPrices of 2 reads the tax-inclusive price and subtotal, and any other value reads
 * the plain ones. Only the getters whose bits were set are called, and every view is then written
 * in one pass when bit 0x1 or 0x2 is set.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.Option;

import java.util.List;

/**
 * Binds one product in the order review: name, either the unit or the options table, quantity,
 * price, subtotal and thumbnail. Bits: 0x1 item, 0x2 full rebind. Higher bits are set only inside
 * executeBindings(), to choose which getters run.
 */
public class OrderReviewItemBindingImpl extends OrderReviewItemBinding  {

    /**
     * Maps the shimmer container's id to slot 8 so it reaches the base constructor. This class
     * clears no tag on it and never writes to it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_container, 8);
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView name;
    private final android.widget.TextView unit;
    private final android.widget.TextView quantity;
    private final android.widget.TextView price;
    private final android.widget.TextView subtotal;

    /**
     * Nine slots: container 0, image 1, name 2, unit 3, table 4, quantity 5, price 6, subtotal 7
     * and the shimmer container 8.
     */
    public OrderReviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Table, image and shimmer go to the base as its public fields. The table and image tags are
     * then cleared here with the rest.
     */
    private OrderReviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.unit = (android.widget.TextView) bindings[3];
        this.unit.setTag(null);
        this.quantity = (android.widget.TextView) bindings[5];
        this.quantity.setTag(null);
        this.price = (android.widget.TextView) bindings[6];
        this.price.setTag(null);
        this.subtotal = (android.widget.TextView) bindings[7];
        this.subtotal.setTag(null);
        this.table.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 lies inside the 0x3 mask tested throughout executeBindings, so it forces a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings takes and clears the bits under the lock.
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
     * A null item is allowed: quantity is formatted with 0, the option list counts as empty, and
     * price and subtotal are formatted with null.
     */
    @Override
    public void setItem(com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct Item) {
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
        // Copying and clearing under the lock lets a setter that races this pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct item = this.item;
        java.lang.String quantityString = null;
        java.lang.String nameItemProductName = null;
        java.lang.String unitItemProductUnit = null;
        java.lang.String imageItemThumbNail = null;
        List<Option> itemOptionItems = null;
        boolean itemOptionItemsJavaLangObjectNull = false;
        boolean itemDisplayCartBothPrices2 = false;
        java.lang.String subtotalString = null;
        java.lang.String priceString = null;
        int unitVisibility = 0;
        int optionsTableVisibility = 0;

        // Without bit 0x1 or 0x2, none of the choice bits are set below, so every conditional
        // getter is skipped and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
                int qtyInt0 = 0;
                int itemDisplayCartBothPrices = 0;


                // Each getter here runs on any non-null item. The price and subtotal getters wait
                // until the choice bits are known.
                if (item != null) {
                    // read item.qty
                    qtyInt0 = item.getQty();
                    // read item.optionItems
                    itemOptionItems = item.getOptionItems();
                    // read item.productUnit
                    unitItemProductUnit = item.getProductUnit();
                    // read item.productName
                    nameItemProductName = item.getProductName();
                    // read item.thumbNail
                    imageItemThumbNail = item.getThumbNail();
                    // read item.displayCartBothPrices
                    itemDisplayCartBothPrices = item.getDisplayCartBothPrices();
                }


                // read quantity.getResources().getString(R.string.order_review_product_qty_is_X, item.qty)
                quantityString = quantity.getResources().getString(R.string.order_review_product_qty_is_X, qtyInt0);


                // read item.optionItems == null
                itemOptionItemsJavaLangObjectNull = itemOptionItems == null;
                // read item.displayCartBothPrices == 2
                itemDisplayCartBothPrices2 = itemDisplayCartBothPrices == 2;
                // 0x20 marks a null list, which is empty without further checks. 0x10 marks a list
                // whose size is checked in the reads below, so size() runs only when the list
                // exists.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemOptionItemsJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: displayCartBothPrices 2 adds 0x80 and 0x800, so only getSubTotalInclTax
                // and getPriceInclTax run. A value of 1 adds 0x40 and 0x400, so only getSubTotal
                // and getPrice run and the tax-inclusive strings stay null.
                if(itemDisplayCartBothPrices2) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }
        }
        // read item.subTotal
        java.lang.String subtotalItemSubTotal = (dirtyFlags & 0x40L) != 0 && item != null ? item.getSubTotal() : null;
        // read item.optionItems.size() == 0
        boolean itemOptionItemsEmpty = (dirtyFlags & 0x10L) != 0 && (itemOptionItems != null ? itemOptionItems.size() : 0) == 0;
        // read item.subTotalInclTax
        java.lang.String itemSubTotalInclTax = (dirtyFlags & 0x80L) != 0 && item != null ? item.getSubTotalInclTax() : null;
        // read item.priceInclTax
        java.lang.String itemPriceInclTax = (dirtyFlags & 0x800L) != 0 && item != null ? item.getPriceInclTax() : null;
        // read item.price
        java.lang.String itemPrice = (dirtyFlags & 0x400L) != 0 && item != null ? item.getPrice() : null;

        // The chosen values are merged here: a null list becomes empty, and under value 2 the
        // tax-inclusive strings replace the plain ones, which are null on that path because their
        // bits were not set.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.optionItems == null ? true : item.optionItems.size() == 0
                if(itemOptionItemsJavaLangObjectNull) {
                    itemOptionItemsEmpty = true;
                }
                // read item.displayCartBothPrices == 2 ? item.subTotalInclTax : item.subTotal
                if(itemDisplayCartBothPrices2) {
                    subtotalItemSubTotal = itemSubTotalInclTax;
                }
                // read item.displayCartBothPrices == 2 ? item.priceInclTax : item.price
                if(itemDisplayCartBothPrices2) {
                    itemPrice = itemPriceInclTax;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemOptionItemsEmpty) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x200L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x100L;
                }
            }

                // without options the unit is shown and the options table is hidden
                optionsTableVisibility = itemOptionItemsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // Example: a list of size 0 gives unit VISIBLE and table GONE, and a list of size
                // 2 gives unit GONE and table VISIBLE. The two visibilities are always opposite.
                unitVisibility = itemOptionItemsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read subtotal.getResources().getString(R.string.order_review_product_subtotal_is_X, subtotal)
                subtotalString = subtotal.getResources().getString(R.string.order_review_product_subtotal_is_X, subtotalItemSubTotal);
                // read price.getResources().getString(R.string.order_review_product_price_is_X, price)
                priceString = price.getResources().getString(R.string.order_review_product_price_is_X, itemPrice);
        }
        // Only this block touches views. The blocks above only compute values and choice bits.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameItemProductName);
            this.unit.setVisibility(unitVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unit, unitItemProductUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, quantityString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtotal, subtotalString);
            this.table.setVisibility(optionsTableVisibility);
            // The placeholder drawable is fetched on every full pass and handed to loadImage
            // together with the thumbnail string.
            com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.image, imageItemThumbNail, getDrawableFromResource(image, R.drawable.placeholder));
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
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
