/*
 * Abstract base for the review list layout. It exposes the list container and the review
 * RecyclerView and holds the review list data. setReviewList is left to a subclass, which stores
 * the data, marks it dirty and rebinds the container's visibility.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;

public abstract class ReviewListBinding extends ViewDataBinding {

    public final LinearLayout listContainer;
    public final RecyclerView reviewRecycler;
    protected ReviewListResponseData reviewList;

    protected ReviewListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                LinearLayout listContainer, RecyclerView reviewRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.reviewRecycler = reviewRecycler;
    }

    public abstract void setReviewList(ReviewListResponseData reviewList);

}
