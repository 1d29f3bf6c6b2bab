/*
 * Keeps the catalog products screen in step with a CatalogProductData, a banner height and a
 * CatalogViewHandler. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. Changes inside the observed productData arrive through onFieldChange and set
 * bits the same way. executeBindings then takes and clears the bits in one step, computes only the
 * values whose inputs are dirty, and pushes them into the views. Three click listeners are
 * attached on the first full pass, and they reach the handler through onClick using whatever
 * listener and data are current at click time.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.malabarcentral.app.R;
import com.lorvilia.mobikul.customviews.MaterialSearchView;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.CatalogViewHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.CatalogProductData;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a CatalogProductData, a banner height and a CatalogViewHandler to the catalog products layout.
 * Pending work is kept as bits in dirtyFlags: 0x1 productData set, 0x2 bannerHeight, 0x4 listener, 0x8
 * a productData change with field id 58, 0x10 full invalidation. Higher bits record which branch
 * each condition took in the last pass.
 */
public class CatalogProductsBindingImpl extends CatalogProductsBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to slots 11 and 12 of the bindings
     * array so mapBindings can place them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.malabarcentral.app.R.id.app_bar_layout, 11);
        sViewsWithIds.put(com.malabarcentral.app.R.id.search_view, 12);
    }
    // views
    private final ProgressBar loadingBar;
    /**
     * Held only by this class, not the base class; like loadingBar, these are cast from the
     * bindings array in the constructor.
     */
    private final TextView sortText;
    private final TextView layeredText;
    // listeners
    private final View.OnClickListener layeredClickListener;
    /**
     * Each ClickHandler carries the source id that onClick switches on: 1 for sort, 2 for filter,
     * 3 for layout toggle.
     */
    private final View.OnClickListener layoutToggleClickListener;
    private final View.OnClickListener sortClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows it to the full-invalidation bit.
     */
    private long dirtyFlags = -1;
    public CatalogProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array: slots 0 to 10 hold views tagged for binding, and
        // slots 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CatalogProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, slot 0, which holds productData. Each cast depends on the slot that
        // view got in the layout, and the casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[11]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (MaterialSearchView) bindings[12]
            , (ShimmerFrameLayout) bindings[1]
            , (ImageView) bindings[9]
            );
        // Clears the marker tag that mapBindings used to find each view. loadingBar, sortText and
        // layeredText are cast and cleared here because the base class does not hold them.
        this.bannerImage.setTag(null);
        this.criteriaRecyclerView.setTag(null);
        this.filterLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[10];
        this.loadingBar.setTag(null);
        this.sortText = (TextView) bindings[7];
        this.sortText.setTag(null);
        this.layeredText = (TextView) bindings[8];
        this.layeredText.setTag(null);
        this.productCatalogRv.setTag(null);
        this.resultsText.setTag(null);
        this.shimmerLayout.setTag(null);
        this.layoutToggleButton.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        layeredClickListener = new ClickHandler(this, 2);
        layoutToggleClickListener = new ClickHandler(this, 3);
        sortClickListener = new ClickHandler(this, 1);
        // Queues the first full pass, which is also the pass that attaches the three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment rather than an OR because 0x10 is part of every mask
            // executeBindings tests (0x10, 0x11, 0x12, 0x19), so that bit alone makes every
            // section run.
            dirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBannerHeight(Integer bannerHeight) {
        // The field is written before the flag so the pass requested below sees the new value. Bit
        // 0x2 reaches only the banner-height steps, through mask 0x12.
        this.bannerHeight = bannerHeight;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setListener(CatalogViewHandler listener) {
        // Bit 0x4 is in none of the masks executeBindings tests, so a new listener changes no
        // view; onClick reads this.listener when a click happens.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProductData(CatalogProductData productData) {
        // Moves the change listener on slot 0 from the previous productData to this one, before
        // the field is assigned, so later property changes inside it reach onFieldChange.
        updateRegistration(0, productData);
        this.productData = productData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Slot 0 is the only one
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onProductDataChanged((CatalogProductData) object, fieldId);
        }
        return false;
    }
    private boolean onProductDataChanged(CatalogProductData productData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed, so it sets the same bit as setProductData
            // and every productData-derived value is recomputed.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 58 sets only 0x8, which is in mask 0x19 but not in 0x11. As a result, only the
            // lazy-loading visibilities of filterLayout and loadingBar are recomputed and applied.
            case 58: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Any other property id inside productData needs no view update and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once, so every step of the pass works on the same values even if a
        // setter runs meanwhile.
        Integer bannerHeight = this.bannerHeight;
        CatalogViewHandler listener = this.listener;
        CatalogProductData productData = this.productData;
        // Starts at 0, which is View.VISIBLE; the banner steps below only ever change it to GONE.
        int productDataBannerVisibility = 0;
        int bannerHeightValue = 0;
        float productCatalogRvDimension = 0f;
        List<String> productDataCriteriaData = null;
        String productDataBannerImage = null;
        boolean productDataBannerVisible = true;
        boolean productDataBannerImageNotNull = false;
        int productDataCriteriaDataVisibility = 0;
        int productDataCollectionVisibility = 0;
        int productDataIsLazyLoadingViewGONEViewVISIBLE = 0;
        int productDataIsLazyLoadingViewVISIBLEViewGONE = 0;
        String resourceStringXResultsFound = null;

        // 0x12 means bannerHeight was set or everything was invalidated. A null bannerHeight becomes 0.
        if ((dirtyFlags & 0x12L) != 0) {
            bannerHeightValue = safeUnbox(bannerHeight);
        }
        // Mask 0x19 covers a new productData, a field-58 change and full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x11 leaves out the field-58-only case, so these reads and resource lookups run
            // only when productData itself was set or everything was invalidated.
            if ((dirtyFlags & 0x11L) != 0) {
                int productDataTotalCount = 0;
                ArrayList<ProductData> productDataCatalogProductCollection = null;

                // With null productData every value keeps its default: no criteria, a total of 0,
                // no products and no banner. The criteria list, product list and results text then
                // go GONE, the text is formatted with 0, and the banner is hidden.
                if (productData != null) {
                    // read productData.criteriaData
                    productDataCriteriaData = productData.getCriteriaData();
                    // read productData.totalCount
                    productDataTotalCount = productData.getTotalCount();
                    // read productData.catalogProductCollection
                    productDataCatalogProductCollection = productData.getCatalogProductCollection();
                    // read productData.bannerImage
                    productDataBannerImage = productData.getBannerImage();
                }

                // read productData.criteriaData.size()
                int productDataCriteriaDataSize = productDataCriteriaData != null ? productDataCriteriaData.size() : 0;
                // read @string/x_results_found
                resourceStringXResultsFound = resultsText.getResources().getString(R.string.x_results_found, Integer.valueOf(productDataTotalCount));
                // read productData.bannerImage != null
                productDataBannerImageNotNull = productDataBannerImage != null;
                // 0x4000 marks a non-null banner image, and it is the bit the banner-visibility
                // test after this block reads; 0x2000 marks a null one.
                if (productDataBannerImageNotNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                // read productData.catalogProductCollection.size()
                int productDataCatalogProductCollectionSize = productDataCatalogProductCollection != null ? productDataCatalogProductCollection.size() : 0;
                // read productData.criteriaData.size() == 0
                boolean productDataCriteriaDataEmpty = productDataCriteriaDataSize == 0;
                // read productData.catalogProductCollection.size() == 0
                boolean productDataCollectionEmpty = productDataCatalogProductCollectionSize == 0;
                // read productData.catalogProductCollection.size() > 4
                boolean productDataCollectionMoreThanFour = productDataCatalogProductCollectionSize > 4;
                // 0x10000 or 0x8000 records whether the criteria list was empty. The next two
                // blocks record whether the product list was empty (0x1000 or 0x800) and whether
                // it has more than four items (0x40000 or 0x20000).
                if((dirtyFlags & 0x11L) != 0) {
                    if(productDataCriteriaDataEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productDataCollectionEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(productDataCollectionMoreThanFour) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read productData.criteriaData.size() == 0 ? View.GONE : View.VISIBLE
                productDataCriteriaDataVisibility = productDataCriteriaDataEmpty ? View.GONE : View.VISIBLE;
                // read productData.catalogProductCollection.size() == 0 ? View.GONE : View.VISIBLE
                productDataCollectionVisibility = productDataCollectionEmpty ? View.GONE : View.VISIBLE;

                // read productData.catalogProductCollection.size() > 4 ? 0 : @dimen/button_height_generic + 3 * @dimen/spacing_normal
                if (!productDataCollectionMoreThanFour) {
                    // With four or fewer products the list gets a bottom padding of
                    // button_height_generic plus three times spacing_normal. For example, 48px and
                    // 16px give 48 + 16 + 16 + 16 = 96px. With five or more products the value
                    // stays 0f.
                    productCatalogRvDimension = productCatalogRv.getResources().getDimension(R.dimen.button_height_generic)
                            + productCatalogRv.getResources().getDimension(R.dimen.spacing_normal)
                            + productCatalogRv.getResources().getDimension(R.dimen.spacing_normal)
                            + productCatalogRv.getResources().getDimension(R.dimen.spacing_normal);
                }
            }

                // read productData.isLazyLoading()
                boolean productDataIsLazyLoading = false;
                // Read outside the 0x11 block so that a field-58 change can refresh it on its own;
                // a null productData counts as not loading.
                if (productData != null) {
                    productDataIsLazyLoading = productData.isLazyLoading();
                }
                // 0x40 and 0x400, or 0x20 and 0x200, record which way the lazy-loading test went.
                if((dirtyFlags & 0x19L) != 0) {
                    if(productDataIsLazyLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read productData.isLazyLoading() ? View.GONE : View.VISIBLE
                productDataIsLazyLoadingViewGONEViewVISIBLE = productDataIsLazyLoading ? View.GONE : View.VISIBLE;
                // read productData.isLazyLoading() ? View.VISIBLE : View.GONE
                productDataIsLazyLoadingViewVISIBLEViewGONE = productDataIsLazyLoading ? View.VISIBLE : View.GONE;
        }
        // the banner shows only for a set, non-empty banner image
        if ((dirtyFlags & 0x4000L) == 0 || (productDataBannerImage != null ? productDataBannerImage.isEmpty() : false)) {
            // Hidden when the non-null bit was not set in this pass or the image is an empty
            // string, so a non-null but empty image still hides the banner.
            productDataBannerVisible = false;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            if (!productDataBannerImageNotNull) {
                productDataBannerVisible = false;
            }
            if((dirtyFlags & 0x11L) != 0) {
                // 0x100 or 0x80 records whether the banner ended up visible.
                if(productDataBannerVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only the hidden case changes the value, to GONE; otherwise it stays VISIBLE from its
            // 0 start.
            if (!productDataBannerVisible) {
                productDataBannerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The banner image and the shimmer share one visibility, and the product list and
            // results text share another. The image load runs with the placeholder drawable even
            // when the banner is GONE.
            this.bannerImage.setVisibility(productDataBannerVisibility);
            ImageLoader.loadImage(this.bannerImage, productDataBannerImage, getDrawableFromResource(bannerImage, R.drawable.placeholder));
            this.criteriaRecyclerView.setVisibility(productDataCriteriaDataVisibility);
            this.productCatalogRv.setVisibility(productDataCollectionVisibility);
            // Receives 0f when there are more than four products.
            ImageLoader.setBottomPadding(this.productCatalogRv, productCatalogRvDimension);
            TextViewBindingAdapter.setText(this.resultsText, resourceStringXResultsFound);
            this.resultsText.setVisibility(productDataCollectionVisibility);
            this.shimmerLayout.setVisibility(productDataBannerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Receives the unboxed height, so a null bannerHeight arrives as 0.
            ImageLoader.setHeight(this.bannerImage, bannerHeightValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The filter bar and the progress bar get opposite visibilities: while lazy loading,
            // the filter bar is GONE and the progress bar is VISIBLE.
            this.filterLayout.setVisibility(productDataIsLazyLoadingViewGONEViewVISIBLE);
            this.loadingBar.setVisibility(productDataIsLazyLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on full invalidation because the listener fields are final;
            // each listener fetches the handler and data when clicked.
            this.sortText.setOnClickListener(sortClickListener);
            this.layeredText.setOnClickListener(layeredClickListener);
            this.layoutToggleButton.setOnClickListener(layoutToggleClickListener);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View callbackView) {
        switch(sourceViewId) {
            case 2: {
                // listener.showFilterDialog(productData.layeredData)
                CatalogViewHandler listener = this.listener;
                CatalogProductData productData = this.productData;
                if (listener != null && productData != null) {
                    // The filter dialog receives productData's layered data; the sort case below
                    // passes its sorting data instead.
                    listener.showFilterDialog(productData.getLayeredData());
                }
                break;
            }
            case 3: {
                // listener.toggleProductLayout(callbackView)
                CatalogViewHandler listener = this.listener;
                if (listener != null) {
                    // The layout toggle needs only the listener, and it passes the clicked view
                    // itself.
                    listener.toggleProductLayout(callbackView);
                }
                break;
            }
            case 1: {
                // listener.showSortDialog(productData.sortingData)
                CatalogViewHandler listener = this.listener;
                CatalogProductData productData = this.productData;
                if (listener != null && productData != null) {
                    listener.showSortDialog(productData.getSortingData());
                }
                break;
            }
            default:
                break;
        }
    }
}
