/*
 * Declares the typed views and bound variables for one product gallery image: an image view and a
 * shimmer layout, plus a click handler, a gallery entry, that entry's position and the product. A
 * subclass implements the four setters and decides which changes redraw the views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.handler.ProductImageHandler;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.product.ImageGalleryData;

public abstract class ProductImageGalleryBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final ShimmerFrameLayout shimmerLayout;
  protected ProductImageHandler handler;
  protected ImageGalleryData gallery;
  /**
   * This is a boxed Integer, so it may be null; the implementing subclass passes it to the handler
   * unchanged.
   */
  protected Integer position;
  protected CatalogSingleProductData product;

  protected ProductImageGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView, ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setHandler(ProductImageHandler handler);

  public abstract void setProduct(CatalogSingleProductData product);

  public abstract void setGallery(ImageGalleryData gallery);

  public abstract void setPosition(Integer position);
}
