/*
 * Binds the home screen. It fills the base class's view references from a 34-slot array built by
 * mapBindings. On each binding pass it shows or hides page sections according to the home page
 * data, moves the banner pager to the current position and wires four click listeners. The setters
 * and the two included marketplace bindings each set a bit in dirtyFlags under the object lock.
 * executeBindings takes and clears those bits, applies only the view groups whose bits are set,
 * and then runs the included bindings. Clicks come back through onClick with a source id and are
 * forwarded to whatever HomeClickHandler is set at that moment.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.binding.callback.ClickHandler;
import com.lorvilia.mobikul.handler.HomeClickHandler;
import com.lorvilia.mobikul.helper.ImageLoader;
import com.lorvilia.mobikul.model.catalog.BannerImage;
import com.lorvilia.mobikul.model.catalog.CMSPageData;
import com.lorvilia.mobikul.model.catalog.FeaturedCategory;
import com.lorvilia.mobikul.model.catalog.HomePageResponseData;
import com.lorvilia.mobikul.model.catalog.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own ClickCallback: each ClickHandler created in the constructor calls back into
 * onClick with its source id.
 */
public class HomePageBindingImpl extends HomePageBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 34 is the total slot count and matches the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 11 (marketplaceOneContainer) holds an item_marketplace include whose binding lands
        // in slot 18 and becomes marketplaceIncludeTwo.
        sIncludes.setIncludes(11, new String[]{"item_marketplace"}
                , new int[]{18}
                , new int[]{R.layout.item_marketplace});
        // Slot 10 (marketplaceStartContainer) holds an include at slot 17, which becomes
        // marketplaceIncludeOne.
        sIncludes.setIncludes(10, new String[]{"item_marketplace"}
                , new int[]{17}
                , new int[]{R.layout.item_marketplace});

        // Views found by id take slots 19 to 33. Slots 0 to 16 are the layout's bound views, and
        // slots 17 and 18 are the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.swipeRefresh, 20);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 21);
        sViewsWithIds.put(R.id.featured_products_rv, 22);
        sViewsWithIds.put(R.id.new_products_rv, 23);
        sViewsWithIds.put(R.id.hot_deals_rv, 24);
        sViewsWithIds.put(R.id.search_view, 25);
        sViewsWithIds.put(R.id.nav_view_start, 26);
        sViewsWithIds.put(R.id.nav_start_scroll_view, 27);
        sViewsWithIds.put(R.id.nav_drawer_start_category_recycler_view, 28);
        sViewsWithIds.put(R.id.nav_drawer_start_search_recycler_view, 29);
        sViewsWithIds.put(R.id.nav_drawer_start_cms_recycler_view, 30);
        sViewsWithIds.put(R.id.nav_view_end, 31);
        sViewsWithIds.put(R.id.login_layout, 32);
        sViewsWithIds.put(R.id.nav_drawer_end_recycler_view, 33);
    }

    /**
     * Views that the binding pass touches but the base class does not expose.
     */
    private final LinearLayout marketplaceOneContainer;
    private final TextView storesHeaderText;
    private final View storesDivider;
    private final TextView cmsHeaderText;
    private final View cmsDivider;
    private final RelativeLayout bannerContainer;
    private final LinearLayout featuredProductsContainer;
    private final Button featuredButton;
    private final LinearLayout newProductsContainer;
    private final Button newProductsButton;
    private final LinearLayout hotDealsContainer;
    private final Button hotDealsButton;
    /**
     * The listeners are final and built once, so every full rebind reattaches the same instances.
     */
    private final View.OnClickListener featuredClickListener;
    private final View.OnClickListener cmsHeaderClickListener;
    private final View.OnClickListener newProductsClickListener;
    private final View.OnClickListener hotDealsClickListener;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x20. The bits are 0x1 and
     * 0x2 for the two includes, 0x4 for position, 0x8 for the click handler, 0x10 for home page
     * data and 0x20 for a full rebind.
     */
    private long dirtyFlags = -1;

    public HomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private HomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids handled in onFieldChange. The casts must follow
        // the base constructor's parameter order; for example, slot 21 is the dots tab layout and
        // slot 0 is the drawer.
        super(bindingComponent, root, 2
                , (android.support.design.widget.TabLayout) bindings[21]
                , (android.support.v4.view.ViewPager) bindings[3]
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[22]
                , (android.support.v7.widget.RecyclerView) bindings[24]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[10]
                , (NavDrawerItemBinding) bindings[17]
                , (android.support.v7.widget.RecyclerView) bindings[33]
                , (android.support.v7.widget.RecyclerView) bindings[28]
                , (android.support.v7.widget.RecyclerView) bindings[30]
                , (android.support.v7.widget.RecyclerView) bindings[29]
                , (android.support.v7.widget.RecyclerView) bindings[14]
                , (android.support.v4.widget.NestedScrollView) bindings[27]
                , (android.support.design.widget.NavigationView) bindings[31]
                , (android.support.design.widget.NavigationView) bindings[26]
                , (android.support.v7.widget.RecyclerView) bindings[23]
                , (NavDrawerItemBinding) bindings[18]
                , (com.lorvilia.mobikul.customviews.MaterialSearchView) bindings[25]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[20]
                , (android.support.v7.widget.Toolbar) bindings[19]
        );

        // Clears the tags that mapBindings used to place these views.
        this.bannerPager.setTag(null);
        this.drawerLayout.setTag(null);
        this.featuredCategoriesRecycler.setTag(null);
        this.marketplaceStartContainer.setTag(null);
        this.marketplaceOneContainer = (LinearLayout) bindings[11];
        this.marketplaceOneContainer.setTag(null);
        this.storesHeaderText = (TextView) bindings[12];
        this.storesHeaderText.setTag(null);
        this.storesDivider = (View) bindings[13];
        this.storesDivider.setTag(null);
        this.cmsHeaderText = (TextView) bindings[15];
        this.cmsHeaderText.setTag(null);
        this.cmsDivider = (View) bindings[16];
        this.cmsDivider.setTag(null);
        this.bannerContainer = (RelativeLayout) bindings[2];
        this.bannerContainer.setTag(null);
        this.featuredProductsContainer = (LinearLayout) bindings[4];
        this.featuredProductsContainer.setTag(null);
        this.featuredButton = (Button) bindings[5];
        this.featuredButton.setTag(null);
        this.newProductsContainer = (LinearLayout) bindings[6];
        this.newProductsContainer.setTag(null);
        this.newProductsButton = (Button) bindings[7];
        this.newProductsButton.setTag(null);
        this.hotDealsContainer = (LinearLayout) bindings[8];
        this.hotDealsContainer.setTag(null);
        this.hotDealsButton = (Button) bindings[9];
        this.hotDealsButton.setTag(null);
        this.storesRecycler.setTag(null);
        this.setRootTag(root);

        // The second argument is the source id that onClick switches on. The banner header
        // uses 4 even though it is created second.
        this.featuredClickListener = new ClickHandler(this, 1);
        this.cmsHeaderClickListener = new ClickHandler(this, 4);
        this.newProductsClickListener = new ClickHandler(this, 2);
        this.hotDealsClickListener = new ClickHandler(this, 3);

        // Schedules the first pass with the full-rebind bit set, and that bit is what attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask that executeBindings tests
            // (0x24, 0x30 and 0x20), so every group is reapplied and earlier bits add nothing.
            dirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so executeBindingsOn at the end of the pass rebinds
        // them fully.
        this.marketplaceIncludeOne.invalidateAll();
        this.marketplaceIncludeTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since their bindings run from this binding's
        // pass.
        return this.marketplaceIncludeOne.hasPendingBindings()
                || this.marketplaceIncludeTwo.hasPendingBindings();
    }

    @Override
    public void setPosition(Integer position) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers with this variable's property id, then asks for a rebind that
        // consumes bit 0x4.
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(HomeClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // No view reads the handler during binding. onClick reads the field at click time,
            // so a new handler takes effect without rewiring listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHomePageData(HomePageResponseData homePageData) {
        this.homePageData = homePageData;
        synchronized (this) {
            // Bit 0x10 makes the next pass recompute and reapply every section visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is marketplaceIncludeOne and 1 is marketplaceIncludeTwo; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onMarketplaceOneChanged((NavDrawerItemBinding) object, fieldId);
            case 1:
                return onMarketplaceTwoChanged((NavDrawerItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onMarketplaceOneChanged(NavDrawerItemBinding MarketplaceOne, int fieldId) {
        // Only fieldId 0 sets the include's bit and returns true. Bits 0x1 and 0x2 are in none of
        // the masks executeBindings applies, so they keep hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarketplaceTwoChanged(NavDrawerItemBinding MarketplaceTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a setter called during the pass
            // sets bits for the next pass instead of having them cleared here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works from one set of values.
        Integer field_position = this.position;
        HomeClickHandler field_clickHandler = this.clickHandler;
        HomePageResponseData field_homePageData = this.homePageData;
        // Unlike the other visibilities, this one starts at 0 (View.VISIBLE). It is applied only
        // inside the 0x30 branch, where it is always recomputed.
        int field_visibility_featuredCategories = 0;
        // 0x24: position changed or full rebind
        int field_position_value = (dirtyFlags & 0x24L) != 0 ? ViewDataBinding.safeUnbox(field_position) : 0;
        int field_visibility_hotDeals;
        int field_visibility_newProducts;
        int field_visibility_banner;
        int field_visibility_featured;
        int field_visibility_cms;
        int field_visibility_stores;
        // 0x30: home page data changed or full rebind
        if ((dirtyFlags & 0x30L) != 0) {
            List<CMSPageData> field_homePageData_cmsData = null;
            ArrayList<ProductData> field_homePageData_featuredProductDatas = null;
            ArrayList<ProductData> field_homePageData_newProducts = null;
            List<FeaturedCategory> field_homePageData_featuredCategories = null;
            ArrayList<ProductData> field_homePageData_hotDeals = null;
            boolean field_homePageData_canDisplayStores = false;
            List<BannerImage> field_homePageData_bannerImages = null;

            if (field_homePageData != null) {
                field_homePageData_cmsData = field_homePageData.getCmsData();
                field_homePageData_featuredProductDatas = field_homePageData.getFeaturedProductDatas();
                field_homePageData_newProducts = field_homePageData.getNewProducts();
                field_homePageData_featuredCategories = field_homePageData.getFeaturedCategories();
                field_homePageData_hotDeals = field_homePageData.getHotDeals();
                field_homePageData_canDisplayStores = field_homePageData.canDisplayStores();
                field_homePageData_bannerImages = field_homePageData.getBannerImages();
            }
            // These extra bits change only the local copy; the field was already reset above.
            if ((dirtyFlags & 0x30L) != 0) {
                if (field_homePageData_canDisplayStores) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // A null list counts as size 0. For example, cmsData with 3 entries gives size 3,
            // isEmpty false, and VISIBLE for the cms header and divider.
            int field_homePageData_cmsData_getSize = 0;
            if (field_homePageData_cmsData != null) {
                field_homePageData_cmsData_getSize = field_homePageData_cmsData.size();
            }

            int field_homePageData_featuredProductDatas_getSize = 0;
            if (field_homePageData_featuredProductDatas != null) {
                field_homePageData_featuredProductDatas_getSize = field_homePageData_featuredProductDatas.size();
            }

            int field_homePageData_newProducts_getSize = 0;
            if (field_homePageData_newProducts != null) {
                field_homePageData_newProducts_getSize = field_homePageData_newProducts.size();
            }

            int field_homePageData_featuredCategories_getSize = 0;
            if (field_homePageData_featuredCategories != null) {
                field_homePageData_featuredCategories_getSize = field_homePageData_featuredCategories.size();
            }

            int field_homePageData_hotDeals_getSize = 0;
            if (field_homePageData_hotDeals != null) {
                field_homePageData_hotDeals_getSize = field_homePageData_hotDeals.size();
            }

            field_visibility_stores = field_homePageData_canDisplayStores ? View.VISIBLE : View.GONE;

            int field_homePageData_bannerImages_getSize = 0;
            if (field_homePageData_bannerImages != null) {
                field_homePageData_bannerImages_getSize = field_homePageData_bannerImages.size();
            }

            // Cms, featured products, new products and hot deals test for size 0 and hide on true,
            // while featured categories and banner images test size > 0 and show on true; for a
            // given size both forms give the same visibility.
            boolean field_homePageData_cmsData_isEmpty = field_homePageData_cmsData_getSize == 0;
            boolean field_homePageData_featuredProductDatas_isEmpty = field_homePageData_featuredProductDatas_getSize == 0;
            boolean field_homePageData_newProducts_isEmpty = field_homePageData_newProducts_getSize == 0;
            boolean field_homePageData_hasFeaturedCategories = field_homePageData_featuredCategories_getSize > 0;
            boolean field_homePageData_hotDeals_isEmpty = field_homePageData_hotDeals_getSize == 0;
            boolean field_homePageData_hasBannerImages = field_homePageData_bannerImages_getSize > 0;

            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= field_homePageData_cmsData_isEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= field_homePageData_featuredProductDatas_isEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= field_homePageData_newProducts_isEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= field_homePageData_hasFeaturedCategories ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= field_homePageData_hotDeals_isEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= field_homePageData_hasBannerImages ? 0x2000L : 0x1000L;
            }

            // As applied below: the cms list drives cmsHeaderText and cmsDivider. Featured
            // products drive featuredProductsContainer, and featured categories drive
            // featuredCategoriesRecycler. canDisplayStores drives storesHeaderText, storesDivider
            // and storesRecycler.
            field_visibility_cms = field_homePageData_cmsData_isEmpty ? View.GONE : View.VISIBLE;
            field_visibility_featured = field_homePageData_featuredProductDatas_isEmpty ? View.GONE : View.VISIBLE;
            field_visibility_newProducts = field_homePageData_newProducts_isEmpty ? View.GONE : View.VISIBLE;
            field_visibility_featuredCategories = field_homePageData_hasFeaturedCategories ? View.VISIBLE : View.GONE;
            field_visibility_hotDeals = field_homePageData_hotDeals_isEmpty ? View.GONE : View.VISIBLE;
            field_visibility_banner = field_homePageData_hasBannerImages ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the setVisibility calls below run only
            // under the same 0x30 mask that skipped this branch.
            field_visibility_stores = 0;
            field_visibility_cms = 0;
            field_visibility_banner = 0;
            field_visibility_featured = 0;
            field_visibility_newProducts = 0;
            field_visibility_hotDeals = 0;
        }
        // Runs on a position change or a full rebind and passes the unboxed value to
        // ImageLoader.bindPosition.
        if ((0x24L & dirtyFlags) != 0) {
            ImageLoader.bindPosition(this.bannerPager, field_position_value);
        }
        // All ten visibility writes happen together, so a change to any single list reapplies
        // every section.
        if ((dirtyFlags & 0x30L) != 0) {
            this.featuredCategoriesRecycler.setVisibility(field_visibility_featuredCategories);
            this.storesHeaderText.setVisibility(field_visibility_stores);
            this.storesDivider.setVisibility(field_visibility_stores);
            this.cmsHeaderText.setVisibility(field_visibility_cms);
            this.cmsDivider.setVisibility(field_visibility_cms);
            this.bannerContainer.setVisibility(field_visibility_banner);
            this.featuredProductsContainer.setVisibility(field_visibility_featured);
            this.newProductsContainer.setVisibility(field_visibility_newProducts);
            this.hotDealsContainer.setVisibility(field_visibility_hotDeals);
            this.storesRecycler.setVisibility(field_visibility_stores);
        }
        // Listeners are attached only on full rebinds, such as the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cmsHeaderText.setOnClickListener(this.cmsHeaderClickListener);
            this.featuredButton.setOnClickListener(this.featuredClickListener);
            this.newProductsButton.setOnClickListener(this.newProductsClickListener);
            this.hotDealsButton.setOnClickListener(this.hotDealsClickListener);
        }

        // The included bindings run after this binding's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(this.marketplaceIncludeOne);
        executeBindingsOn(this.marketplaceIncludeTwo);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads clickHandler when the click happens and does nothing while it is null;
        // ids outside 1 to 4 are ignored.
        switch (sourceId) {
            case 1: {
                HomeClickHandler clickHandler = this.clickHandler;

                if (clickHandler != null) {

                    // The category identifier comes from a string resource, resolved through the
                    // button's resources on each click.
                    clickHandler.onClickCategory(view, this.featuredButton.getResources().getString(R.string.category_featured_identifier));

                }
                break;
            }
            case 2: {
                HomeClickHandler clickHandler = this.clickHandler;

                if (clickHandler != null) {

                    clickHandler.onClickCategory(view, this.newProductsButton.getResources().getString(R.string.category_new_product_identifier));

                }
                break;
            }
            case 3: {
                HomeClickHandler clickHandler = this.clickHandler;

                if (clickHandler != null) {

                    clickHandler.onClickCategory(view, this.hotDealsButton.getResources().getString(R.string.category_hot_deals_identifier));

                }
                break;
            }
            case 4: {
                HomeClickHandler clickHandler = this.clickHandler;

                if (clickHandler != null) {

                    // Source 4 is the listener set on cmsHeaderText.
                    clickHandler.onClickCmsHeader(view);

                }
                break;
            }
        }
    }
}
