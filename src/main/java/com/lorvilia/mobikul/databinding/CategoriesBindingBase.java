/*
 * Holds the bindable categories value and the four views of a category row: container, image, text
 * and a shimmer layout. The subclass looks the views up and passes them through the constructor,
 * and it implements setCategories to push the category into the views.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.model.catalog.CategoriesData;

public abstract class CategoriesBindingBase extends ViewDataBinding {
    // variables
    protected CategoriesData categories;
    // views
    public final LinearLayout container;
    public final ImageView imageView;
    public final TextView textView;
    /**
     * ShimmerFrameLayout comes from the Facebook Shimmer library.
     */
    public final ShimmerFrameLayout shimmerLayout;

    // variable setters
    public abstract void setCategories(CategoriesData categories);

    protected CategoriesBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    LinearLayout container
            , ImageView imageView
            , TextView textView
            , ShimmerFrameLayout shimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
        this.shimmerLayout = shimmerLayout;
    }
}
