/*
 * Fills a product list card from a ProductData and routes its clicks to a CatalogProductHandler.
 * setItem() registers the product as observed field 0. Both a new product and later property
 * changes on it then set bits in mDirtyFlags and request a rebind, while setHandler() only stores
 * the handler. executeBindings() snapshots and clears the flags, derives texts, colours, drawables
 * and visibilities only for the dirty groups, and writes them under the same masks. Five
 * ClickHandler listeners and the quantity watcher are attached on the full pass. onClick() and the
 * watcher read the current handler and product when the event fires.
 */
package com.lorvilia.mobikul.databinding;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CatalogProductHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.ProductData;

/**
 * Binds one product card: names, prices, rating, wishlist icon, quantity and cart controls. Clicks
 * go to the bound CatalogProductHandler through onClick.
 */
public class ProductCardBinding extends ProductCardBaseBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id, into slots 20 to 24. Slots 0 to 19 are filled by mapBindings
     * from the views' binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The card's root, slot 0. Its click is source 1 in onClick().
     */
    private final RelativeLayout rootLayout;
    // Writes the edited quantity back to the bound product.
    private android.databinding.InverseBindingListener cartQtyWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String cartQty = android.databinding.adapters.TextViewBindingAdapter.getTextString(cartQtyEdit);
            ProductData product = ProductCardBinding.this.product;
            if (product != null) {
                product.setCartQty(cartQty);
            }
        }
    };
    /**
     * Slot 17. Its text is written from the product only when a 0x31 bit is dirty, and read back
     * by cartQtyWatcher.
     */
    private final TextInputEditText cartQtyEdit;
    /**
     * Slot 19. Its label switches between add-to-cart and view-product text by isShowAddToCard().
     */
    private final Button addToCartButton;
    /**
     * Slot 7. It is shown or removed by hasPrice().
     */
    private final RelativeLayout priceLayout;
    /**
     * The five listeners are created once in the constructor and reused on every full pass.
     */
    private final View.OnClickListener onIncreaseQtyClick;
    private final View.OnClickListener onWishlistClick;
    private final View.OnClickListener onCartClick;
    private final View.OnClickListener onDecreaseQtyClick;
    private final View.OnClickListener onItemClick;
    /**
     * Bits: 0x1 is a new product or product field 0, 0x2 the listener, 0x4/0x8/0x10 single product
     * fields, and 0x20 a full first pass. The value starts with every bit set, and invalidateAll() narrows it
     * to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shimmer_container, 20);
        sViewsWithIds.put(R.id.wishlist_frame_layout, 21);
        sViewsWithIds.put(R.id.wishlist_anitmation_view, 22);
        sViewsWithIds.put(R.id.spinner_configurable_item, 23);
        sViewsWithIds.put(R.id.price_ll, 24);
    }

    /**
     * Private. The public constructor below builds the bindings array first.
     */
    private ProductCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed object, the product. It matches the single case 0 in onFieldChange(int,
        // Object, int).
        super(bindingComponent, root, 1, (ImageView) bindings[2], (ImageView) bindings[16], (ImageView) bindings[18], (LinearLayout) bindings[5],
                (LinearLayout) bindings[15], (LinearLayout) bindings[24], (TextView) bindings[13], (ImageView) bindings[1], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[4], (RatingBar) bindings[6], (ShimmerFrameLayout) bindings[20], (Spinner) bindings[23], (TextView) bindings[14],
                (LottieAnimationView) bindings[22], (FrameLayout) bindings[21]);
        // Clearing the binding tags that mapBindings read leaves the views without stray tags.
        wishlistIcon.setTag(null);
        decreaseQtyButton.setTag(null);
        increaseQtyButton.setTag(null);
        configurableLayout.setTag(null);
        addToCartContainer.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        cartQtyEdit = (TextInputEditText) bindings[17];
        cartQtyEdit.setTag(null);
        addToCartButton = (Button) bindings[19];
        addToCartButton.setTag(null);
        priceLayout = (RelativeLayout) bindings[7];
        priceLayout.setTag(null);
        groupedPriceText.setTag(null);
        productImage.setTag(null);
        maxPriceText.setTag(null);
        priceRangeSeparator.setTag(null);
        minPriceText.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        specialPriceText.setTag(null);
        qtyText.setTag(null);
        ratingBar.setTag(null);
        mrpText.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in onClick: 1 is the card, 2 wishlist, 3
        // the qty minus button, 4 the qty plus button, 5 the cart button.
        onIncreaseQtyClick = new ClickHandler(this, 4);
        onWishlistClick = new ClickHandler(this, 2);
        onCartClick = new ClickHandler(this, 5);
        onDecreaseQtyClick = new ClickHandler(this, 3);
        onItemClick = new ClickHandler(this, 1);
        // Until the first executeBindings() runs no listener is attached, so clicks before that do
        // nothing.
        invalidateAll();
    }

    public ProductCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots, 0 to 24: the root, the tagged views and the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Sets 0x20 alone. It passes every mask in executeBindings(), so all views refresh and the click listeners
     * and quantity watcher get attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. Earlier bits are replaced, which loses nothing because 0x20
            // alone opens every mask.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    /**
     * True while any change has not yet been applied by executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ProductData registered in setItem(). Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0:
                return onProductChange((com.lorvilia.mobikul.model.catalog.ProductData) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property change on the bound product into a dirty bit. By the masks in
     * executeBindings(), field 0 (0x1) refreshes every product view. 102 (0x4) refreshes only the
     * price text, choosing its price by hasSpecialPrice(). 12 (0x8) refreshes only the MRP text
     * and visibility, and 53 (0x10) only the cart quantity box.
     */
    private boolean onProductChange(com.lorvilia.mobikul.model.catalog.ProductData productData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    /**
     * Sets only 0x2, which no view update in executeBindings() tests. Clicks read this.handler when they happen,
     * so a new listener takes effect without a rebind.
     */
    @Override
    public void setHandler(CatalogProductHandler listener) {
        this.handler = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(ProductData product) {
        // Moves the observer from any previous product to this one, so changes on the old product
        // no longer reach onFieldChange(). A null product just unregisters.
        updateRegistration(0, product);
        this.product = product;
        synchronized (this) {
            // 0x1 opens the 0x21, 0x25, 0x29 and 0x31 masks, so a new product, or null, refreshes
            // every product-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set while views are updated trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CatalogProductHandler handler = this.handler;
        ProductData product = this.product;
        // 0 is View.VISIBLE, the quantity's visibility when it is not hidden.
        int qtyShownVisibility = 0;
        boolean priceConfigurable;
        String addToCartText;
        int configurableVisibility;
        boolean hasSpecialPrice;
        String mrpLabel;
        int specialPriceVisibility;
        Drawable priceBackground;
        String specialPriceLabel;
        int priceTextColor;
        String cartQty;
        int mrpVisibility;
        String groupedPrice;
        float rating;
        String name;
        String qtyLabel;
        Drawable wishlistDrawable;
        int priceVisibility;
        int addToCartVisibility;
        int groupedPriceVisibility;
        String thumbNail;
        String formatedMinPrice;
        String formatedMaxPrice;
        int priceRangeVisibility;
        // 0x3d is every bit except 0x2. A handler-only change (flags 0x2) therefore skips all
        // product work, and none of the default values below reach a view.
        if ((0x3dL & dirtyFlags) != 0L) {
            // Set on the full pass or for a new product. Bits 0x4, 0x8 and 0x10 alone skip this
            // block.
            long productFlags = dirtyFlags & 0x21L;
            // Default for the MRP: it stays invisible, keeping its space, unless a formatted MRP
            // exists.
            mrpVisibility = View.INVISIBLE;
            if (productFlags != 0L) {
                boolean inWishlist;
                String formatedSpecialPrice;
                String mcqty;
                boolean hasGroupedPrice;
                boolean showAddToCard;
                boolean hasPrice;
                boolean hasMinPrice;
                String mcunit;
                // A null product yields nulls, false and a zero rating, so the views are blanked
                // rather than keeping the previous product's values.
                if (product != null) {
                    inWishlist = product.isInWishlist();
                    groupedPrice = product.getGroupedPrice();
                    thumbNail = product.getThumbNail();
                    formatedSpecialPrice = product.getFormatedSpecialPrice();
                    mcqty = product.getMcqty();
                    hasGroupedPrice = product.hasGroupedPrice();
                    showAddToCard = product.isShowAddToCard();
                    formatedMinPrice = product.getFormatedMinPrice();
                    formatedMaxPrice = product.getFormatedMaxPrice();
                    rating = product.getRating();
                    priceConfigurable = product.isPriceConfigurable();
                    name = product.getName();
                    hasPrice = product.hasPrice();
                    hasMinPrice = product.hasMinPrice();
                    mcunit = product.getMcunit();
                } else {
                    groupedPrice = null;
                    thumbNail = null;
                    formatedSpecialPrice = null;
                    mcqty = null;
                    formatedMinPrice = null;
                    formatedMaxPrice = null;
                    name = null;
                    mcunit = null;
                    inWishlist = false;
                    hasGroupedPrice = false;
                    showAddToCard = false;
                    rating = 0.0F;
                    priceConfigurable = false;
                    hasPrice = false;
                    hasMinPrice = false;
                }
                if (productFlags != 0L) {
                    if (inWishlist) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasGroupedPrice) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (showAddToCard) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (priceConfigurable) {
                        // 0x200000000 records a configurable price. The hideQty check after this
                        // block reads it.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasPrice) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasMinPrice) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                ImageView wishlistView;
                int wishlistIconId;
                if (inWishlist) {
                    wishlistView = wishlistIcon;
                    wishlistIconId = R.drawable.ic_vector_in_wishlist;
                } else {
                    wishlistView = wishlistIcon;
                    wishlistIconId = R.drawable.ic_vector_not_in_wishlist;
                }
                // Resolves the in- or out-of-wishlist vector through the icon view's resources.
                // ImageLoader.loadDrawable applies it later under the 0x21 mask.
                wishlistDrawable = getDrawableFromResource(wishlistView, wishlistIconId);
                // Formatted through the same price string resource that the main price text uses.
                specialPriceLabel = specialPriceText.getResources().getString(R.string.price, formatedSpecialPrice);
                groupedPriceVisibility = hasGroupedPrice ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the cart controls' space in the card when
                // adding is not offered.
                addToCartVisibility = showAddToCard ? View.VISIBLE : View.INVISIBLE;
                Resources buttonResources;
                int buttonTextId;
                // The same button either adds to cart or opens the product. onClick case 5
                // passes the matching flag.
                if (showAddToCard) {
                    buttonResources = addToCartButton.getResources();
                    buttonTextId = R.string.add_to_cart;
                } else {
                    buttonResources = addToCartButton.getResources();
                    buttonTextId = R.string.view_product;
                }
                addToCartText = buttonResources.getString(buttonTextId);
                configurableVisibility = priceConfigurable ? View.VISIBLE : View.GONE;
                // hasPrice() drives both priceLayout and priceText visibility.
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                // The min price, separator and max price share one visibility, so the range shows
                // or hides as a unit.
                if (hasMinPrice) {
                    priceRangeVisibility = View.VISIBLE;
                } else {
                    priceRangeVisibility = View.GONE;
                }
                // The quantity label takes mcqty and mcunit as its two format arguments.
                qtyLabel = qtyText.getResources().getString(R.string.qty, mcqty, mcunit);
            } else {
                qtyLabel = null;
                wishlistDrawable = null;
                specialPriceLabel = null;
                addToCartText = null;
                groupedPrice = null;
                thumbNail = null;
                formatedMinPrice = null;
                formatedMaxPrice = null;
                name = null;
                groupedPriceVisibility = 0;
                addToCartVisibility = 0;
                configurableVisibility = 0;
                priceVisibility = 0;
                priceRangeVisibility = 0;
                rating = 0.0F;
                priceConfigurable = false;
            }
            // 0x29: full pass, new product, or bit 0x8 from onProductChange().
            long mrpFlags = dirtyFlags & 0x29L;
            if (mrpFlags != 0L) {
                String formattedMrp;
                if (product != null) {
                    formattedMrp = product.getFormattedMrp();
                } else {
                    formattedMrp = null;
                }
                mrpLabel = mrpText.getResources().getString(R.string.mrp, formattedMrp);
                // Example: a present MRP string sets VISIBLE at the next check. A null MRP leaves
                // the INVISIBLE default, and the label is still built with a null argument.
                boolean mrpMissing = formattedMrp == null;
                if (mrpFlags != 0L) {
                    if (mrpMissing) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (!mrpMissing) {
                    mrpVisibility = View.VISIBLE;
                }
            } else {
                mrpLabel = null;
                mrpVisibility = 0;
            }
            // 0x25 covers bit 0x4 as well, because the price text depends on hasSpecialPrice() to
            // pick which price to show.
            if ((dirtyFlags & 0x25L) != 0L) {
                if (product != null) {
                    hasSpecialPrice = product.hasSpecialPrice();
                } else {
                    hasSpecialPrice = false;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasSpecialPrice) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x10000L | 0x100000L;
                    }
                }
                // 0x2000 (special price) or 0x1000 (none) later selects whether getFormatedPrice()
                // or getFormatedFinalPrice() is fetched.
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (hasSpecialPrice) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Styling changes only on a full pass or for a new product. With a special price,
                // the regular price gets the strike-through background and grey text next to the
                // visible special price. Without one, it is dark text with no background and the
                // special price is removed.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasSpecialPrice) {
                        specialPriceVisibility = View.VISIBLE;
                    } else {
                        specialPriceVisibility = View.GONE;
                    }
                    if (hasSpecialPrice) {
                        priceBackground = getDrawableFromResource(priceText, R.drawable.bg_strikethrough);
                    } else {
                        priceBackground = null;
                    }
                    TextView colorView;
                    int colorId;
                    if (hasSpecialPrice) {
                        colorView = priceText;
                        colorId = R.color.grey_400;
                    } else {
                        colorView = priceText;
                        colorId = R.color.dark_text_color;
                    }
                    priceTextColor = getColorFromResource(colorView, colorId);
                } else {
                    priceBackground = null;
                    specialPriceVisibility = 0;
                    priceTextColor = 0;
                }
            } else {
                priceBackground = null;
                hasSpecialPrice = false;
                specialPriceVisibility = 0;
                priceTextColor = 0;
            }
            // 0x31 adds bit 0x10, so a quantity change refreshes just the edit box.
            if ((dirtyFlags & 0x31L) != 0L && product != null) {
                cartQty = product.getCartQty();
            } else {
                cartQty = null;
            }
        } else {
            // Nothing product-related is dirty, so these defaults are never written to a view.
            wishlistDrawable = null;
            formatedMaxPrice = null;
            groupedPrice = null;
            addToCartText = null;
            thumbNail = null;
            formatedMinPrice = null;
            qtyLabel = null;
            name = null;
            specialPriceLabel = null;
            cartQty = null;
            priceBackground = null;
            mrpLabel = null;
            hasSpecialPrice = false;
            priceRangeVisibility = 0;
            groupedPriceVisibility = 0;
            configurableVisibility = 0;
            addToCartVisibility = 0;
            priceVisibility = 0;
            priceConfigurable = false;
            rating = 0.0F;
            specialPriceVisibility = 0;
            priceTextColor = 0;
            mrpVisibility = 0;
        }
        // The quantity is hidden for configurable-price products without a quantity.
        boolean hideQty = (dirtyFlags & 0x200000000L) != 0L && (product != null ? product.getMcqty() : null) == null;
        // Only one of these two getters runs, chosen by the 0x2000 and 0x1000 bits set from
        // hasSpecialPrice().
        String formatedPrice = (dirtyFlags & 0x2000L) != 0L && product != null ? product.getFormatedPrice() : null;
        String formatedFinalPrice = (dirtyFlags & 0x1000L) != 0L && product != null ? product.getFormatedFinalPrice() : null;
        String priceLabel;
        if ((dirtyFlags & 0x25L) != 0L) {
            // Example: with a special price, priceText shows getFormatedPrice() struck through in
            // grey and specialPriceText shows the special price. Without one, priceText shows
            // getFormatedFinalPrice() in dark text.
            String shownPrice = !hasSpecialPrice ? formatedFinalPrice : formatedPrice;
            priceLabel = priceText.getResources().getString(R.string.price, shownPrice);
        } else {
            priceLabel = null;
        }
        long qtyFlags = dirtyFlags & 0x21L;
        int qtyVisibility;
        if (qtyFlags != 0L) {
            if (!priceConfigurable) {
                hideQty = false;
            }
            if (qtyFlags != 0L) {
                if (hideQty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Example: a configurable price with a null mcqty gives GONE. Any other case gives
            // VISIBLE.
            qtyVisibility = hideQty ? View.GONE : qtyShownVisibility;
        } else {
            qtyVisibility = 0;
        }
        // Only on the full pass from invalidateAll(). Listeners and the watcher are attached once and read
        // handler and product at event time.
        if ((dirtyFlags & 0x20L) != 0L) {
            wishlistIcon.setOnClickListener(onWishlistClick);
            decreaseQtyButton.setOnClickListener(onDecreaseQtyClick);
            increaseQtyButton.setOnClickListener(onIncreaseQtyClick);
            rootLayout.setOnClickListener(onItemClick);
            // cartQtyWatcher is passed as the inverse-binding listener, which the adapter calls
            // after each text change. The three null callbacks mean no other hooks run.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cartQtyEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cartQtyWatcher);
            addToCartButton.setOnClickListener(onCartClick);
        }
        // Full pass or new product: every product view except the MRP view, the price text's
        // wording and the quantity box, which have their own masks below.
        if ((dirtyFlags & 0x21L) != 0L) {
            ImageLoader.loadDrawable(wishlistIcon, wishlistDrawable);
            configurableLayout.setVisibility(configurableVisibility);
            addToCartContainer.setVisibility(addToCartVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(addToCartButton, addToCartText);
            priceLayout.setVisibility(priceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(groupedPriceText, groupedPrice);
            groupedPriceText.setVisibility(groupedPriceVisibility);
            // No placeholder drawable is passed for the product image.
            ImageLoader.loadImage(productImage, thumbNail, (Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(maxPriceText, formatedMaxPrice);
            maxPriceText.setVisibility(priceRangeVisibility);
            priceRangeSeparator.setVisibility(priceRangeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(minPriceText, formatedMinPrice);
            minPriceText.setVisibility(priceRangeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            android.databinding.adapters.ViewBindingAdapter.setBackground(priceText, priceBackground);
            priceText.setTextColor(priceTextColor);
            priceText.setVisibility(priceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(specialPriceText, specialPriceLabel);
            specialPriceText.setVisibility(specialPriceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(qtyText, qtyLabel);
            qtyText.setVisibility(qtyVisibility);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, rating);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Setting the box's text also triggers cartQtyWatcher through its text watcher, which
            // passes that text to setCartQty() on the same product.
            android.databinding.adapters.TextViewBindingAdapter.setText(cartQtyEdit, cartQty);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            // Bit 0x4 alone reaches this, updating the price wording without touching its styling.
            android.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceLabel);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // Bit 0x8 alone refreshes both the MRP text and its visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(mrpText, mrpLabel);
            mrpText.setVisibility(mrpVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is the number each ClickHandler was built with in the constructor.
        switch (sourceId) {
            case 1: {
                CatalogProductHandler handler = this.handler;
                ProductData product = this.product;
                if (handler != null && product != null) {
                    // The card click passes true as the fifth argument, the same value the cart
                    // button passes when it shows view-product text.
                    handler.addToCart(view, product, product.getEntityId(), product.getName(), true, product.getProductPosition());
                }
                break;
            }
            case 2: {
                CatalogProductHandler handler = this.handler;
                ProductData product = this.product;
                if (handler != null && product != null) {
                    handler.addToWishlist(view, product.getEntityId(), product.getName(), product.getProductPosition());
                }
                break;
            }
            // Qty minus and plus pass the product even when it is null. Card, wishlist and cart
            // clicks need a product.
            case 3: {
                CatalogProductHandler handler = this.handler;
                ProductData product = this.product;
                if (handler != null) {
                    handler.decreaseQty(view, product);
                }
                break;
            }
            case 4: {
                CatalogProductHandler handler = this.handler;
                ProductData product = this.product;
                if (handler != null) {
                    handler.increaseQty(view, product);
                }
                break;
            }
            case 5: {
                CatalogProductHandler handler = this.handler;
                ProductData product = this.product;
                if (handler != null && product != null) {
                    // Example: isShowAddToCard() true shows add-to-cart text and passes false.
                    // False shows view-product text and passes true, as a card click does.
                    handler.addToCart(view, product, product.getEntityId(), product.getName(), !product.isShowAddToCard(), product.getProductPosition());
                }
                break;
            }
            // Unknown ids do nothing.
            default:
                break;
        }
    }

}
