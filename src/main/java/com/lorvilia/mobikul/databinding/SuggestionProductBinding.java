/*
 * Defines the binding for a suggested-product card. It exposes the shimmer container publicly and
 * holds the SuggestionProductData to show and the SuggestionProductClickHandler for taps. The
 * setters are left to subclasses, which store each value and schedule a refresh.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.SuggestionProductClickHandler;
import com.lorvilia.mobikul.model.extra.SuggestionProductData;

public abstract class SuggestionProductBinding extends ViewDataBinding {

    protected SuggestionProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerContainer = shimmerContainer;
    }

    public final ShimmerFrameLayout shimmerContainer;

    protected SuggestionProductData product;

    protected SuggestionProductClickHandler presenter;

    public abstract void setPresenter(SuggestionProductClickHandler presenter);
    public abstract void setProduct(SuggestionProductData product);
}
