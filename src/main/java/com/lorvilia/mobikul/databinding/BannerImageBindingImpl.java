/*
 * Binds a banner model to an image view and passes taps on to a click handler. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the object lock and updates only the views tied to those bits. Bit 0x1 is the
 * handler, 0x2 the banner and 0x4 a full refresh. The click listener reads the handler and the
 * banner when the tap happens, so neither needs a view update of its own.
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
import com.lorvilia.mobikul.handler.BannerClickHandler;
import com.lorvilia.mobikul.model.catalog.BannerImage;

public class BannerImageBindingImpl extends BannerImageBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 4L.
   */
  private long mDirtyFlags = -1L;
private final View.OnClickListener mCallback3;
  public BannerImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Index 0 of the mapped views is the shimmer layout and index 1 is the image view. A field count
   * of zero means no object is observed for changes.
   */
  private BannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ShimmerFrameLayout) bindings[0]
        );
    this.imageView.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickHandler(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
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
  public void setHandler(BannerClickHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setBanner(BannerImage Banner) {
    this.banner = Banner;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvilia.mobikul.handler.BannerClickHandler handler = this.handler;
    com.lorvilia.mobikul.model.catalog.BannerImage banner = this.banner;
    java.lang.String bannerGetUrl = null;

    // Bits 0x2 or 0x4 apply here. After setBanner alone the flags are 0x2, and 0x2 & 0x6 is
    // nonzero, so the URL is read again and the image reloads.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null banner leaves the URL null, and ImageLoader.loadImage is still called with it.
        if (banner != null) {
            // read banner.getUrl()
            bannerGetUrl = banner.getUrl();
        }
    }
    // Only a full refresh reattaches the listener: after setBanner the flags are 0x2, and 0x2 &
    // 0x4 is zero. The listener is the same object each time.
    if ((dirtyFlags & 0x4L) != 0) {

      this.imageView.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.imageView, bannerGetUrl, (Drawable) null);
    }
  }

  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // banner
    com.lorvilia.mobikul.model.catalog.BannerImage banner = this.banner;
    // banner != null
    boolean bannerJavaLangObjectNull = false;
    // handler
    com.lorvilia.mobikul.handler.BannerClickHandler handler = this.handler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    handlerJavaLangObjectNull = (handler) != (null);
    bannerJavaLangObjectNull = (banner) != (null);
    // The handler and banner were copied to locals first, so the null checks and the call see the
    // same references. If either is null the tap does nothing, and sourceId is never consulted.
    if ((handlerJavaLangObjectNull) && (bannerJavaLangObjectNull)) {


        handler.openBanner(callbackArg_0, banner.getBannerType(), banner.getProductId(),banner.getProductName(), banner.getCategoryId(), banner.getCategoryName());
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
