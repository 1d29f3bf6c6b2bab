/*
 * Binds one wishlist row to a WishlistItemData and a WishlistPresenter. The constructor picks 19
 * view slots, stores the views, builds seven click listeners and requests a full rebind. setItem
 * and setHandler record dirty bits and schedule a rebind. executeBindings then reads every item
 * value it needs in one pass and pushes texts, visibilities, the image and the rating onto the
 * views; it attaches listeners and two text watchers only on a full rebind. The watchers copy
 * quantity and description edits back into the item. onClick forwards row clicks to the presenter
 * with the item's ids, name and quantity.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.binding.callback.ClickHandler;
import com.lorvilia.mobikul.handler.WishlistPresenter;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemDataOption;

import java.util.List;

public class WishlistItemBinding2 extends WishlistItemBinding implements ClickHandler.ClickCallback {

    // No included layouts; only the shimmer container is looked up by id
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the shimmer container, slot 18, is found by id; the other slots the constructor reads
     * have no entry here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.shimmer_container, 18);
    }

    // Bound views
    private final LinearLayout rootLayout;
    private final TextView maxPriceLabel;
    private final LinearLayout qtyContainer;
    private final TextInputEditText qtyInput;
    private final EditText descriptionInput;
    private final Button actionButton;
    private final TextView nameView;
    private final TextView priceView;
    private final TextView groupedPriceView;
    private final TextView minPriceLabel;

    // Two-way data bindings
    private InverseBindingListener qtyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String newValue = TextViewBindingAdapter.getTextString(qtyInput);
            final com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData data = item;
            final boolean dataHasAValue = data != null ? true : false;
            if (dataHasAValue) {
                data.setQty(newValue);
            }
        }
    };

    /**
     * Same path for the description input, written through setDescription; the stored value goes
     * back into the input on the next item rebind.
     */
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String newValue = TextViewBindingAdapter.getTextString(descriptionInput);
            final com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData data = item;
            final boolean dataHasAValue = data != null ? true : false;
            if (dataHasAValue) {
                data.setDescription(newValue);
            }
        }
    };

    // Flag for invalidate
    private long dirtyFlags = -1;

    // Click listeners
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener productClickListener;
    private final View.OnClickListener cartClickListener;
    private final View.OnClickListener decreaseQtyClickListener;
    private final View.OnClickListener updateClickListener;
    private final View.OnClickListener increaseQtyClickListener;


    /**
     * 19 is the size of the bindings array, covering slots 0 to 18 that the private constructor
     * casts.
     */
    public WishlistItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private WishlistItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so there are no observed fields. Changes made inside an
        // item after setItem are not seen until setItem is called again or the binding is
        // invalidated.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TableLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RatingBar) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
                , (android.widget.Button) bindings[16]
        );

        // Initialize views
        this.decreaseQtyButton.setTag(null);
        this.deleteButton.setTag(null);
        this.container.setTag(null);
        this.increaseQtyButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxPriceLabel = (android.widget.TextView) bindings[10];
        this.maxPriceLabel.setTag(null);
        this.qtyContainer = (android.widget.LinearLayout) bindings[11];
        this.qtyContainer.setTag(null);
        this.qtyInput = (android.support.design.widget.TextInputEditText) bindings[13];
        this.qtyInput.setTag(null);
        this.descriptionInput = (android.widget.EditText) bindings[15];
        this.descriptionInput.setTag(null);
        this.actionButton = (android.widget.Button) bindings[17];
        this.actionButton.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[7];
        this.priceView.setTag(null);
        this.groupedPriceView = (android.widget.TextView) bindings[8];
        this.groupedPriceView.setTag(null);
        this.minPriceLabel = (android.widget.TextView) bindings[9];
        this.minPriceLabel.setTag(null);
        this.table.setTag(null);
        this.productImage.setTag(null);
        this.ratingBar.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);

        // Listeners
        deleteClickListener = new ClickHandler(this, 2);
        // These numbers pick cases in onClick: 1 product image, 2 delete, 3 container, 4 decrease,
        // 5 increase, 6 update, 7 action button. Each listener is paired with its view in
        // executeBindings.
        containerClickListener = new ClickHandler(this, 3);
        productClickListener = new ClickHandler(this, 1);
        cartClickListener = new ClickHandler(this, 7);
        decreaseQtyClickListener = new ClickHandler(this, 4);
        updateClickListener = new ClickHandler(this, 6);
        increaseQtyClickListener = new ClickHandler(this, 5);
        invalidateAll();
    }

    /**
     * Bit 0x1 means the handler changed, 0x2 the item changed and 0x4 a full rebind. Assigning 0x4
     * alone is enough because it lies inside every mask executeBindings tests, so listeners,
     * watchers and all item values are applied on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass, and again after any setter until the
     * next pass clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 is in no mask that executeBindings checks, so no view is rebound. The new presenter
     * takes effect because onClick reads this.handler when a click arrives.
     */
    @Override
    public void setHandler(com.lorvilia.mobikul.handler.WishlistPresenter handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The item is not registered for change notifications. Only this call, or invalidateAll, marks
     * the item values to be pushed onto the views again.
     */
    @Override
    public void setItem(com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    /**
     * There are no observed fields, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a setter that runs during the pass leaves its
     * bit for the next one. Item values are read only when bit 0x2 or 0x4 is set; a pass with only
     * the handler bit reads nothing and updates no view. Bits added to the local copy record which
     * branch a value took, and three of them gate later reads: 0x8, 0x2000 and 0x400.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;
        com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x6L;
        java.lang.String itemGetGroupedPrice;
        boolean itemAddGroupedPricePrefix;
        boolean groupedPriceNull;
        java.lang.String maxPriceText;
        int itemShowPriceViewVISIBLEViewGONE;
        int itemHasMinPriceViewVISIBLEViewGONE;
        boolean itemHasOptions;
        int itemHasMaxPriceViewVISIBLEViewGONE;
        java.lang.String minPriceText;
        int itemIsQtyVisibleViewVISIBLEViewGONE;
        java.lang.String itemGetQty;
        java.lang.String itemGetName;
        java.lang.String itemGetThumbNail;
        java.lang.String itemGetDescription;
        java.lang.String itemGetPrice;
        float itemGetRating;


        if (itemDirtyFlags != 0) {
            java.util.List<WishlistItemDataOption> itemGetOption;
            boolean itemHasMaxPrice;
            boolean itemShowPrice;
            boolean itemHasMinPrice;
            boolean itemIsQtyVisible;
            java.lang.String itemGetFormatedMaxPrice;
            java.lang.String itemGetFormatedMinPrice;

            if (item != null) {
                // read item.groupedPrice
                itemGetGroupedPrice = item.getGroupedPrice();
                // read item.qty
                itemGetQty = item.getQty();
                // read item.name
                itemGetName = item.getName();
                // read item.formatedMaxPrice
                itemGetFormatedMaxPrice = item.getFormatedMaxPrice();
                // read item.option
                itemGetOption = item.getOption();
                // read item.hasMaxPrice
                itemHasMaxPrice = item.hasMaxPrice();
                // read item.thumbNail
                itemGetThumbNail = item.getThumbNail();
                // read item.addGroupedPricePrefix
                itemAddGroupedPricePrefix = item.addGroupedPricePrefix();
                // read item.description
                itemGetDescription = item.getDescription();
                // read item.formatedMinPrice
                itemGetFormatedMinPrice = item.getFormatedMinPrice();
                // read item.showPrice
                itemShowPrice = item.showPrice();
                // read item.rating
                itemGetRating = item.getRating();
                // read item.hasMinPrice
                itemHasMinPrice = item.hasMinPrice();
                // read item.isQtyVisible
                itemIsQtyVisible = item.isQtyVisible();
                // read item.price
                itemGetPrice = item.getPrice();
            } else {
                // With no item, every text is null, the rating is 0 and every flag is false. That
                // later hides the max and min price labels, the price, the quantity row, the
                // grouped price and the table.
                itemGetGroupedPrice = null;
                itemGetFormatedMaxPrice = null;
                itemGetFormatedMinPrice = null;
                itemGetQty = null;
                itemGetName = null;
                itemGetOption = null;
                itemGetThumbNail = null;
                itemGetDescription = null;
                itemGetPrice = null;
                itemHasMaxPrice = false;
                itemAddGroupedPricePrefix = false;
                itemShowPrice = false;
                itemGetRating = 0f;
                itemHasMinPrice = false;
                itemIsQtyVisible = false;
            }


            if ((dirtyFlags & 0x6L) != 0) {
                if (itemHasMaxPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }


            if ((dirtyFlags & 0x6L) != 0) {
                // 0x400 records that a prefix is wanted and gates building the prefixed
                // grouped-price text further down.
                if (itemAddGroupedPricePrefix) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            if ((dirtyFlags & 0x6L) != 0) {
                if (itemShowPrice) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }


            if ((dirtyFlags & 0x6L) != 0) {
                if (itemHasMinPrice) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }


            if ((dirtyFlags & 0x6L) != 0) {
                if (itemIsQtyVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read item.groupedPrice == null
            groupedPriceNull = itemGetGroupedPrice == null;
            // read maxPriceLabel.getResources().getString(R.string.bundle_product_max_price_prefix) + " " + item.formatedMaxPrice
            maxPriceText = maxPriceLabel.getResources().getString(R.string.bundle_product_max_price_prefix) + " " + itemGetFormatedMaxPrice;
            // read itemHasMaxPrice ? View.VISIBLE : View.GONE
            itemHasMaxPriceViewVISIBLEViewGONE = ((itemHasMaxPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read minPriceLabel.getResources().getString(R.string.bundle_product_min_price_prefix) + " " + item.formatedMinPrice
            minPriceText = minPriceLabel.getResources().getString(R.string.bundle_product_min_price_prefix) + " " + itemGetFormatedMinPrice;
            // read itemShowPrice ? View.VISIBLE : View.GONE
            itemShowPriceViewVISIBLEViewGONE = ((itemShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemHasMinPrice ? View.VISIBLE : View.GONE
            itemHasMinPriceViewVISIBLEViewGONE = ((itemHasMinPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemIsQtyVisible ? View.VISIBLE : View.GONE
            itemIsQtyVisibleViewVISIBLEViewGONE = ((itemIsQtyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // 0x8 means a grouped price is present, which allows the isEmpty check below; a null
            // price takes the 0x10 branch and skips that check.
            if ((dirtyFlags & 0x6L) != 0) {
                if (groupedPriceNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (option != null ? option.size() : 0) > 0
            itemHasOptions = (((itemGetOption) != null ? (itemGetOption.size()) : 0)) > 0;


            // 0x2000 (no options) is the only case in which link titles are read below; when there
            // are options, the table is shown whatever the titles are.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemHasOptions) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            // These placeholder values are never applied, because every view update that uses them
            // sits behind the same 0x6 mask.
            itemGetGroupedPrice = null;
            maxPriceText = null;
            itemGetPrice = null;
            itemGetQty = null;
            minPriceText = null;
            itemGetName = null;
            itemGetThumbNail = null;
            itemGetDescription = null;
            groupedPriceNull = false;
            itemShowPriceViewVISIBLEViewGONE = 0;
            itemHasMinPriceViewVISIBLEViewGONE = 0;
            itemGetRating = 0f;
            itemHasOptions = false;
            itemAddGroupedPricePrefix = false;
            itemIsQtyVisibleViewVISIBLEViewGONE = 0;
            itemHasMaxPriceViewVISIBLEViewGONE = 0;
        }

        boolean groupedPriceEmpty;
        // Example: a grouped price of "" gives true and later a GONE view; a null price never
        // reaches isEmpty and is counted as empty in the block below.
        if ((dirtyFlags & 0x8L) != 0 && itemGetGroupedPrice != null) {
            // read item.groupedPrice.isEmpty()
            groupedPriceEmpty = itemGetGroupedPrice.isEmpty();
        } else {
            groupedPriceEmpty = false;
        }

        boolean showTable;
        // Example: no options and 2 link titles shows the table; no options and null or empty link
        // titles leaves it hidden.
        if ((dirtyFlags & 0x2000L) != 0) {
            java.util.List<java.lang.String> linkTitles;

            if ((item) != null) {
                // read item.getLinkTitles()
                linkTitles = item.getLinkTitles();
            } else {
                linkTitles = null;
            }

            // read (item.getLinkTitles() != null ? item.getLinkTitles().size() : 0) > 0
            showTable = (((linkTitles) != null ? (linkTitles.size()) : 0)) > 0;
        } else {
            showTable = false;
        }

        // read groupedPriceView.getResources().getString(R.string.grouped_price_prefix) + item.groupedPrice
        java.lang.String groupedPriceText = (dirtyFlags & 0x400L) != 0
                ? groupedPriceView.getResources().getString(R.string.grouped_price_prefix) + itemGetGroupedPrice
                : null;

        long itemDirtyFlagsAfter = dirtyFlags & 0x6L;
        int groupedPriceVisibility;
        int tableVisibility;
        // Combines the partial results: a null grouped price counts as empty, the raw price
        // replaces the prefixed text when no prefix is wanted, and options alone are enough to
        // show the table. Example: a price of 5.00 with the prefix flag gives the prefix string
        // followed directly by 5.00, with no space between, in a visible view; without the flag
        // the text is just 5.00.
        if (itemDirtyFlagsAfter != 0) {
            // a missing grouped price hides its view like an empty one
            if (groupedPriceNull) {
                groupedPriceEmpty = true;
            }
            // read addGroupedPricePrefix ? prefix + item.groupedPrice : item.groupedPrice
            if (!itemAddGroupedPricePrefix) {
                groupedPriceText = itemGetGroupedPrice;
            }
            // options or link titles make the table visible
            if (itemHasOptions) {
                showTable = true;
            }

            if (itemDirtyFlagsAfter != 0) {
                if (groupedPriceEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (showTable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read groupedPriceEmpty ? View.GONE : View.VISIBLE
            groupedPriceVisibility = ((groupedPriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read showTable ? View.VISIBLE : View.GONE
            tableVisibility = ((showTable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // Placeholders only; the 0x6 block that would apply them is skipped on this path.
            groupedPriceText = null;
            tableVisibility = 0;
            groupedPriceVisibility = 0;
        }

        // Listeners and both text watchers are attached once per full rebind. Each watcher is
        // passed as the inverse-binding argument with the other text callbacks null, so edits flow
        // back through qtyWatcher and descriptionWatcher.
        if ((dirtyFlags & 0x4L) != 0) {
            this.decreaseQtyButton.setOnClickListener(decreaseQtyClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
            this.container.setOnClickListener(containerClickListener);
            this.increaseQtyButton.setOnClickListener(increaseQtyClickListener);
            TextViewBindingAdapter.setTextWatcher(this.qtyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, qtyWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, descriptionWatcher);
            this.actionButton.setOnClickListener(cartClickListener);
            this.productImage.setOnClickListener(productClickListener);
            this.updateButton.setOnClickListener(updateClickListener);
        }
        // Every item view is updated together, so a new item replaces all texts, visibilities, the
        // image and the rating in one pass. The max and min labels show their prefix string, a
        // space and the formatted price; the thumbnail is loaded with no placeholder drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.maxPriceLabel, maxPriceText);
            this.maxPriceLabel.setVisibility(itemHasMaxPriceViewVISIBLEViewGONE);
            this.qtyContainer.setVisibility(itemIsQtyVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.qtyInput, itemGetQty);
            TextViewBindingAdapter.setText(this.descriptionInput, itemGetDescription);
            TextViewBindingAdapter.setText(this.nameView, itemGetName);
            TextViewBindingAdapter.setText(this.priceView, itemGetPrice);
            this.priceView.setVisibility(itemShowPriceViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.groupedPriceView, groupedPriceText);
            this.groupedPriceView.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(this.minPriceLabel, minPriceText);
            this.minPriceLabel.setVisibility(itemHasMinPriceViewVISIBLEViewGONE);
            this.table.setVisibility(tableVisibility);
            ImageLoader.loadImage(this.productImage, itemGetThumbNail, (android.graphics.drawable.Drawable) null);
            RatingBarBindingAdapter.setRating(this.ratingBar, itemGetRating);
        }

    }

    /**
     * The product image (1) and the container (3) both open the product by product id and name.
     * Delete (2) asks to confirm removal by item id. The action button (7) adds to cart with the
     * item id, product id, current quantity and name. These cases need both a handler and an item;
     * otherwise the click is ignored.
     */
    @Override
    public final void onClick(int subIndex_int, android.view.View callbackArg_0) {
        switch (subIndex_int) {
            case 2: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;
                com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData item = this.item;

                if (handler != null && item != null) {
                    handler.confirmRemoveFromWishlist(callbackArg_0, item.getId());
                }
                break;
            }
            case 3: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;
                com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData item = this.item;

                if (handler != null && item != null) {
                    handler.openProduct(callbackArg_0, item.getProductId(), item.getName());
                }
                break;
            }
            case 1: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;
                com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData item = this.item;

                if (handler != null && item != null) {
                    handler.openProduct(callbackArg_0, item.getProductId(), item.getName());
                }
                break;
            }
            case 7: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;
                com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData item = this.item;

                if (handler != null && item != null) {
                    handler.addToCart(callbackArg_0, item.getId(), item.getProductId(), item.getQty(), item.getName());
                }
                break;
            }
            // Update (6), decrease (4) and increase (5) pass only the clicked view, carry no item
            // data and need just a handler.
            case 6: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;

                if (handler != null) {
                    handler.updateWishlist(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;

                if (handler != null) {
                    handler.decreaseQty(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.lorvilia.mobikul.handler.WishlistPresenter handler = this.handler;

                if (handler != null) {
                    handler.increaseQty(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
