/*
 * Drives two visibilities on the order list screen from one observable OrderListResponseData: a
 * progress bar that follows its lazy-loading flag and a container shown only when its total count
 * is zero. setOrderList registers the object in observable slot 0, so later property changes reach
 * onOrderListChanged, which marks either the whole object (bit 0x1) or just lazy loading (bit 0x2)
 * as dirty. executeBindings then recomputes only what those bits need, with 0x4 standing for a
 * full rebind.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.customer.order.OrderListResponseData;

public class OrderListContentBinding extends OrderListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // order_rv has an id but no bound expression, so it is placed into slot 3 of the mapped
        // views by its id.
        sViewsWithIds.put(R.id.order_rv, 3);
    }
    private final LinearLayout container;
    private final ProgressBar progress;
    private long dirtyFlags = -1L;

    public OrderListContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the order list; slots 1 and 3 become the inherited
        // listContainer and orderRecycler.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
        );
        this.listContainer.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrderList(OrderListResponseData orderList) {
        // Registers before storing, so replacing the object moves the property listener from the
        // old one to the new one; passing null leaves no listener.
        updateRegistration(0, orderList);
        this.orderList = orderList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderListChanged((OrderListResponseData) object, fieldId);
        }
        return false;
    }
    private boolean onOrderListChanged(OrderListResponseData orderList, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        // 58: lazy loading property changed
        else if (fieldId == 58) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id changes nothing shown, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderListResponseData orderList = this.orderList;
        boolean lazyLoading = false;
        int progressVISIBLEValue = 0;
        int orderListTotalCount = 0;
        boolean orderListTotalCountEmpty = false;
        int orderListTotalCountEmptyViewVISIBLEView = 0;

        // Mask 0x7 covers every bit, so progress visibility is recomputed on any change; a null
        // orderList leaves lazyLoading false and hides the progress bar.
        if ((dirtyFlags & 0x7L) != 0) {
            if(orderList != null) {

                    // read orderList.lazyLoading
                lazyLoading = orderList.isLazyLoading();
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(lazyLoading) {
						dirtyFlags |= 0x40L;
				}
                else {
						dirtyFlags |= 0x20L;
				}
            }


                // read lazyLoading ? View.VISIBLE : View.GONE
            progressVISIBLEValue = ((lazyLoading) ? (View.VISIBLE) : (View.GONE));

            // Total count is read only for 0x1 or 0x4, since a lazy-loading change alone cannot
            // alter it. Example: totalCount 0 or a null orderList gives empty, so listContainer is
            // VISIBLE; totalCount 12 gives GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                if(orderList != null) {

                        // read orderList.totalCount
                    orderListTotalCount = orderList.getTotalCount();
                }


                    // read orderList.totalCount == 0
                orderListTotalCountEmpty = (orderListTotalCount) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(orderListTotalCountEmpty) {
							dirtyFlags |= 0x10L;
					}
                    else {
							dirtyFlags |= 0x8L;
					}
                }


                    // read orderList.totalCount == 0 ? (View.VISIBLE) : (View.GONE)
                orderListTotalCountEmptyViewVISIBLEView = ((orderListTotalCountEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Skipped on a lazy-loading-only pass, when the visibility local still holds its default
        // 0, which equals View.VISIBLE and would show the container whatever the count.
        if ((dirtyFlags & 0x5L) != 0) {

            this.listContainer.setVisibility(orderListTotalCountEmptyViewVISIBLEView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progress.setVisibility(progressVISIBLEValue);
        }
    }
}
