/*
 * Abstract base for an order-review product row: it exposes the options table, thumbnail image and
 * shimmer container as public fields, and holds the OrderReviewItemProduct that a subclass renders
 * through setItem.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OrderReviewItemBinding extends ViewDataBinding {
    public final android.widget.TableLayout table;
    public final android.widget.ImageView image;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    protected OrderReviewItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TableLayout table
        , android.widget.ImageView image
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.table = table;
        this.image = image;
        this.shimmer = shimmer;
    }
    public abstract void setItem(com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct item);

    /**
     * The subclass stores the item here before setting its dirty bit, and executeBindings reads it
     * into a local.
     */
    protected com.lorvilia.mobikul.model.checkout.OrderReviewItemProduct item;
}
