/*
 * Abstract binding base for a wish-list screen. It holds a RecyclerView plus a handler and a
 * wish-list model, which subclasses store through the abstract setters. Only the model can be read
 * back.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvilia.mobikul.handler.WishlistPresenter;
import com.lorvilia.mobikul.model.customer.wishlist.WishListResponseData;

public abstract class BaseWishListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected WishlistPresenter handler;
    protected WishListResponseData wishList;
    protected BaseWishListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setHandler(WishlistPresenter handler);

    /**
     * Returns the model last stored by the subclass's setWishList, and null until that setter
     * runs.
     */
    public WishListResponseData getWishList() {
        return wishList;
    }
    public abstract void setWishList(WishListResponseData wishList);

}
