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

    protected CartItemHandler mHandler;
    protected Integer mQuantity;
    protected Item mItem;
    protected Integer mStatus;
    protected Boolean mStockVisible;
    public final ImageView productImage;
    public final ImageView editButton;
    public final View divider;
    public final View dividerBottom;
    public final ImageView wishlistButton;
    public final RecyclerView optionsList;
    public final LinearLayout itemNameContainer;
    public final TableLayout optionsTable;
    public final ImageView removeButton;
    public final TextInputEditText qtyInput;
    public final ShimmerFrameLayout shimmerContainer;

    protected CartItemBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView productImage, ImageView editButton, View divider, View dividerBottom, ImageView wishlistButton, RecyclerView optionsList, LinearLayout itemNameContainer, TableLayout optionsTable, ImageView removeButton, TextInputEditText qtyInput, ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.editButton = editButton;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.wishlistButton = wishlistButton;
        this.optionsList = optionsList;
        this.itemNameContainer = itemNameContainer;
        this.optionsTable = optionsTable;
        this.removeButton = removeButton;
        this.qtyInput = qtyInput;
        this.shimmerContainer = shimmerContainer;
    }

    public abstract void setHandler(CartItemHandler handler);

    public abstract void setQuantity(Integer quantity);

    public abstract void setItem(Item item);

    public abstract void setStatus(Integer status);

    public abstract void setStockVisible(Boolean stockVisible);
}
