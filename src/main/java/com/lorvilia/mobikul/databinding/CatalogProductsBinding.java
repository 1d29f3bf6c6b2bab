/*
 * Declares the base binding for the catalog products screen: ten public final view references and
 * three variables (banner height, click handler and product data) that a subclass fills in. The
 * constructor passes the component, root view and observable-slot count to ViewDataBinding and
 * stores each view as given. Callers supply data only through the three abstract setters, and the
 * implementing subclass decides how each one turns into view updates.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.customviews.MaterialSearchView;
import com.lorvilia.mobikul.handler.CatalogViewHandler;
import com.lorvilia.mobikul.model.catalog.CatalogProductData;

public abstract class CatalogProductsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView bannerImage;
    public final RecyclerView criteriaRecyclerView;
    public final LinearLayout filterLayout;
    public final RelativeLayout toolbarLayout;
    public final RecyclerView productCatalogRv;
    public final TextView resultsText;
    public final MaterialSearchView searchView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView layoutToggleButton;
    /**
     * Boxed, so it may be null; the binding unboxes a null bannerHeight to 0 before using it.
     */
    protected Integer bannerHeight;
    /**
     * Set only through setListener; protected so the subclass can read it both when binding and
     * when a click arrives.
     */
    protected CatalogViewHandler listener;
    /**
     * The catalog data the views reflect; it may be null, and CatalogProductsBindingImpl then
     * binds empty defaults.
     */
    protected CatalogProductData productData;
    /**
     * localFieldCount is the number of observable slots the subclass registers;
     * CatalogProductsBindingImpl passes 1, for productData. The view arguments are stored one to
     * one, so the subclass must pass its casts in exactly this order.
     */
    protected CatalogProductsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
        ImageView bannerImage, RecyclerView criteriaRecyclerView, LinearLayout filterLayout, RelativeLayout toolbarLayout,
        RecyclerView productCatalogRv, TextView resultsText, MaterialSearchView searchView, ShimmerFrameLayout shimmerLayout,
        ImageView layoutToggleButton) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerImage = bannerImage;
        this.criteriaRecyclerView = criteriaRecyclerView;
        this.filterLayout = filterLayout;
        this.toolbarLayout = toolbarLayout;
        this.productCatalogRv = productCatalogRv;
        this.resultsText = resultsText;
        this.searchView = searchView;
        this.shimmerLayout = shimmerLayout;
        this.layoutToggleButton = layoutToggleButton;
    }

    /**
     * Takes the boxed type so callers may pass null.
     */
    public abstract void setBannerHeight(Integer bannerHeight);

    public abstract void setListener(CatalogViewHandler listener);

    public abstract void setProductData(CatalogProductData productData);
}
