/*
 * Declares a layout binding that holds one RecyclerView and a ProductReviewData value; a subclass
 * supplies the constructor arguments and implements setReviewData to bind it.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvilia.mobikul.model.product.ProductReviewData;

public abstract class ProductReviewBinding extends ViewDataBinding {

    public final RecyclerView reviewList;

    protected ProductReviewData reviewData;

    protected ProductReviewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RecyclerView reviewList) {
        super(bindingComponent, root_, localFieldCount);
        this.reviewList = reviewList;
    }

    public abstract void setReviewData(ProductReviewData reviewData);
}
