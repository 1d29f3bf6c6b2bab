/*
 * Binds one catalog product item view to a ProductData and a CatalogProductHandler. setItem and
 * setHandler store their objects, set bits in mDirtyFlags and request a rebind; executeBindings
 * later turns those bits into view updates. Because setItem registers the product as observable,
 * its field changes reach onFieldChange, which sets narrower bits so only the price, MRP or
 * cart-quantity views refresh. Taps on five views go through ClickHandler into onClick, which
 * dispatches by source id to the handler, and the quantity field writes edits back through
 * cartQtyWatcher. mDirtyFlags is shared state, and every read or write of it holds the lock on
 * this.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.lorvilia.mobikul.binding.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CatalogProductHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.ProductData;

/**
 * Concrete binding for CatalogProductItemBinding; most view fields, mProduct and mListener come
 * from the superclass, while the views it has no field for are held here.
 */
public class ProductItemBinding extends CatalogProductItemBinding implements ClickHandler.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; mapBindings puts each at the index given here,
     * and the constructor casts slots 20 to 24 as shimmer, wishlist frame, animation view, spinner
     * and price row.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimmer_container, 20);
        sViewsWithIds.put(R.id.wishlist_frame_layout, 21);
        sViewsWithIds.put(R.id.wishlist_anitmation_view, 22);
        sViewsWithIds.put(R.id.spinner_configurable_item, 23);
        sViewsWithIds.put(R.id.price_ll, 24);
    }

    // Writes the edited cart quantity back into the bound product
    private InverseBindingListener cartQtyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the quantity field once the initial pass installs the
            // watcher; the current text is read through the adapter.
            String cartQty = TextViewBindingAdapter.getTextString(ProductItemBinding.this.cartQtyInput);

            ProductData product = ProductItemBinding.this.mProduct;

            boolean productNotNull = (product) != (null);

            // With no product bound, the edit is dropped and the field shows only what was typed
            // until a later pass sets its text again.
            if (productNotNull) {

                product.setCartQty(cartQty);
            }
        }
    };
    // Dirty bits: 0x1 product, 0x2 listener, 0x4/0x8/0x10 product fields, 0x20 initial bind
    private long mDirtyFlags = -1L;

    /**
     * Views held only by this class, cast from mapBindings slots 0, 17, 19 and 7 in the
     * constructor.
     */
    private final RelativeLayout rootLayout;
    private final TextInputEditText cartQtyInput;
    private final Button addToCartButton;
    private final RelativeLayout priceLayout;
    /**
     * One ClickHandler per clickable view, each tagged with the source id that onClick switches
     * on.
     */
    private final View.OnClickListener decreaseQtyListener;
    private final View.OnClickListener increaseQtyListener;
    private final View.OnClickListener productClickListener;
    private final View.OnClickListener wishlistListener;
    private final View.OnClickListener addToCartListener;

    /**
     * Collects the layout's 25 bound or id-carrying views into an array, placing each one by its
     * tag or by the sViewsWithIds index, then delegates.
     */
    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, matching the single
        // slot 0 that setItem uses for the product.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[13]
                , (ImageView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (RatingBar) bindings[6]
                , (ShimmerFrameLayout) bindings[20]
                , (Spinner) bindings[23]
                , (TextView) bindings[14]
                , (LottieAnimationView) bindings[22]
                , (FrameLayout) bindings[21]
        );
        // Clears the tags that mapBindings read to locate each bound view.
        this.wishlistImage.setTag(null);
        this.decreaseQtyImage.setTag(null);
        this.increaseQtyImage.setTag(null);
        this.configurableLayout.setTag(null);
        this.cartQtyLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cartQtyInput = (TextInputEditText) bindings[17];
        this.cartQtyInput.setTag(null);
        this.addToCartButton = (Button) bindings[19];
        this.addToCartButton.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[7];
        this.priceLayout.setTag(null);
        this.groupedPriceText.setTag(null);
        this.productImage.setTag(null);
        this.maxPriceText.setTag(null);
        this.priceSeparatorText.setTag(null);
        this.minPriceText.setTag(null);
        this.productNameText.setTag(null);
        this.priceText.setTag(null);
        this.specialPriceText.setTag(null);
        this.qtyUnitText.setTag(null);
        this.ratingBar.setTag(null);
        this.mrpText.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        decreaseQtyListener = new ClickHandler(this, 3);
        increaseQtyListener = new ClickHandler(this, 4);
        productClickListener = new ClickHandler(this, 1);
        wishlistListener = new ClickHandler(this, 2);
        addToCartListener = new ClickHandler(this, 5);
        // Schedules the first pass; listeners are attached only in passes that carry bit 0x20,
        // which invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending finer bits are dropped; 0x20 alone passes every
        // mask in executeBindings, so every product-driven view is recomputed and listeners are
        // attached.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(CatalogProductHandler Listener) {
        // Sets bit 0x2, which no mask in executeBindings tests, so that pass changes no view;
        // onClick reads mListener at tap time instead.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding with property id 1 before requesting the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItem(ProductData Product) {
        // Moves observable slot 0 from any earlier product to this one, so the new product's field
        // changes reach onFieldChange; passing null only unregisters.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x1 makes the next pass refresh every product-driven view, the same as 0x20
            // except that listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0:
                return onProductFieldChange((ProductData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed product property to a dirty bit and returns true so the caller schedules a
     * rebind; ids not listed return false.
     */
    private boolean onProductFieldChange(ProductData Product, int fieldId) {
        // Id 0 means the whole object changed, so it falls back to the full product bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read outside the lock; a setItem that races with this pass is picked up by the rebind it
        // requests.
        ProductData product = this.mProduct;
        boolean priceConfigurable;
        String addToCartString;
        int configurableVisibility;
        boolean hasSpecialPrice;
        String mrpString;
        int specialPriceVisibility;
        Drawable priceBackground;
        String specialPriceString;
        int priceTextColor;
        String cartQty;
        int mrpVisibility;
        String groupedPrice;
        float rating;
        String name;
        String qtyUnitString;
        Drawable wishlistDrawable;
        int priceVisibility;
        int cartQtyVisibility;
        int groupedPriceVisibility;
        String thumbNail;
        String formatedMinPrice;
        String formatedMaxPrice;
        int priceRangeVisibility;

        // 0x3d covers every bit except the handler bit 0x2, so a handler-only pass falls to the
        // final else, where every value keeps its default.
        if ((dirtyFlags & 0x3dL) != 0L) {
            long productDirty = dirtyFlags & 0x21L;
            // Starts INVISIBLE so a product without an MRP keeps its space in the row; the MRP
            // step below can only change it to VISIBLE.
            mrpVisibility = View.INVISIBLE;
            if (productDirty != 0L) {
                boolean inWishlist;
                String formatedSpecialPrice;
                String mcqty;
                boolean hasGroupedPrice;
                boolean showAddToCard;
                boolean hasPrice;
                boolean hasMinPrice;
                String mcunit;
                // A null product gives null texts, false flags and rating 0, so views hide or
                // empty out instead of failing.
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

                if (productDirty != 0L) {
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
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    // Bit 0x200000000 marks a configurable price and later enables the
                    // missing-mcqty check that can hide the quantity-unit text.
                    if (priceConfigurable) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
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

                // Chooses the in-wishlist or not-in-wishlist drawable; ImageLoader applies it in
                // the 0x21 block.
                wishlistDrawable = getDrawableFromResource(wishlistImage, inWishlist ? R.drawable.ic_vector_in_wishlist : R.drawable.ic_vector_not_in_wishlist);

                // Formats the special price into the price template even when there is none;
                // whether it shows is decided separately under 0x25.
                specialPriceString = specialPriceText.getResources().getString(R.string.price, formatedSpecialPrice);

                groupedPriceVisibility = (hasGroupedPrice) ? (View.VISIBLE) : (View.GONE);

                // INVISIBLE rather than GONE, so a hidden quantity stepper keeps its space in the
                // layout.
                cartQtyVisibility = (showAddToCard) ? (View.VISIBLE) : (View.INVISIBLE);

                // The same button reads add to cart or view product; onClick case 5 passes the
                // inverse of isShowAddToCard so the handler can tell the two apart.
                addToCartString = ((showAddToCard) ? (addToCartButton.getResources().getString(R.string.add_to_cart)) : (addToCartButton.getResources().getString(R.string.view_product)));

                configurableVisibility = (priceConfigurable) ? (View.VISIBLE) : (View.GONE);

                priceVisibility = (hasPrice) ? (View.VISIBLE) : (View.GONE);

                // One flag drives the min text, the separator and the max text, so a price range
                // shows or hides as a unit.
                priceRangeVisibility = (hasMinPrice) ? (View.VISIBLE) : (View.GONE);

                // Builds the quantity-unit label from mcqty and mcunit.
                qtyUnitString = qtyUnitText.getResources().getString(R.string.qty, mcqty, mcunit);
            } else {
                // These defaults never reach a view: every place that uses them is guarded by the
                // product bits 0x21.
                qtyUnitString = null;
                wishlistDrawable = null;
                specialPriceString = null;
                addToCartString = null;
                groupedPrice = null;
                thumbNail = null;
                formatedMinPrice = null;
                formatedMaxPrice = null;
                name = null;
                groupedPriceVisibility = 0;
                cartQtyVisibility = 0;
                configurableVisibility = 0;
                priceVisibility = 0;
                priceRangeVisibility = 0;
                rating = 0.0F;
                priceConfigurable = false;
            }

            // Entered for a new product or an MRP-only change (0x8).
            long mrpDirty = dirtyFlags & 0x29L;
            if (mrpDirty != 0L) {
                String formattedMrp;
                if (product != null) {
                    formattedMrp = product.getFormattedMrp();
                } else {
                    formattedMrp = null;
                }

                mrpString = mrpText.getResources().getString(R.string.mrp, formattedMrp);

                boolean mrpMissing = (formattedMrp) == (null);

                if (mrpDirty != 0L) {
                    if (mrpMissing) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // Example: if getFormattedMrp returns null, mrpVisibility stays INVISIBLE; any
                // non-null value makes it VISIBLE.
                if (!mrpMissing) {
                    mrpVisibility = View.VISIBLE;
                }
            } else {
                // Not applied here, because the MRP views are set only under the same mask 0x29.
                mrpString = null;
                mrpVisibility = View.VISIBLE;
            }

            // Entered for a new product or a price-field change (0x4).
            if ((dirtyFlags & 0x25L) != 0L) {
                if (product != null) {
                    hasSpecialPrice = product.hasSpecialPrice();
                } else {
                    hasSpecialPrice = false;
                }

                // Background, colour and special-price visibility are recomputed with the price
                // text, so a price-field-only change also refreshes the strike-through styling.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (hasSpecialPrice) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }

                // 0x2000 (special price present) selects the regular formatted price below, and
                // 0x1000 the final price; only the chosen getter is called.
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (hasSpecialPrice) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x25L) != 0L) {

                    specialPriceVisibility = (hasSpecialPrice) ? (View.VISIBLE) : (View.GONE);

                    // Example: with a special price, priceText gets the strike-through background
                    // and grey_400 colour and specialPriceText becomes VISIBLE; without one, there
                    // is no background, the colour is dark_text_color and the special price is
                    // GONE.
                    priceBackground = hasSpecialPrice ? (getDrawableFromResource(priceText, R.drawable.bg_strikethrough)) : (null);

                    priceTextColor = getColorFromResource(priceText, hasSpecialPrice ? R.color.grey_400 : R.color.dark_text_color);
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

            // The cart quantity is read again for a new product or a cart-quantity change (0x10).
            if ((dirtyFlags & 0x31L) != 0L && product != null) {
                cartQty = product.getCartQty();
            } else {
                cartQty = null;
            }
        } else {
            // Only the handler bit can lead here, and with it no view-updating block below runs.
            wishlistDrawable = null;
            formatedMaxPrice = null;
            groupedPrice = null;
            addToCartString = null;
            thumbNail = null;
            formatedMinPrice = null;
            qtyUnitString = null;
            name = null;
            specialPriceString = null;
            cartQty = null;
            priceBackground = null;
            mrpString = null;
            hasSpecialPrice = false;
            priceRangeVisibility = 0;
            groupedPriceVisibility = 0;
            configurableVisibility = 0;
            cartQtyVisibility = 0;
            priceVisibility = 0;
            priceConfigurable = false;
            rating = 0.0F;
            specialPriceVisibility = 0;
            priceTextColor = 0;
            mrpVisibility = 0;
        }

        // True only when the price is configurable (bit 0x200000000) and mcqty is null.
        boolean mcqtyMissing = (dirtyFlags & 0x200000000L) != 0L && (product != null ? product.getMcqty() : null) == null;

        String formatedPrice = (dirtyFlags & 0x2000L) != 0L && product != null ? product.getFormatedPrice() : null;

        String formatedFinalPrice = (dirtyFlags & 0x1000L) != 0L && product != null ? product.getFormatedFinalPrice() : null;

        String priceString;
        if ((dirtyFlags & 0x25L) != 0L) {
            // with a special price the regular price is shown struck through
            String shownPrice = !hasSpecialPrice ? formatedFinalPrice : formatedPrice;
            priceString = priceText.getResources().getString(R.string.price, shownPrice);
        } else {
            priceString = null;
        }

        long productDirty = dirtyFlags & 0x21L;
        int qtyUnitVisibility;
        if (productDirty != 0L) {
            // A non-configurable product always shows the quantity-unit text; example:
            // configurable with mcqty null gives GONE, while configurable with mcqty set, or not
            // configurable, gives VISIBLE.
            if (!priceConfigurable) {
                mcqtyMissing = false;
            }
            if (productDirty != 0L) {
                if (mcqtyMissing) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            qtyUnitVisibility = mcqtyMissing ? View.GONE : View.VISIBLE;
        } else {
            qtyUnitVisibility = 0;
        }

        // Listeners and the two-way text watcher are attached only in passes with 0x20, which
        // follow invalidateAll.
        if ((dirtyFlags & 0x20L) != 0L) {
            wishlistImage.setOnClickListener(wishlistListener);
            decreaseQtyImage.setOnClickListener(decreaseQtyListener);
            increaseQtyImage.setOnClickListener(increaseQtyListener);
            rootLayout.setOnClickListener(productClickListener);
            // No before, on or after callbacks are passed, only the inverse listener, so each text
            // change runs cartQtyWatcher.
            TextViewBindingAdapter.setTextWatcher(cartQtyInput
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , cartQtyWatcher);
            addToCartButton.setOnClickListener(addToCartListener);
        }
        // Full product refresh of texts, visibilities, thumbnail, wishlist drawable and rating,
        // all computed above under the same mask.
        if ((dirtyFlags & 0x21L) != 0L) {
            ImageLoader.loadDrawable(wishlistImage, wishlistDrawable);
            configurableLayout.setVisibility(configurableVisibility);
            cartQtyLayout.setVisibility(cartQtyVisibility);
            TextViewBindingAdapter.setText(addToCartButton, addToCartString);
            priceLayout.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(groupedPriceText, groupedPrice);
            groupedPriceText.setVisibility(groupedPriceVisibility);
            // Loads the thumbnail with no placeholder drawable.
            ImageLoader.loadImage(productImage, thumbNail, (Drawable) null);
            TextViewBindingAdapter.setText(maxPriceText, formatedMaxPrice);
            maxPriceText.setVisibility(priceRangeVisibility);
            priceSeparatorText.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(minPriceText, formatedMinPrice);
            minPriceText.setVisibility(priceRangeVisibility);
            TextViewBindingAdapter.setText(productNameText, name);
            priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(specialPriceText, specialPriceString);
            TextViewBindingAdapter.setText(qtyUnitText, qtyUnitString);
            qtyUnitText.setVisibility(qtyUnitVisibility);
            RatingBarBindingAdapter.setRating(ratingBar, rating);
        }
        if ((dirtyFlags & 0x31L) != 0L) {

            // The adapter skips text that has not changed; new text fires cartQtyWatcher, which
            // stores the same value back into the product.
            TextViewBindingAdapter.setText(cartQtyInput, cartQty);
        }
        // priceText is styled and its text set here under 0x25. A price-field-only change updates
        // the text, the strike-through styling and the special-price visibility together.
        if ((dirtyFlags & 0x25L) != 0L) {

            ViewBindingAdapter.setBackground(priceText, priceBackground);
            priceText.setTextColor(priceTextColor);
            specialPriceText.setVisibility(specialPriceVisibility);
            TextViewBindingAdapter.setText(priceText, priceString);
        }
        // MRP text and visibility, refreshed for a new product or an MRP change.
        if ((dirtyFlags & 0x29L) != 0L) {

            TextViewBindingAdapter.setText(mrpText, mrpString);
            mrpText.setVisibility(mrpVisibility);
        }
    }

    /**
     * Receives every ClickHandler tap with its source id; ids that no case covers do nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the current product and handler at tap time, so a later setItem or setHandler
        // takes effect without rebinding.
        ProductData product = mProduct;
        CatalogProductHandler listener = mListener;

        switch (sourceId) {
            // Add-to-cart button: the boolean is true when the button showed view product, that is
            // when isShowAddToCard is false.
            case 5: {
                if (listener != null && product != null) {
                    listener.addToCart(callbackArg_0, product, product.getEntityId(), product.getName(), !(product.isShowAddToCard()), product.getProductPosition());
                }
                break;
            }
            case 2: {
                if (listener != null && product != null) {
                    listener.addToWishlist(callbackArg_0, product.getEntityId(), product.getName(), product.getProductPosition());
                }
                break;
            }
            // A tap on the whole item makes the same handler call as the button does when it shows
            // view product, passing true.
            case 1: {
                if (listener != null && product != null) {
                    listener.addToCart(callbackArg_0, product, product.getEntityId(), product.getName(), true, product.getProductPosition());
                }
                break;
            }
            // The quantity steps check only the handler, so it receives a null product when none
            // is bound.
            case 3: {
                if (listener != null) {
                    listener.decreaseQty(callbackArg_0, product);
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.increaseQty(callbackArg_0, product);
                }
                break;
            }
            default:
                break;
        }
    }
}
