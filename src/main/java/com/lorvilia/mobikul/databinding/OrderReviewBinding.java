/*
 * Declares the order review screen's binding shape: it keeps the scroll view, footer and product
 * list views a subclass maps, plus the save-order handler and review data that the subclass's
 * setters store and bind.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvilia.mobikul.handler.SaveOrderHandler;
import com.lorvilia.mobikul.model.checkout.OrderReviewRequestData;

public abstract class OrderReviewBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout footer;
    public final RecyclerView productList;
    /**
     * Held here so the subclass's click callback can read it at the moment of a click.
     */
    protected SaveOrderHandler handler;
    protected OrderReviewRequestData orderReview;

    protected OrderReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        , LinearLayout footer
        , RecyclerView productList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.footer = footer;
        this.productList = productList;
    }
    public abstract void setHandler(SaveOrderHandler handler);
    public abstract void setOrderReview(OrderReviewRequestData orderReview);

}
