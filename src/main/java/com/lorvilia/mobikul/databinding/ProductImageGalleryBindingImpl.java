/*
 * Loads a gallery entry's large image into an image view. On a tap, it asks a handler to open the
 * product's images full screen at the stored position. Setters store a value, set a dirty bit and
 * request a rebind; executeBindings then takes and clears the bits and updates only the image and
 * the listener. The bits are 0x1 product, 0x2 handler, 0x4 gallery, 0x8 position and 0x10 a full
 * refresh. The product is also registered as an observable in local field 0, so its own change
 * notices set bit 0x1 through onFieldChange.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.binding.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ProductImageHandler;
import com.lorvilia.mobikul.model.catalog.CatalogSingleProductData;
import com.lorvilia.mobikul.model.product.ImageGalleryData;

public class ProductImageGalleryBindingImpl extends ProductImageGalleryBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
private final View.OnClickListener mCallback4;
  public ProductImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProductImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one tracked local field, slot 0, which setProduct fills with the product.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ShimmerFrameLayout) bindings[0]
        );
    this.imageView.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setHandler(ProductImageHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setGallery(ImageGalleryData Gallery) {
    this.gallery = Gallery;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public void setProduct(CatalogSingleProductData Product) {
      // Registration happens before the product is stored. The earlier product stops being
      // observed in slot 0 and the new one starts, so changes to a replaced product no longer mark
      // this binding dirty.
      updateRegistration(0, Product);
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markProductDirty((CatalogSingleProductData) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base binding that the change matters, so it schedules a rebind. Any
   * other field id is ignored and returns false.
   */
  private boolean markProductDirty(CatalogSingleProductData object, int fieldId) {
    // field id 0 means every property of the product changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvilia.mobikul.handler.ProductImageHandler handler = this.handler;
    com.lorvilia.mobikul.model.product.ImageGalleryData gallery = this.gallery;
    java.lang.String galleryGetLargeImage = null;
    java.lang.Integer position = this.position;
    com.lorvilia.mobikul.model.catalog.CatalogSingleProductData product = this.product;

    // Only the gallery bit (0x4) or a full refresh (0x10) reloads the image. Product, handler and
    // position are read at tap time. For example, setPosition alone gives 0x8, and 0x8 & 0x14 is
    // 0, so nothing is redrawn.
    if ((dirtyFlags & 0x14L) != 0) {


        // A null gallery leaves the URL null, and ImageLoader.loadImage is still called with it.
        if (gallery != null) {
            // read gallery.getLargeImage()
            galleryGetLargeImage = gallery.getLargeImage();
        }
    }
    // The listener is attached only on a full refresh, and it is the same object each time.
    if ((dirtyFlags & 0x10L) != 0) {

      this.imageView.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.imageView, galleryGetLargeImage, (Drawable) null);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // position
    java.lang.Integer position = this.position;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // product
    com.lorvilia.mobikul.model.catalog.CatalogSingleProductData product = this.product;
    // product != null
    boolean productJavaLangObjectNull = false;
    // handler
    com.lorvilia.mobikul.handler.ProductImageHandler handler = this.handler;



    handlerJavaLangObjectNull = (handler) != (null);
    productJavaLangObjectNull = (product) != (null);
    // The handler and product were copied to locals, so the checks and the call see the same
    // objects; if either is missing the tap is ignored. The images come from
    // product.getImageGallery(), not the gallery field, and a null position is passed along as it
    // is.
    if ((handlerJavaLangObjectNull) && (productJavaLangObjectNull)) {




        handler.openFullScreenImages(callbackArg_0, product.getImageGallery(), product.getName(), position);
    }
  }
}
