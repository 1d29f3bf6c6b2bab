/*
 * Binds a two-cell TableRow to the title and subtitle fields it inherits from
 * TitleSubtitleBinding, putting title in labelView and subtitle in valueView. The three views are
 * found by their binding tags in slots 0 to 2, after which the tags are cleared. Each pass takes
 * and clears mDirtyFlags under a lock and sets only the cells whose bits are present.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

public class ProductSpecRowBinding extends TitleSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViews = null;

    private final TableRow rowLayout;
    private final TextView labelView;
    private final TextView valueView;
    /**
     * Bit 1 drives valueView, bit 2 drives labelView, and bit 4, set by invalidateAll, drives
     * both; the initial -1 lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ProductSpecRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViews));
    }

    private ProductSpecRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields means no object is observed, so onFieldChange has no event to handle
        // and returns false.
        super(bindingComponent, view, 0);

        rowLayout = (TableRow) bindings[0];
        rowLayout.setTag(null);

        labelView = (TextView) bindings[1];
        labelView.setTag(null);

        valueView = (TextView) bindings[2];
        valueView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String subtitle = this.subtitle;
        String title = this.title;

        // Mask 5 is bit 1 or the full-pass bit 4; mask 6 is bit 2 or bit 4.
        long subtitleFlags = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(labelView, title);
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(valueView, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }
}
