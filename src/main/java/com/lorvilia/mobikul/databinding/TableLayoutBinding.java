/*
 * Abstract base for bindings that expose one TableLayout, which a subclass finds in its layout and
 * passes to the constructor.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TableLayout;

public abstract class TableLayoutBinding extends ViewDataBinding {

    public final TableLayout tableLayout;

    protected TableLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TableLayout 
            tableLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tableLayout = tableLayout;
    }
}
