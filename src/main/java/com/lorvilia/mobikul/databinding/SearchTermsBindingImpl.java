/*
 * Shows or hides the empty-state text of the search terms screen from a single Boolean. setIsEmpty
 * stores the value in loading, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits; when either bit is set, it unboxes loading with null
 * as false and makes emptyText VISIBLE for true and GONE otherwise. No observable object is
 * registered, so onFieldChange has nothing to handle.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SearchTermsBindingImpl extends SearchTermsBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no expressions, so they are placed by id at slots 2 to 4.
        sViewsWithIds.put(com.malabarcentral.app.R.id.searchTermsLayout, 2);
        sViewsWithIds.put(com.malabarcentral.app.R.id.search_terms_rv, 3);
        sViewsWithIds.put(com.malabarcentral.app.R.id.main_progress_bar, 4);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * -1 reports pending work until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    public SearchTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the only variable is a plain Boolean.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.emptyText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls within the 0x3 mask that executeBindings tests, so that bit alone
            // refreshes emptyText.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsEmpty(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setIsEmpty call during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = this.loading;
        boolean loadingJavaLangBooleanTrue = false;
        int loadingJavaLangBooleanTrueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read loading == true, null counts as false
                loadingJavaLangBooleanTrue = safeUnbox(loading);
            // 0x8 or 0x4 records whether the value was true.
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingJavaLangBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read loading == true ? View.VISIBLE : View.GONE
                loadingJavaLangBooleanTrueViewVISIBLEViewGONE = loadingJavaLangBooleanTrue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setIsEmpty(null) or FALSE hides the text, and TRUE shows it.
            this.emptyText.setVisibility(loadingJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can need a rebind.
        return false;
    }
}
