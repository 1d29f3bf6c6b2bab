/*
 * Concrete wish list binding. The constructor maps the root LinearLayout and the wishlist_rv
 * RecyclerView, passes the latter to the base class and calls invalidateAll. setHandler and
 * setWishList each store their argument in the inherited field, OR in their own dirty bit, notify
 * property listeners and request a rebind. Because executeBindings only clears the flags, the
 * stored values serve code that reads the fields directly.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.handler.WishlistPresenter;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;

/**
 * Binds activity_wishlist: a root LinearLayout holding the wish list RecyclerView. The handler and
 * the wish list are only stored; no view reads them. Dirty bits: 0x1 handler, 0x2 wish list, 0x4
 * full rebind.
 */
public class ActivityWishlistBinding extends BaseWishListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wishlist_rv, 1);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 marks every bit, including 0x1 and 0x2, as dirty until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityWishlistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityWishlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and drops any pending 0x1 or 0x2 bit; since
            // executeBindings clears everything either way, nothing is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(WishlistPresenter handler) {
        // A second call before the next pass just ORs the same bit again, and the last handler
        // stored wins.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners added through addOnPropertyChangedCallback hear property id 1; requestRebind
        // then schedules a pass that only clears the flags.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setWishList(WishListResponseData wishList) {
        this.wishList = wishList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Same steps as setHandler, with bit 0x2 and property id 54.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * No view depends on the variables: the pass only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from setting any dirty bit.
        return false;
    }
}
