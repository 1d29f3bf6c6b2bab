/*
 * Declares the base binding for the search terms screen: four view references (empty-state text,
 * progress bar, terms layout and terms list) and one Boolean variable, set through setIsEmpty. The
 * constructor hands the component, root and slot count to ViewDataBinding and stores the views as
 * given.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class SearchTermsBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final LinearLayout searchTermsLayout;
    public final RecyclerView searchTermsRecyclerView;
    /**
     * Boxed, so it can be null; SearchTermsBindingImpl treats null as false.
     */
    protected Boolean loading;
    protected SearchTermsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView emptyText,
        ProgressBar progressBar, LinearLayout searchTermsLayout, RecyclerView searchTermsRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.searchTermsLayout = searchTermsLayout;
        this.searchTermsRecyclerView = searchTermsRecyclerView;
    }

    /**
     * Stores the flag in loading; TRUE shows emptyText.
     */
    public abstract void setIsEmpty(Boolean loading);
}
