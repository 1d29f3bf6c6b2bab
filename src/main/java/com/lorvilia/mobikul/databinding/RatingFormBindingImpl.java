/*
 * Shows a RatingFormData's name and rating and copies the user's rating back into it.
 * setRatingForm and invalidateAll OR bits into mDirtyFlags and schedule executeBindings, which
 * reads the data and updates both views. The data object is not registered for change events, so
 * changes made inside it appear only after setRatingForm or invalidateAll is called again.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvilia.mobikul.model.product.RatingFormData;

public class RatingFormBindingImpl extends RatingFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;

    private final LinearLayout rootLayout;
    private final TextView nameView;
    // Writes the rating chosen on the bar back into the bound data
    private InverseBindingListener mRatingCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires when the bar's rating changes, once a full pass has attached this listener;
            // with no form bound the value is dropped.
            float rating = ratingBar.getRating();
            RatingFormData data = ratingForm;
            if (data != null) {
                data.setRatingValue(rating);
            }
        }
    };
    /**
     * Bit 1 is a new form and bit 2 a full pass; the initial -1 lasts only until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    private RatingFormBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root_, 0, (RatingBar) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        nameView = (TextView) bindings[1];
        nameView.setTag(null);

        ratingBar.setTag(null);

        setRootTag(root_);
        invalidateAll();
    }

    public RatingFormBindingImpl(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, sIncludes, sViews));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRatingForm(RatingFormData ratingForm) {
        this.ratingForm = ratingForm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        float value = 0.0F;
        RatingFormData data = ratingForm;

        String name = null;
        // A null form leaves name null and rating 0, and both are still written to the views.
        if ((dirtyFlags & 3L) != 0L && data != null) {
            value = data.getRatingValue();
            name = data.getName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(nameView, name);
            RatingBarBindingAdapter.setRating(ratingBar, value);
        }
        // On the first pass the rating is set before this listener is attached, so the initial
        // value is not written back through mRatingCallback.
        if ((dirtyFlags & 2L) != 0L) {
            RatingBarBindingAdapter.setListeners(ratingBar, null, mRatingCallback);
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }
}
