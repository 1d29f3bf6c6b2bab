/*
 * Loads the URL given to setImageUrl into the image view through ImageLoader. setImageUrl sets bit
 * 1 and invalidateAll sets bit 2 in mDirtyFlags, each requesting a rebind. executeBindings starts
 * a load whenever either bit is set.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.helper.ImageLoader;

public class ShimmerImageBinding extends ShimmerImageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; both mapped views (slots 0 and 1) carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 means the URL was set and bit 2 that a full rebind was requested. It starts at -1
     * until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;

    public ShimmerImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ShimmerFrameLayout) bindings[0]
                , (ImageView) bindings[1]);
        this.shimmerLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        // Stores the URL in the base class field, which executeBindings reads on the next pass.
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a URL set during the pass starts
            // another load.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ImageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // A load is started even when the URL is null, and no placeholder drawable is passed.
            ImageLoader.loadImage(this.imageView, ImageUrl, (Drawable) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Object, int fieldId) {
        // No observable is registered, so there are never field changes to handle.
        return false;
    }

}
