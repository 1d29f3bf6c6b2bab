/*
 * Declares the typed view handles and bound variables for a banner image item: an image view and a
 * shimmer layout, plus a click handler and a banner model. A subclass implements the setters and
 * pushes the values into the views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.BannerClickHandler;
import com.lorvilia.mobikul.model.catalog.BannerImage;

public abstract class BannerImageBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final ShimmerFrameLayout shimmerLayout;
  protected BannerClickHandler handler;
  protected BannerImage banner;

  /**
   * localFieldCount tells the base binding how many observable objects the subclass tracks for
   * change notices.
   */
  protected BannerImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView, ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setHandler(BannerClickHandler handler);

  public abstract void setBanner(BannerImage banner);
}
