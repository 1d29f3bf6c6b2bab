package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.FilterEventHandler;

/**
 * Base for the filter panel. FilterFragment adds one radio group per filter to filterContainer,
 * one chip per active filter to selectedFilterLayout, and applies a change by clicking
 * applyButton, whose click the subclass sends to the handler.
 */
public abstract class FragmentFilterByBinding extends ViewDataBinding {

    public final Button applyButton;
    public final TextView clearButton;
    public final LinearLayout filterContainer;
    public final LinearLayout selectedFilterLayout;
    protected FilterEventHandler handler;

    protected FragmentFilterByBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        Button applyButton, TextView clearButton, LinearLayout filterContainer, LinearLayout selectedFilterLayout) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.filterContainer = filterContainer;
        this.selectedFilterLayout = selectedFilterLayout;
    }

    public abstract void setHandler(FilterEventHandler handler);
}
