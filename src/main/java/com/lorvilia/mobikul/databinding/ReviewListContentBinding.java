/*
 * Binds the review list layout to its response data. The only bound effect is that the list
 * container is VISIBLE when the total count is zero and GONE otherwise. Setting the data or a
 * whole-object notification sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts when
 * either bit is set. The review RecyclerView is exposed to callers but not bound here.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.model.customer.review.ReviewListResponseData;

public class ReviewListContentBinding extends ReviewListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // review_rv is mapped to slot 2; slot 1 is the list container and slot 0 the root layout.
        sViewsWithIds.put(R.id.review_rv, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ReviewListContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewListContentBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) objs[1], (android.support.v7.widget.RecyclerView) objs[2]);
        this.listContainer.setTag(null);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setReviewList(ReviewListResponseData reviewList) {
        // Registers the data as observed field 0, so its notifications reach onFieldChange.
        updateRegistration(0, reviewList);
        this.reviewList = reviewList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReviewListChanged((ReviewListResponseData) object, fieldId);
        }
        return false;
    }

    private boolean onReviewListChanged(ReviewListResponseData ReviewList, int fieldId) {
        // Only id 0, a whole-object notification, marks the count dirty; notifications for single
        // properties are ignored, so a count change shows only after a whole-object notification
        // or a new setReviewList call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewListResponseData reviewList = this.reviewList;
        int reviewListTotalCount = 0;
        int reviewListTotalCountInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null list counts as zero, so the container shows before any data is set. Example:
            // a total count of 0 gives VISIBLE, and 12 gives GONE.
            reviewListTotalCount = ((reviewList) != (null) ? reviewList.getTotalCount() : 0);
            boolean reviewListTotalCountInt0 = (reviewListTotalCount) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (reviewListTotalCountInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            reviewListTotalCountInt0ViewVISIBLEViewGONE = (reviewListTotalCountInt0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.listContainer.setVisibility(reviewListTotalCountInt0ViewVISIBLEViewGONE);
        }
    }
}
