/*
 * Holds the shimmer frame layout, the image view and the image URL that ShimmerImageBinding fills
 * in its constructor and binds in executeBindings. Callers change the image only through
 * setImageUrl.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerImageBindingBase extends ViewDataBinding {

    public final ImageView imageView;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Protected so that the subclass can write it in setImageUrl and read it in executeBindings.
     */
    protected String mImageUrl;

    protected ShimmerImageBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      ShimmerFrameLayout shimmerLayoutParam, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.shimmerLayout = shimmerLayoutParam;
        this.imageView = imageView;
    }

    /**
     * ShimmerImageBinding implements this by storing the URL and scheduling a rebind that loads
     * it.
     */
    public abstract void setImageUrl(String imageUrl);

}
