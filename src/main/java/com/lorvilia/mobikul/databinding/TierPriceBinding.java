/*
 * Declares the single text view and the two bound variables, the text and the row index, for one
 * tier price row. A subclass implements the setters and styles the view from them.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TierPriceBinding extends ViewDataBinding {
  public final TextView priceView;
  protected String text;
  protected Integer index;

  protected TierPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView priceView) {
    super(bindingComponent, root, localFieldCount);
    this.priceView = priceView;
  }

  public abstract void setText(String text);

  public abstract void setIndex(Integer index);
}
