/*
 * Declares a layout binding that exposes its RatingBar and holds a RatingFormData; the subclass
 * below shows the data's name and stored rating and writes the bar's rating back into it.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RatingBar;

import com.lorvilia.mobikul.model.product.RatingFormData;

public abstract class RatingFormBinding extends ViewDataBinding {

    public final RatingBar ratingBar;

    protected RatingFormData ratingForm;

    protected RatingFormBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, RatingBar ratingBar) {
        super(bindingComponent, root_, localFieldCount);
        this.ratingBar = ratingBar;
    }

    public abstract void setRatingForm(RatingFormData ratingForm);
}
