/*
 * Binds one featured category to its row: the image is loaded from the category URL, the title is
 * set from its name, and a tap on the root layout reports the category id and name to the
 * listener. Each setter stores a value, sets that value's dirty bit and requests a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the views
 * covered by set bits.
 */
package com.lorvilia.mobikul.databinding;

import android.view.View;

import com.malabarcentral.app.R;

public class FeaturedCategoryBindingImpl extends FeaturedCategoryBinding implements com.lorvilia.mobikul.generated.callback.ClickHandler.ClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The view in slot 3 carries no binding tag, so mapBindings finds it by this id; slots 0
        // to 2 come from tagged views.
        sViewsWithIds.put(R.id.shimmer_container, 3);
    }

    // views
    private final android.widget.RelativeLayout layout;
    private final android.view.View.OnClickListener callback0;

    public FeaturedCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The four slots are 0 the root RelativeLayout, 1 the image, 2 the title and 3 the shimmer
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeaturedCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback0 = new com.lorvilia.mobikul.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates all binding objects.
     */
	@Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags rather than ORing into them. Bit 0x4 alone falls
            // inside both masks that executeBindings checks, so every view is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Checks if any variable or immediate binding objects are dirty and require a rebind.
     *
     * @return {@code true} if any variable or immediate binding objects are dirty.
     */
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public void setListener(com.lorvilia.mobikul.handler.FeaturedCategoryListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 is in neither mask that executeBindings tests, so a listener change alone
            // updates no view; onClick reads the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
	@Override
    public void setFeaturedCategory(com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory) {
        this.featuredCategory = featuredCategory;
        synchronized(this) {
            // Example: with nothing else pending the flags become 0x2. Then 0x2 & 0x6 is nonzero,
            // so the image and title are rebound, but 0x2 & 0x4 is zero, so the click listener is
            // not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryUrl = null;
        java.lang.String categoryName = null;
        com.lorvilia.mobikul.handler.FeaturedCategoryListener listener = this.listener;
        com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory = this.featuredCategory;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null category leaves both URL and name null, and those nulls are what reach
                // the image loader and the title.
                if (featuredCategory != null) {
                    // read featuredCategory.url
                    categoryUrl = featuredCategory.getUrl();
                    // read featuredCategory.categoryName
                    categoryName = featuredCategory.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.lorvilia.mobikul.helper.ImageLoader.loadImage(this.imageView, categoryUrl, (android.graphics.drawable.Drawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(callback0);
        }
    }

    // callback impls
    @Override
    public final void onClick(int viewId, android.view.View view) {
        // localize variables for thread safety
        com.lorvilia.mobikul.handler.FeaturedCategoryListener listener = this.listener;
        com.lorvilia.mobikul.model.catalog.FeaturedCategory featuredCategory = this.featuredCategory;
        // listener != null && featuredCategory != null
        boolean listenerIsNotNullFeaturedCategoryIsNotNull = false;
        // listener != null
        boolean listenerNotNull = (listener) != (null);
        // featuredCategory != null
        boolean featuredCategoryIsNotNull = (featuredCategory) != (null);



        // The listener is called only when both the listener and the category are non-null; a tap
        // with either one missing does nothing.
        listenerIsNotNullFeaturedCategoryIsNotNull = (listenerNotNull) && (featuredCategoryIsNotNull);
        if (listenerIsNotNullFeaturedCategoryIsNotNull) {
            listener.onFeaturedCategoryClick(view, featuredCategory.getCategoryId(), featuredCategory.getCategoryName());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there are no field changes to react
        // to.
        return false;
    }

	// dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): featuredCategory
        flag 2 (0x4L): null
    flag mapping end*/
}
