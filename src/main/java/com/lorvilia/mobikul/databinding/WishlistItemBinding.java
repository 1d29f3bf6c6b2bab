/*
 * Declares typed handles for the views of one wishlist row: four image views, a linear layout, a
 * table layout, a rating bar, a shimmer layout and a button. It also holds a presenter and an item
 * as bound variables. Subclasses supply the views and implement the two setters.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.WishlistPresenter;
import com.lorvilia.mobikul.model.customer.wishlist.WishlistItemData;

public abstract class WishlistItemBinding extends ViewDataBinding {
  public final ImageView decreaseQtyButton;
  public final ImageView deleteButton;
  public final LinearLayout container;
  public final ImageView increaseQtyButton;
  public final TableLayout table;
  public final ImageView productImage;
  public final RatingBar ratingBar;
  public final ShimmerFrameLayout shimmerLayout;
  public final Button updateButton;
  protected WishlistPresenter handler;
  protected WishlistItemData item;

  /**
   * Four of these parameters are ImageView and sit among the other views. A subclass that passes
   * them in the wrong order still compiles, but binds the wrong view to each field.
   */
  protected WishlistItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView decreaseQtyButton, ImageView deleteButton, LinearLayout container
      , ImageView increaseQtyButton, TableLayout table, ImageView productImage, RatingBar ratingBar
      , ShimmerFrameLayout shimmerLayout, Button updateButton) {
    super(bindingComponent, root, localFieldCount);
    this.decreaseQtyButton = decreaseQtyButton;
    this.deleteButton = deleteButton;
    this.container = container;
    this.increaseQtyButton = increaseQtyButton;
    this.table = table;
    this.productImage = productImage;
    this.ratingBar = ratingBar;
    this.shimmerLayout = shimmerLayout;
    this.updateButton = updateButton;
  }

  public abstract void setHandler(WishlistPresenter handler);

  public abstract void setItem(WishlistItemData item);
}
