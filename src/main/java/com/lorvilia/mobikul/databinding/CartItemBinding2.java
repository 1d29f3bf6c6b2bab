/*
 * Declares the abstract cart-row binding: final fields hold the row's views, handed in once by a
 * subclass constructor, and protected fields hold the values a subclass binds into them. Callers
 * supply a handler, item, position, price display mode and stock flag through the abstract
 * setters; the subclass stores each value and decides which views, if any, to refresh.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.CartItemHandler;
import com.lorvilia.mobikul.model.cart.Item;

public abstract class CartItemBinding2 extends ViewDataBinding {

    /**
     * Bound values start null and are filled through the setters below; a subclass reads them when
     * it rebinds or handles a click.
     */
    protected CartItemHandler mHandler;
    protected Integer mPosition;
    protected Item mItem;
    protected Integer mPriceDisplayMode;
    protected Boolean mStockVisible;
    public final ImageView decreaseQtyButton;
    public final ImageView deleteButton;
    public final View divider;
    public final View dividerBottom;
    public final ImageView increaseQtyButton;
    public final RecyclerView optionsList;
    public final LinearLayout itemNameContainer;
    public final TableLayout optionsTable;
    public final ImageView productImage;
    public final TextInputEditText qtyInput;
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Receives the views already located under the root; each final view field is assigned once
     * here, so it refers to the same inflated hierarchy for the binding's whole life.
     */
    protected CartItemBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView decreaseQtyButton, ImageView deleteButton, View divider, View dividerBottom, ImageView increaseQtyButton, RecyclerView optionsList, LinearLayout itemNameContainer, TableLayout optionsTable, ImageView productImage, TextInputEditText qtyInput, ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseQtyButton = decreaseQtyButton;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.increaseQtyButton = increaseQtyButton;
        this.optionsList = optionsList;
        this.itemNameContainer = itemNameContainer;
        this.optionsTable = optionsTable;
        this.productImage = productImage;
        this.qtyInput = qtyInput;
        this.shimmerContainer = shimmerContainer;
    }

    /**
     * Whether a setter leads to a rebind is left to the subclass; CartItemBindingImpl schedules
     * one from every setter except setPosition.
     */
    public abstract void setHandler(CartItemHandler handler);

    public abstract void setPosition(Integer position);

    public abstract void setItem(Item item);

    public abstract void setPriceDisplayMode(Integer priceDisplayMode);

    public abstract void setStockVisible(Boolean stockVisible);
}
