/*
 * Declares, for the home screen layout, public final references to its views and to two included
 * marketplace item bindings, plus three protected variables the layout binds. Subclasses find the
 * views, pass them in through the single constructor and implement the three setters. The base
 * itself never reads the data, position or click handler fields; its subclass does, in its binding
 * pass and its click dispatch.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvilia.mobikul.customviews.MaterialSearchView;
import com.lorvilia.mobikul.handler.HomeClickHandler;
import com.lorvilia.mobikul.model.catalog.HomePageResponseData;

public abstract class HomePageBindingBase extends ViewDataBinding {
    public final TabLayout bannerDotsTabLayout;
    public final ViewPager bannerPager;
    public final DrawerLayout drawerLayout;
    public final RecyclerView featuredCategoriesRecycler;
    public final RecyclerView featuredProductsRecycler;
    public final RecyclerView hotDealsRecycler;
    public final LinearLayout loginLayout;
    public final LinearLayout marketplaceStartContainer;
    /**
     * Binding of one included marketplace item layout. Like marketplaceIncludeTwo, it is
     * registered as a contained binding in the constructor.
     */
    public final NavDrawerItemBinding marketplaceIncludeOne;
    public final RecyclerView navDrawerEndRecycler;
    public final RecyclerView navDrawerStartCategoryRecycler;
    public final RecyclerView navDrawerStartCmsRecycler;
    public final RecyclerView navDrawerStartSearchRecycler;
    public final RecyclerView storesRecycler;
    public final NestedScrollView navStartScrollView;
    public final NavigationView navViewEnd;
    public final NavigationView navViewStart;
    public final RecyclerView newProductsRecycler;
    public final NavDrawerItemBinding marketplaceIncludeTwo;
    public final MaterialSearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
    /**
     * These three variables are written by the subclass setters and stay null until set, so
     * binding and click code must cope with null data and a null handler.
     */
    protected HomePageResponseData homePageData;
    protected HomeClickHandler clickHandler;
    protected Integer position;

    /**
     * Takes the views in a fixed order that the subclass must match when it casts its bindings
     * array. localFieldCount goes straight to ViewDataBinding.
     */
    protected HomePageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout bannerDotsTabLayout, ViewPager bannerPager, DrawerLayout drawerLayout, RecyclerView featuredCategoriesRecycler, RecyclerView featuredProductsRecycler, RecyclerView hotDealsRecycler, LinearLayout loginLayout, LinearLayout marketplaceStartContainer, NavDrawerItemBinding marketplaceIncludeOne, RecyclerView navDrawerEndRecycler, RecyclerView navDrawerStartCategoryRecycler, RecyclerView navDrawerStartCmsRecycler, RecyclerView navDrawerStartSearchRecycler, RecyclerView storesRecycler, NestedScrollView navStartScrollView, NavigationView navViewEnd, NavigationView navViewStart, RecyclerView newProductsRecycler, NavDrawerItemBinding marketplaceIncludeTwo, MaterialSearchView searchView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bannerDotsTabLayout = bannerDotsTabLayout;
        this.bannerPager = bannerPager;
        this.drawerLayout = drawerLayout;
        this.featuredCategoriesRecycler = featuredCategoriesRecycler;
        this.featuredProductsRecycler = featuredProductsRecycler;
        this.hotDealsRecycler = hotDealsRecycler;
        this.loginLayout = loginLayout;
        this.marketplaceStartContainer = marketplaceStartContainer;
        this.marketplaceIncludeOne = marketplaceIncludeOne;
        // Makes this binding the container of the included binding, so the included one's rebind
        // requests are forwarded here. The same is done for marketplaceIncludeTwo below.
        this.setContainedBinding(this.marketplaceIncludeOne);
        this.navDrawerEndRecycler = navDrawerEndRecycler;
        this.navDrawerStartCategoryRecycler = navDrawerStartCategoryRecycler;
        this.navDrawerStartCmsRecycler = navDrawerStartCmsRecycler;
        this.navDrawerStartSearchRecycler = navDrawerStartSearchRecycler;
        this.storesRecycler = storesRecycler;
        this.navStartScrollView = navStartScrollView;
        this.navViewEnd = navViewEnd;
        this.navViewStart = navViewStart;
        this.newProductsRecycler = newProductsRecycler;
        this.marketplaceIncludeTwo = marketplaceIncludeTwo;
        this.setContainedBinding(this.marketplaceIncludeTwo);
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * In HomePageBindingImpl this stores the data, marks it dirty and schedules a rebind that
     * recomputes every section visibility.
     */
    public abstract void setHomePageData(HomePageResponseData homePageData);

    /**
     * In HomePageBindingImpl the position is applied to the banner pager on the next binding pass,
     * with null treated as 0.
     */
    public abstract void setPosition(Integer position);

    /**
     * The handler is consulted when a view is clicked, not during binding.
     */
    public abstract void setClickHandler(HomeClickHandler handler);
}
