/*
 * Declares the binding for a product rating row: it holds the ProductRatingData to show and an
 * abstract setter that subclasses implement to store it and refresh the views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvilia.mobikul.model.product.ProductRatingData;

public abstract class ProductRatingBinding extends ViewDataBinding {
  protected ProductRatingData ratingData;

  protected ProductRatingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setRatingData(ProductRatingData ratingData);
}
