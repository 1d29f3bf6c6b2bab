/*
 * Abstract binding base for the review form. It holds the four form views that the layout supplies
 * and the four values the form is bound to. Each value has an abstract setter, and a subclass
 * implements it to store the value, mark it dirty and schedule a rebind. The subclass constructor
 * passes the views in, and the subclass reads the protected values when it binds views or handles
 * a click.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvilia.mobikul.handler.ReviewSubmitHandler;
import com.lorvilia.mobikul.model.product.CreateReviewData;

public abstract class CreateReviewBinding extends ViewDataBinding {

    public final TextInputLayout commentLayout;
    public final TextInputLayout nickNameLayout;
    public final RecyclerView ratingRecyclerView;
    public final TextInputLayout summaryLayout;
    protected CreateReviewData reviewData;
    /**
     * This is boxed, so null means no product id was given. The subclass passes it to the submit
     * handler unchanged.
     */
    protected Integer productId;
    /**
     * Boxed, so it can be null; the subclass unboxes a null here to false, which hides the rating
     * list and divider.
     */
    protected Boolean isNewReview;
    protected ReviewSubmitHandler handler;

    protected CreateReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextInputLayout commentLayout, TextInputLayout nickNameLayout, 
                                  RecyclerView ratingRecyclerView, TextInputLayout summaryLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commentLayout = commentLayout;
        this.nickNameLayout = nickNameLayout;
        this.ratingRecyclerView = ratingRecyclerView;
        this.summaryLayout = summaryLayout;
    }

    public abstract void setHandler(ReviewSubmitHandler handler);

    public abstract void setReviewData(CreateReviewData reviewData);

    public abstract void setIsNewReview(Boolean isNewReview);

    public abstract void setProductId(Integer productId);

}
