/*
 * Binds one catalog product's data to a product-detail layout and sends clicks on that layout to a
 * ProductActionListener. Each setter stores its value (showOptions, loading, listener or
 * productData), sets a bit in mInvalidateFlags and requests a rebind. Changes reported by the
 * observed product object set more bits through onFieldChange. executeBindings takes and clears
 * those bits under the object lock, works out texts, drawables, colours and visibilities only for
 * the dirty groups, and writes them to the views. Thirteen ClickHandler instances carry numeric
 * ids that onClick switches on, reading the current listener and product when the click happens,
 * while qtyTextWatcher copies quantity edits back into the product.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ProductActionListener;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.catalog.ProductData;
import com.lorvilia.mobikul.model.catalog.SellerInfo;
import com.lorvilia.mobikul.model.product.AdditionalInformationData;
import com.lorvilia.mobikul.model.product.ProductCustomOption;
import com.lorvilia.mobikul.model.product.ProductRatingData;
import com.lorvilia.mobikul.model.product.ProductReviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClickHandler.ClickCallback so that every ClickHandler built in the constructor calls
 * back into onClick with its own id. It also receives the view that was clicked.
 */
public class CatalogProductBindingImpl extends SingleProductBinding  implements ClickHandler.ClickCallback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Views with IDs
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps resource ids to slots in the bindings array for views that are found by id rather
        // than by binding tag. These take slots 36 to 48, above the tagged slots 0 to 35, which
        // gives the 49 slots passed to mapBindings. A view added here needs its slot to stay below
        // that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 36);
        sViewsWithIds.put(R.id.activity_product, 37);
        sViewsWithIds.put(R.id.product_slider_view_pager, 38);
        sViewsWithIds.put(R.id.wishlist_frame_layout, 39);
        sViewsWithIds.put(R.id.wishlist_anitmation_view, 40);
        sViewsWithIds.put(R.id.product_tabs_layout, 41);
        sViewsWithIds.put(R.id.product_slider_dots_tab_layout, 42);
        sViewsWithIds.put(R.id.price_ll, 43);
        sViewsWithIds.put(R.id.downloadable_product_sample_ll, 44);
        sViewsWithIds.put(R.id.downloadable_product_sample_title_tv, 45);
        sViewsWithIds.put(R.id.qty_layout, 46);
        sViewsWithIds.put(R.id.related_products_rv, 47);
        sViewsWithIds.put(R.id.footer_container, 48);
    }
    // Views
    private final FrameLayout mboundView0;
    // all dirty flags set by invalidateAll()
    private static final int MINIVALIDATEDFLAGS = 64;
    /**
     * Bit meanings: 0x1 product replaced or wholly changed, 0x2 showOptions, 0x4 loading, 0x8
     * listener, 0x10 mrp field, 0x20 qty field, 0x40 full invalidation. The value starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 0x40. Every read
     * and write of it happens inside synchronized (this).
     */
    private long mInvalidateFlags = -1L;
    /**
     * The fields from here to priceContainer are views reached only through this class. The
     * constructor casts each one out of its bindings slot, so each field must match the view type
     * in the layout.
     */
    private final TextView shortDescriptionView;
    private final TextInputEditText qtyInput;
    private final LinearLayout sellerLayout;
    private final TextView sellerLabelText;
    private final TextView sellerTitleText;
    private final TextView sellerRatingText;
    private final TextView averageRatingTitleText;
    private final TextView sellerLinkText;
    private final LinearLayout descriptionTab;
    private final LinearLayout additionalInfoTab;
    private final LinearLayout reviewsTab;
    private final TextView relatedProductsTitle;
    private final LinearLayout buyNowLayout;
    private final Button addToCartButton;
    /**
     * A ProgressBar whose visibility follows showOptions alone. Dirty mask 0x42 covers this, so
     * neither product nor loading changes touch it.
     */
    private final ProgressBar mboundView35;
    private final TextView availabilityText;
    private final TextView guestReviewText;
    private final RelativeLayout priceContainer;
    /**
     * These are final ClickHandler instances created once in the constructor. They are attached to
     * views only when bit 0x40 is dirty, and each forwards to onClick with a fixed id.
     */
    private final View.OnClickListener descriptionClickListener;
    private final View.OnClickListener additionalInfoClickListener;
    private final View.OnClickListener sellerClickListener;
    private final View.OnClickListener sellerLinkClickListener;
    private final View.OnClickListener increaseQtyClickListener;
    private final View.OnClickListener sellerLayoutClickListener;
    private final View.OnClickListener guestReviewClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener decreaseQtyClickListener;
    private final View.OnClickListener buyNowClickListener;
    private final View.OnClickListener addToCartClickListener;
    private final View.OnClickListener wishlistClickListener;
    private final View.OnClickListener reviewsClickListener;

    // writes the entered quantity back into the product data
    private InverseBindingListener qtyTextWatcher = new InverseBindingListener() {
        // Called through the inverse-binding path whenever qtyInput's text changes, which includes
        // changes made by the binding itself.
        @Override
        public void onChange() {
            // getTextString returns the current text as a String, so the model always receives
            // plain text rather than an Editable.
            String qtyInputGetText = TextViewBindingAdapter.getTextString(qtyInput);
            // The product is read when the edit happens, not when the watcher was created, so the
            // most recent setProductData value gets the edit. With no product set, the edit is
            // dropped.
            CatalogSingleProductData productData = CatalogProductBindingImpl.this.productData;
            if (productData != null) {
                // This closes the two-way loop. executeBindings writes getQty into qtyInput, and
                // this writes user edits back with setQty.
                productData.setQty(qtyInputGetText);
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 49-slot array. It finds slots 0 to 35
     * by binding tag and slots 36 to 48 through sViewsWithIds. The private constructor then casts
     * each slot into a field.
     */
    public CatalogProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 49 must cover the highest slot index used, 48, or the casts below would
        // fail with an out-of-range index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, includedLayouts, sViewsWithIds));
    }

    /**
     * Passes 1 as the number of observable slots, because only slot 0, used by setProductData, is
     * ever registered. The views follow in the order the superclass constructor declares them.
     * Changing the layout means keeping these slot indices in step with it.
     */
    private CatalogProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RatingBar) bindings[6]
                , (android.support.design.widget.TabLayout) bindings[42]
                , (android.support.v4.view.ViewPager) bindings[38]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[46]
                , (android.support.v7.widget.RecyclerView) bindings[47]
                , (android.support.v4.widget.NestedScrollView) bindings[36]
                , (android.support.v7.widget.RecyclerView) bindings[27]
                , (android.widget.ImageView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[40]
                , (android.widget.FrameLayout) bindings[39]
        );
        // setTag(null) clears the binding tags that mapBindings used to find each view, so those
        // tags do not remain on the views after binding starts.
        this.priceText.setTag(null);
        this.wishlistIcon.setTag(null);
        this.decreaseQtyButton.setTag(null);
        this.increaseQtyButton.setTag(null);
        // Slot 0 is the root FrameLayout. It is kept only so its tag can be cleared; no value is
        // ever bound to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shortDescriptionView = (android.widget.TextView) bindings[15];
        this.shortDescriptionView.setTag(null);
        this.qtyInput = (android.support.design.widget.TextInputEditText) bindings[18];
        this.qtyInput.setTag(null);
        this.sellerLayout = (android.widget.LinearLayout) bindings[22];
        this.sellerLayout.setTag(null);
        this.sellerLabelText = (android.widget.TextView) bindings[23];
        this.sellerLabelText.setTag(null);
        this.sellerTitleText = (android.widget.TextView) bindings[24];
        this.sellerTitleText.setTag(null);
        this.sellerRatingText = (android.widget.TextView) bindings[25];
        this.sellerRatingText.setTag(null);
        this.averageRatingTitleText = (android.widget.TextView) bindings[26];
        this.averageRatingTitleText.setTag(null);
        this.sellerLinkText = (android.widget.TextView) bindings[28];
        this.sellerLinkText.setTag(null);
        this.descriptionTab = (android.widget.LinearLayout) bindings[29];
        this.descriptionTab.setTag(null);
        this.additionalInfoTab = (android.widget.LinearLayout) bindings[30];
        this.additionalInfoTab.setTag(null);
        this.reviewsTab = (android.widget.LinearLayout) bindings[31];
        this.reviewsTab.setTag(null);
        this.relatedProductsTitle = (android.widget.TextView) bindings[32];
        this.relatedProductsTitle.setTag(null);
        this.buyNowLayout = (android.widget.LinearLayout) bindings[33];
        this.buyNowLayout.setTag(null);
        this.addToCartButton = (android.widget.Button) bindings[34];
        this.addToCartButton.setTag(null);
        this.mboundView35 = (android.widget.ProgressBar) bindings[35];
        this.mboundView35.setTag(null);
        this.availabilityText = (android.widget.TextView) bindings[5];
        this.availabilityText.setTag(null);
        this.guestReviewText = (android.widget.TextView) bindings[7];
        this.guestReviewText.setTag(null);
        this.priceContainer = (android.widget.RelativeLayout) bindings[8];
        this.priceContainer.setTag(null);
        this.optionsLayout.setTag(null);
        this.customOptionsLayout.setTag(null);
        this.maxPriceText.setTag(null);
        this.priceSeparatorText.setTag(null);
        this.minPriceText.setTag(null);
        this.nameText.setTag(null);
        this.ratingBar.setTag(null);
        this.specialPriceText.setTag(null);
        this.sellerRatingsRecyclerView.setTag(null);
        this.shareButton.setTag(null);
        this.tierPriceRecyclerView.setTag(null);
        this.mrpText.setTag(null);
        this.qtyLabelText.setTag(null);
        // setRootTag(root) stores this binding on the root view, so later lookups of the binding
        // from that view return this instance.
        setRootTag(root);
        // listeners
        this.descriptionClickListener = new ClickHandler(this, 9);
        this.additionalInfoClickListener = new ClickHandler(this, 10);
        this.sellerClickListener = new ClickHandler(this, 7);
        this.sellerLinkClickListener = new ClickHandler(this, 8);
        this.increaseQtyClickListener = new ClickHandler(this, 5);
        this.sellerLayoutClickListener = new ClickHandler(this, 6);
        this.guestReviewClickListener = new ClickHandler(this, 3);
        this.shareClickListener = new ClickHandler(this, 2);
        this.decreaseQtyClickListener = new ClickHandler(this, 4);
        this.buyNowClickListener = new ClickHandler(this, 12);
        this.addToCartClickListener = new ClickHandler(this, 13);
        this.wishlistClickListener = new ClickHandler(this, 1);
        this.reviewsClickListener = new ClickHandler(this, 11);
        // Called last, after every view and listener field is assigned, so the first
        // executeBindings sees bit 0x40 and writes every view and attaches every listener.
        invalidateAll();
    }

    /**
     * This assigns 0x40 rather than OR-ing it, which drops any single bits already pending.
     * Nothing is lost, because every write mask in executeBindings (0x41, 0x40, 0x61, 0x44, 0x42,
     * 0x51) includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mInvalidateFlags = MINIVALIDATEDFLAGS;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are coalesced into one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set. Bits are cleared only at the start of
     * executeBindings, so this stays true from any setter call until that pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mInvalidateFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, which only the progress bar block uses under mask 0x42. Toggling showOptions
     * leaves all product views untouched.
     */
    @Override
    public void setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
        synchronized (this) {
            mInvalidateFlags |= 0x2L;
        }
        // Tells property observers of this binding that the variable changed, using the id passed
        // here. The rebind request follows, so the observers run before the views update.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which only the add-to-cart enabled state uses, under mask 0x44.
     */
    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mInvalidateFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8 and notifies observers. The views are not rewired for a new listener, because
     * listeners are attached only under bit 0x40.
     */
    @Override
    public void setListener(ProductActionListener listener) {
        // Click handlers read listener at click time, so a new listener is used from the next
        // click without any view being rewritten.
        this.listener = listener;
        synchronized (this) {
            mInvalidateFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) moves observation in slot 0 from the previous product object to
     * this one. Property changes on the new object then reach onFieldChange with localFieldId 0.
     * It runs before the field is stored so the slot and the field name the same object.
     */
    @Override
    public void setProductData(CatalogSingleProductData productData) {
        updateRegistration(0, productData);
        this.productData = productData;
        synchronized (this) {
            // Bit 0x1 forces the whole product group to be recomputed, including mrp and qty,
            // because masks 0x51 and 0x61 both include it.
            mInvalidateFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other localFieldId returns false. Returning true tells the
     * binding base class that the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangedEventModel((CatalogSingleProductData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the data-binding id for "all properties", as sent by notifyChange on the
     * product. For example, a notifyChange sets bit 0x1 and refreshes every product-driven view.
     * Field ids other than 0, 50 and 75 return false, and nothing is redrawn for them.
     */
    private boolean onFieldChangedEventModel(CatalogSingleProductData EventModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mInvalidateFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            // mrp changed
            synchronized (this) {
                mInvalidateFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 75) {
            // qty changed
            synchronized (this) {
                mInvalidateFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each scheduled rebind. It computes values only for the groups whose bits are dirty,
     * then writes each group to its views inside a block guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets fresh bits, and those are handled on the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mInvalidateFlags;
            mInvalidateFlags = 0;
        }
        // localize variables for thread safety
        boolean showOptions = this.showOptions;
        Boolean loading = this.loading;
        ProductActionListener listener = this.listener;
        CatalogSingleProductData productData = this.productData;

        // Mask 0x42 means showOptions changed or a full invalidation. For example, showOptions
        // true gives VISIBLE for the progress bar, and false gives GONE.
        long showOptionsDirty = dirtyFlags & 0x42L;
        int progressVisibility;
        if (showOptionsDirty != 0L) {
            if (showOptionsDirty != 0L) {
                if (showOptions) {
                    // These extra high bits record which branch was taken. They sit outside every
                    // write mask below, so they do not change which views are written.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (!showOptions) {
                progressVisibility = View.GONE;
            } else {
                progressVisibility = View.VISIBLE;
            }
        } else {
            // This placeholder 0 never reaches a view, because the progress bar is written only
            // under the same 0x42 mask that computes the real value.
            progressVisibility = 0;
        }

        // Mask 0x44 means loading changed or a full invalidation. For example, loading
        // Boolean.TRUE gives addToCartEnabled false and the button is disabled.
        long loadingDirty = dirtyFlags & 0x44L;
        boolean addToCartEnabled;
        if (loadingDirty != 0L) {
            // loading is set while the network is lost: the button is enabled unless it is true
            // (null unboxes to false).
            addToCartEnabled = !ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (addToCartEnabled) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            // This false is never applied. setEnabled runs only under the same 0x44 mask that
            // computed the value.
            addToCartEnabled = false;
        }

        // Every output is declared before the branches so that each path assigns all of them. Each
        // path must assign every one, or the method no longer compiles.
        List<String> tierPrices;
        boolean sellerIsNull;
        Drawable wishlistDrawable;
        boolean hasTierPrices;
        String mrpLabel;
        int mrpVisibility;
        String productDataQty;
        String quantityLabel;
        int qtyVisibility;
        Drawable priceBackground;
        int optionsVisibility;
        float rating;
        String sellerLabel;
        int sellerLinkVisibility;
        String formatedMaxPrice;
        String sellerRating;
        String formatedMinPrice;
        String sellerTitle;
        String sellerAverageRatingTitle;
        String formatedSpecialPrice;
        String shortDescription;
        int customOptionsVisibility;
        int specialPriceVisibility;
        int additionalInfoVisibility;
        int reviewsVisibility;
        int relatedProductsVisibility;
        String productName;
        boolean sellerLabelIsEmpty;
        int sellerTitleVisibility;
        int averageRatingTitleVisibility;
        int sellerRatingVisibility;
        String availability;
        int sellerLabelVisibility;
        String priceLabel;
        int priceTextColor;
        int priceVisibility;
        int sellerAverageRatingVisibility;
        int minPriceVisibility;

        // Mask 0x71 is entered for a replaced or wholly changed product, an mrp change, a qty
        // change or a full invalidation. Within it, the product-wide values are recomputed only
        // under 0x41; mrp and qty have narrower masks of their own.
        if ((dirtyFlags & 0x71L) != 0L) {
            // Mask 0x41 is product replaced or wholly changed, or a full invalidation. An mrp-only
            // or qty-only change skips this block and leaves those views alone.
            long productDataDirty = dirtyFlags & 0x41L;
            if (productDataDirty != 0L) {
                String mcqty;
                String mcunit;
                boolean showQuantity;
                SellerInfo seller;
                boolean hasMinPrice;
                boolean hasAnyOptions;
                boolean isInWishlist;
                String formatedPrice;
                boolean hasPrice;
                List<ProductCustomOption> customOptions;
                List<AdditionalInformationData> additionalInformation;
                boolean hasSpecialPrice;
                ArrayList<ProductReviewData> reviewList;
                ArrayList<ProductData> relatedProductListData;
                // All getters are read once into locals, so the later checks and writes use one
                // consistent snapshot even if the product changes during the pass.
                if (productData != null) {
                    mcqty = productData.getMcqty();
                    mcunit = productData.getMcunit();
                    showQuantity = productData.isShowQuantity();
                    formatedMaxPrice = productData.getFormatedMaxPrice();
                    seller = productData.getSeller();
                    formatedMinPrice = productData.getFormatedMinPrice();
                    hasMinPrice = productData.hasMinPrice();
                    hasAnyOptions = productData.hasAnyOptions();
                    tierPrices = productData.getTierPrices();
                    formatedSpecialPrice = productData.getFormatedSpecialPrice();
                    shortDescription = productData.getShortDescription();
                    isInWishlist = productData.getIsInWishlist();
                    productName = productData.getName();
                    formatedPrice = productData.getFormatedPrice();
                    hasPrice = productData.hasPrice();
                    customOptions = productData.getCustomOptions();
                    rating = productData.getRating();
                    additionalInformation = productData.getAdditionalInformation();
                    hasSpecialPrice = productData.hasSpecialPrice();
                    reviewList = productData.getReviewList();
                    relatedProductListData = productData.getRelatedProductListData();
                    availability = productData.getAvailability();
                } else {
                    mcqty = null;
                    mcunit = null;
                    formatedMaxPrice = null;
                    seller = null;
                    formatedMinPrice = null;
                    tierPrices = null;
                    formatedSpecialPrice = null;
                    shortDescription = null;
                    productName = null;
                    formatedPrice = null;
                    customOptions = null;
                    additionalInformation = null;
                    reviewList = null;
                    relatedProductListData = null;
                    availability = null;
                    showQuantity = false;
                    hasMinPrice = false;
                    hasAnyOptions = false;
                    isInWishlist = false;
                    hasPrice = false;
                    rating = 0.0F;
                    hasSpecialPrice = false;
                }
                if (productDataDirty != 0L) {
                    if (showQuantity) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasMinPrice) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasAnyOptions) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (isInWishlist) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasPrice) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasSpecialPrice) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The qty label is always formatted from mcqty and mcunit, even when they are
                // null. Only qtyVisibility, driven by showQuantity, controls whether it is seen.
                quantityLabel = qtyLabelText.getResources().getString(R.string.qty, mcqty, mcunit);
                if (showQuantity) {
                    qtyVisibility = View.VISIBLE;
                } else {
                    qtyVisibility = View.GONE;
                }
                // Kept for the seller layout rule further down, which forces the layout hidden
                // when there is no seller at all.
                sellerIsNull = seller == null;
                if (hasMinPrice) {
                    minPriceVisibility = View.VISIBLE;
                } else {
                    minPriceVisibility = View.GONE;
                }
                if (hasAnyOptions) {
                    optionsVisibility = View.VISIBLE;
                } else {
                    optionsVisibility = View.GONE;
                }
                // This checks only for null. An empty list still gives true here, and the size
                // check just before the tier-price visibility is what hides it.
                hasTierPrices = tierPrices != null;
                int wishlistIconRes;
                if (isInWishlist) {
                    wishlistIconRes = R.drawable.ic_vector_in_wishlist;
                } else {
                    wishlistIconRes = R.drawable.ic_vector_not_in_wishlist;
                }
                // The wishlist drawable is resolved through wishlistIcon's context and loaded into
                // wishlistIcon.
                wishlistDrawable = getDrawableFromResource(wishlistIcon, wishlistIconRes);
                // The formatted price is placed into the R.string.price template. priceVisibility,
                // from hasPrice, decides whether priceText and priceContainer show.
                priceLabel = priceText.getResources().getString(R.string.price, formatedPrice);
                if (hasPrice) {
                    priceVisibility = View.VISIBLE;
                } else {
                    priceVisibility = View.GONE;
                }
                // the regular price is struck through when a special price exists
                if (hasSpecialPrice) {
                    priceBackground = getDrawableFromResource(priceText, R.drawable.bg_strikethrough);
                } else {
                    priceBackground = null;
                }
                specialPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
                // With a special price, the regular price turns grey_400 under the strikethrough
                // and specialPriceText becomes visible. Without one, it keeps dark_text_color and
                // has no background.
                if (hasSpecialPrice) {
                    priceTextColor = getColorFromResource(priceText, R.color.grey_400);
                } else {
                    priceTextColor = getColorFromResource(priceText, R.color.dark_text_color);
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (sellerIsNull) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasTierPrices) {
                        // This bit is later read by the tier-price check. Together with a
                        // non-empty list, it lets tierPriceRecyclerView become visible.
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                List<ProductRatingData> sellerAverageRating;
                int sellerId;
                // Seller fields default to null and sellerId to 0 when there is no seller. That
                // hides the seller link and leaves the texts empty.
                if (seller != null) {
                    sellerAverageRating = seller.getAverageRating();
                    sellerLabel = seller.getLabel();
                    sellerId = seller.getId();
                    sellerTitle = seller.getTitle();
                    sellerAverageRatingTitle = seller.getAverageRatingTitle();
                    sellerRating = seller.getRating();
                } else {
                    sellerAverageRating = null;
                    sellerLabel = null;
                    sellerRating = null;
                    sellerTitle = null;
                    sellerAverageRatingTitle = null;
                    sellerId = 0;
                }
                // Null lists count as size 0, so a missing list and an empty list both hide the
                // matching section.
                int customOptionsSize = customOptions != null ? customOptions.size() : 0;
                int additionalInformationSize = additionalInformation != null ? additionalInformation.size() : 0;
                int reviewListSize = reviewList != null ? reviewList.size() : 0;
                int relatedProductsSize = relatedProductListData != null ? relatedProductListData.size() : 0;
                int sellerAverageRatingSize = sellerAverageRating != null ? sellerAverageRating.size() : 0;
                // A null label counts as not empty, so sellerLabelText stays VISIBLE with no text.
                // The whole sellerLayout is hidden only when the seller itself is null or the
                // label is empty.
                if (sellerLabel != null) {
                    sellerLabelIsEmpty = sellerLabel.isEmpty();
                } else {
                    sellerLabelIsEmpty = false;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (sellerLabelIsEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // For example, a seller with id 0, or no seller at all, hides sellerLinkText. A
                // seller with id 12 shows it.
                boolean sellerIdEquals0 = sellerId == 0;
                // These size checks drive the custom options layout, the additional information
                // tab, the reviews tab and the related products title. A size of 0 gives GONE.
                boolean noCustomOptions = customOptionsSize == 0;
                boolean noAdditionalInformation = additionalInformationSize == 0;
                boolean noReviews = reviewListSize == 0;
                boolean noRelatedProducts = relatedProductsSize == 0;
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (sellerIdEquals0) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (noCustomOptions) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (noAdditionalInformation) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (noReviews) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (noRelatedProducts) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                boolean sellerTitleIsEmpty;
                // The same null-counts-as-not-empty rule applies to the seller title, the average
                // rating title and the seller rating. Only an actual empty string hides each text.
                if (sellerTitle != null) {
                    sellerTitleIsEmpty = sellerTitle.isEmpty();
                } else {
                    sellerTitleIsEmpty = false;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (sellerTitleIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                boolean sellerAverageRatingTitleIsEmpty;
                if (sellerAverageRatingTitle != null) {
                    sellerAverageRatingTitleIsEmpty = sellerAverageRatingTitle.isEmpty();
                } else {
                    sellerAverageRatingTitleIsEmpty = false;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (sellerAverageRatingTitleIsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                boolean sellerRatingIsEmpty;
                if (sellerRating != null) {
                    sellerRatingIsEmpty = sellerRating.isEmpty();
                } else {
                    sellerRatingIsEmpty = false;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (sellerRatingIsEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // At least one average rating entry is needed. For example, an empty list gives
                // size 0 and hides sellerRatingsRecyclerView.
                boolean hasSellerAverageRating = sellerAverageRatingSize > 0;
                sellerLabelVisibility = sellerLabelIsEmpty ? View.GONE : View.VISIBLE;
                sellerLinkVisibility = sellerIdEquals0 ? View.GONE : View.VISIBLE;
                customOptionsVisibility = noCustomOptions ? View.GONE : View.VISIBLE;
                additionalInfoVisibility = noAdditionalInformation ? View.GONE : View.VISIBLE;
                reviewsVisibility = noReviews ? View.GONE : View.VISIBLE;
                relatedProductsVisibility = noRelatedProducts ? View.GONE : View.VISIBLE;
                sellerTitleVisibility = sellerTitleIsEmpty ? View.GONE : View.VISIBLE;
                averageRatingTitleVisibility = sellerAverageRatingTitleIsEmpty ? View.GONE : View.VISIBLE;
                sellerRatingVisibility = sellerRatingIsEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (hasSellerAverageRating) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (hasSellerAverageRating) {
                    sellerAverageRatingVisibility = View.VISIBLE;
                } else {
                    sellerAverageRatingVisibility = View.GONE;
                }
            } else {
                // These placeholders apply when only mrp or qty changed. They are never written,
                // because the view block for these values requires mask 0x41.
                quantityLabel = null;
                wishlistDrawable = null;
                priceBackground = null;
                sellerLabel = null;
                formatedMaxPrice = null;
                sellerRating = null;
                formatedMinPrice = null;
                sellerTitle = null;
                sellerAverageRatingTitle = null;
                tierPrices = null;
                formatedSpecialPrice = null;
                shortDescription = null;
                productName = null;
                availability = null;
                priceLabel = null;
                priceTextColor = 0;
                priceVisibility = 0;
                sellerAverageRatingVisibility = 0;
                qtyVisibility = 0;
                sellerIsNull = false;
                hasTierPrices = false;
                minPriceVisibility = 0;
                optionsVisibility = 0;
                rating = 0.0F;
                sellerLinkVisibility = 0;
                customOptionsVisibility = 0;
                specialPriceVisibility = 0;
                additionalInfoVisibility = 0;
                reviewsVisibility = 0;
                relatedProductsVisibility = 0;
                sellerLabelIsEmpty = false;
                sellerTitleVisibility = 0;
                averageRatingTitleVisibility = 0;
                sellerRatingVisibility = 0;
                sellerLabelVisibility = 0;
            }
            // Mask 0x51 is product replaced, mrp changed or a full invalidation. For example, an
            // mrp-only change sets 0x10, skips the product-wide block above, recomputes only
            // mrpLabel and mrpVisibility, and writes only mrpText.
            long mrpDirty = dirtyFlags & 0x51L;
            if (mrpDirty != 0L) {
                String mrp;
                if (productData != null) {
                    mrp = productData.getMrp();
                } else {
                    mrp = null;
                }
                // The label is formatted even when mrp is null. Visibility, set just below, hides
                // it in that case.
                mrpLabel = mrpText.getResources().getString(R.string.mrp, mrp);
                // Visibility depends only on null. A non-null mrp shows mrpText, whatever its
                // content.
                boolean mrpIsNull = mrp == null;
                if (mrpDirty != 0L) {
                    if (mrpIsNull) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if (mrpIsNull) {
                    mrpVisibility = View.GONE;
                } else {
                    mrpVisibility = View.VISIBLE;
                }
            } else {
                mrpLabel = null;
                mrpVisibility = 0;
            }
            // Mask 0x61 is product replaced, qty changed or a full invalidation. The value read
            // here is written to qtyInput under the same mask.
            if ((dirtyFlags & 0x61L) != 0L && productData != null) {
                productDataQty = productData.getQty();
            } else {
                productDataQty = null;
            }
        } else {
            // This is reached only when none of 0x1, 0x10, 0x20 or 0x40 is dirty. These values are
            // never written to any view on that pass.
            sellerRating = null;
            sellerLabel = null;
            priceBackground = null;
            sellerTitle = null;
            wishlistDrawable = null;
            priceLabel = null;
            shortDescription = null;
            tierPrices = null;
            productDataQty = null;
            quantityLabel = null;
            formatedMaxPrice = null;
            availability = null;
            formatedMinPrice = null;
            formatedSpecialPrice = null;
            sellerAverageRatingTitle = null;
            productName = null;
            mrpLabel = null;
            priceVisibility = 0;
            priceTextColor = 0;
            sellerLabelVisibility = 0;
            sellerTitleVisibility = 0;
            sellerIsNull = false;
            hasTierPrices = false;
            sellerLabelIsEmpty = false;
            sellerAverageRatingVisibility = 0;
            customOptionsVisibility = 0;
            minPriceVisibility = 0;
            rating = 0.0F;
            qtyVisibility = 0;
            optionsVisibility = 0;
            relatedProductsVisibility = 0;
            sellerLinkVisibility = 0;
            averageRatingTitleVisibility = 0;
            sellerRatingVisibility = 0;
            specialPriceVisibility = 0;
            additionalInfoVisibility = 0;
            reviewsVisibility = 0;
            mrpVisibility = 0;
        }

        // the seller layout is hidden when there is no seller or its label is empty
        long sellerLayoutDirty = dirtyFlags & 0x41L;
        // Computed outside the product block because it combines sellerIsNull with
        // sellerLabelIsEmpty, both assigned there under the same 0x41 mask.
        int sellerLayoutVisibility;
        if (sellerLayoutDirty != 0L) {
            // No seller forces the empty-label path. For example, seller null gives sellerLayout
            // GONE. A seller whose label is null keeps sellerLabelIsEmpty false, so the layout
            // shows.
            if (sellerIsNull) {
                sellerLabelIsEmpty = true;
            }
            if (sellerLayoutDirty != 0L) {
                if (sellerLabelIsEmpty) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if (sellerLabelIsEmpty) {
                sellerLayoutVisibility = View.GONE;
            } else {
                sellerLayoutVisibility = View.VISIBLE;
            }
        } else {
            sellerLayoutVisibility = 0;
        }
        boolean showTierPrices;
        // Needs the has-tier-prices bit from the product block and at least one entry. For
        // example, a two-entry list gives true, while an empty list gives false even though it is
        // non-null.
        if ((dirtyFlags & 0x1000000000000L) != 0L && (tierPrices != null ? tierPrices.size() : 0) > 0) {
            showTierPrices = true;
        } else {
            showTierPrices = false;
        }
        long tierPricesDirty = dirtyFlags & 0x41L;
        int tierPriceVisibility;
        if (tierPricesDirty != 0L) {
            // A null list overrides the earlier result, so tierPriceRecyclerView is hidden
            // whenever tierPrices is null or empty.
            if (!hasTierPrices) {
                showTierPrices = false;
            }
            if (tierPricesDirty != 0L) {
                if (showTierPrices) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if (!showTierPrices) {
                tierPriceVisibility = View.GONE;
            } else {
                tierPriceVisibility = View.VISIBLE;
            }
        } else {
            // This placeholder is not written. The tier-price view is updated only inside the 0x41
            // block below.
            tierPriceVisibility = 0;
        }

        // Writes every product-driven view in one go. Each value here was computed under this same
        // 0x41 mask, so none of the placeholder values reach a view.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapter.setBackground(this.priceText, priceBackground);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            this.priceText.setTextColor(priceTextColor);
            this.priceText.setVisibility(priceVisibility);
            // The wishlist drawable goes through ImageLoader.loadDrawable rather than a direct
            // image setter, so any change in how the icon is shown belongs in that helper.
            ImageLoader.loadDrawable(this.wishlistIcon, wishlistDrawable);
            TextViewBindingAdapter.setText(this.shortDescriptionView, shortDescription);
            this.sellerLayout.setVisibility(sellerLayoutVisibility);
            TextViewBindingAdapter.setText(this.sellerLabelText, sellerLabel);
            this.sellerLabelText.setVisibility(sellerLabelVisibility);
            TextViewBindingAdapter.setText(this.sellerTitleText, sellerTitle);
            this.sellerTitleText.setVisibility(sellerTitleVisibility);
            TextViewBindingAdapter.setText(this.sellerRatingText, sellerRating);
            this.sellerRatingText.setVisibility(sellerRatingVisibility);
            TextViewBindingAdapter.setText(this.averageRatingTitleText, sellerAverageRatingTitle);
            this.averageRatingTitleText.setVisibility(averageRatingTitleVisibility);
            this.sellerLinkText.setVisibility(sellerLinkVisibility);
            this.additionalInfoTab.setVisibility(additionalInfoVisibility);
            this.reviewsTab.setVisibility(reviewsVisibility);
            this.relatedProductsTitle.setVisibility(relatedProductsVisibility);
            TextViewBindingAdapter.setText(this.availabilityText, availability);
            // priceContainer shares priceVisibility with priceText, so a product without a price
            // hides the whole container, not just the text.
            this.priceContainer.setVisibility(priceVisibility);
            this.optionsLayout.setVisibility(optionsVisibility);
            this.customOptionsLayout.setVisibility(customOptionsVisibility);
            TextViewBindingAdapter.setText(this.maxPriceText, formatedMaxPrice);
            // One value, from hasMinPrice, drives the max price, the separator and the min price
            // together, so the range shows or hides as a unit.
            this.maxPriceText.setVisibility(minPriceVisibility);
            this.priceSeparatorText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.minPriceText, formatedMinPrice);
            this.minPriceText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(this.nameText, productName);
            // The rating comes from the product's getRating, or 0 when there is no product, so the
            // bar is emptied instead of keeping the previous product's stars.
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            TextViewBindingAdapter.setText(this.specialPriceText, formatedSpecialPrice);
            this.specialPriceText.setVisibility(specialPriceVisibility);
            // sellerRatingsRecyclerView follows the seller average rating list, not a list of its own.
            this.sellerRatingsRecyclerView.setVisibility(sellerAverageRatingVisibility);
            this.tierPriceRecyclerView.setVisibility(tierPriceVisibility);
            TextViewBindingAdapter.setText(this.qtyLabelText, quantityLabel);
            this.qtyLabelText.setVisibility(qtyVisibility);
        }
        // Listeners and the text watcher are attached only on a full invalidation, which includes
        // the first pass after construction. They never need reattaching, because each
        // ClickHandler and qtyTextWatcher reads the current fields when it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            this.wishlistIcon.setOnClickListener(wishlistClickListener);
            this.decreaseQtyButton.setOnClickListener(decreaseQtyClickListener);
            this.increaseQtyButton.setOnClickListener(increaseQtyClickListener);
            // Only the inverse-binding listener is given; the three text callbacks are null. Each
            // text change on qtyInput therefore calls qtyTextWatcher, which writes the quantity
            // into the product.
            TextViewBindingAdapter.setTextWatcher(this.qtyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, qtyTextWatcher);
            this.sellerLayout.setOnClickListener(sellerLayoutClickListener);
            this.sellerLinkText.setOnClickListener(sellerLinkClickListener);
            this.descriptionTab.setOnClickListener(descriptionClickListener);
            this.additionalInfoTab.setOnClickListener(additionalInfoClickListener);
            this.reviewsTab.setOnClickListener(reviewsClickListener);
            this.buyNowLayout.setOnClickListener(buyNowClickListener);
            this.addToCartButton.setOnClickListener(addToCartClickListener);
            this.guestReviewText.setOnClickListener(guestReviewClickListener);
            // sellerRatingsRecyclerView gets id 7 while sellerLayout above gets id 6. Both end in
            // onClickSeller with the same seller id.
            this.sellerRatingsRecyclerView.setOnClickListener(sellerClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches. A
        // qty change that the watcher itself wrote back therefore does not keep cycling between
        // the view and the model.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.qtyInput, productDataQty);
        }
        // Only loading drives the enabled state. A product change alone leaves the button as it
        // was.
        if ((dirtyFlags & 0x44L) != 0) {
            this.addToCartButton.setEnabled(addToCartEnabled);
        }
        // The progress bar is written only when showOptions changed or on a full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView35.setVisibility(progressVisibility);
        }
        // mrpText is written apart from the other price views, so an mrp field change updates it
        // without recomputing the whole product.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mrpText, mrpLabel);
            this.mrpText.setVisibility(mrpVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickHandler in the constructor. Each case reads
        // listener and productData from the fields at click time, so a click with no listener set
        // does nothing.
        switch (sourceId) {
            // The wishlist icon needs both a listener and a product, and passes the product's id
            // and name along with the product itself.
            case 1: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    listener.onClickWishlist(callbackArg_0, productData.getId(), productData.getName(), productData);
                }
                break;
            }
            // Share passes the product URL, id and name from the product. It does nothing when no
            // product is bound.
            case 2: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    listener.onClickShare(callbackArg_0, productData.getProductUrl(), productData.getId(), productData.getName());
                }
                break;
            }
            // Guest review passes only getGuestCanReview. The listener is left to decide what to
            // do when guests may not review.
            case 3: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    listener.onClickGuestReview(callbackArg_0, productData.getGuestCanReview());
                }
                break;
            }
            // The quantity buttons check only the listener, so productData may reach
            // onClickDecreaseQty and onClickIncreaseQty as null.
            case 4: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null) {
                    listener.onClickDecreaseQty(callbackArg_0, productData);
                }
                break;
            }
            case 5: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null) {
                    listener.onClickIncreaseQty(callbackArg_0, productData);
                }
                break;
            }
            // Needs a listener, a product and a seller. A product without a seller swallows the
            // click.
            case 6: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    SellerInfo seller = productData.getSeller();
                    if (seller != null) {
                        // Ids 6 and 7 call the same callback, from sellerLayout and
                        // sellerRatingsRecyclerView respectively. Both are skipped when there is no
                        // seller.
                        listener.onClickSeller(callbackArg_0, seller.getId());
                    }
                }
                break;
            }
            case 7: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    SellerInfo seller = productData.getSeller();
                    if (seller != null) {
                        listener.onClickSeller(callbackArg_0, seller.getId());
                    }
                }
                break;
            }
            // The seller link uses the same checks as the seller layout but calls
            // onClickSellerLink. It is visible only when the seller id is not 0.
            case 8: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    SellerInfo seller = productData.getSeller();
                    if (seller != null) {
                        listener.onClickSellerLink(callbackArg_0, seller.getId());
                    }
                }
                break;
            }
            // The description tab passes the full getDescription text, which is not shown by this
            // binding, rather than the short description shown in shortDescriptionView.
            case 9: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    listener.onClickDescription(callbackArg_0, productData.getDescription());
                }
                break;
            }
            // Passes the same additional information list whose size decides, in executeBindings,
            // whether additionalInfoTab is visible.
            case 10: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null && productData != null) {
                    listener.onClickAdditionalInformation(callbackArg_0, productData.getAdditionalInformation());
                }
                break;
            }
            // The reviews tab needs no product data and calls the listener with the view alone.
            case 11: {
                ProductActionListener listener = this.listener;
                if (listener != null) {
                    listener.onClickReviews(callbackArg_0);
                }
                break;
            }
            // buyNowLayout passes true where addToCartButton (id 13) passes false. Apart from that
            // flag, the two calls match, and both check only the listener, so productData may be
            // null.
            case 12: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null) {
                    listener.onClickAddToCart(callbackArg_0, productData, true);
                }
                break;
            }
            case 13: {
                ProductActionListener listener = this.listener;
                CatalogSingleProductData productData = this.productData;
                if (listener != null) {
                    listener.onClickAddToCart(callbackArg_0, productData, false);
                }
                break;
            }
            // An id with no case is ignored. Adding a ClickHandler means adding a matching case
            // here.
            default: {
            }
        }
    }
}
