/*
 * Shows one tier price line of text on a background that alternates with the row index. setText
 * and setIndex each store their value, set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates the text, the background, or both. The bits
 * are 0x1 text, 0x2 index and 0x4 a full refresh.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.malabarcentral.app.R;

public class TierPriceBindingImpl extends TierPriceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 4L, so the first pass
   * sets both the text and the background.
   */
  private long mDirtyFlags = -1L;

  public TierPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * There is one mapped view, at index 0, which is the text view; no observable fields are
   * tracked.
   */
  private TierPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.priceView.setTag(null);
    setRootTag(root);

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
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setIndex(Integer Index) {
    this.index = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;
    java.lang.Integer index = this.index;
    int textviewAndroidColorTierPriceDarkerBackgroundTextviewAndroidColorTierPriceLightBackground0 = 0;
    boolean indexIntAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetModAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetMod = false;

    // An index change (0x2) or a full refresh (0x4) recomputes the colour, and safeUnbox turns a
    // null index into 0, which is even. For index 3, 3 % 2 is 1, so the darker colour is used. For
    // -3 the remainder is -1, which is also not 0, so that row is darker too.
    if ((dirtyFlags & 0x6L) != 0) {
      // even rows get the light background, odd rows the darker one
      indexIntAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetModAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetMod = safeUnbox(index)%2 == 0;
      if((dirtyFlags & 0x6L) != 0) {
        if(indexIntAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetModAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetMod) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // getColorFromResource resolves the colour through the view. The result is then wrapped as a
      // drawable before it becomes the background.
      textviewAndroidColorTierPriceDarkerBackgroundTextviewAndroidColorTierPriceLightBackground0 = indexIntAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetModAndroidDatabindingLibsMobikulModuleCustomBindingUtilsUtilgetMod ? getColorFromResource(priceView, R.color.tier_price_light_background) : getColorFromResource(priceView, R.color.tier_price_darker_background);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdapter.setBackground(this.priceView, Converters.convertColorToDrawable(textviewAndroidColorTierPriceDarkerBackgroundTextviewAndroidColorTierPriceLightBackground0));
    }
    // A text change (0x1) or a full refresh (0x4) applies here. After setText alone, 0x1 & 0x5 is
    // nonzero but 0x1 & 0x6 is zero, so only the text changes.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.priceView, text);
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
