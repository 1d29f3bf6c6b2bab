/*
 * Abstract base for bindings that expose one RecyclerView; a subclass passes in the view found in
 * its layout and the number of observed fields.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    
    public final RecyclerView recyclerView;
    
    protected RecyclerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, 
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
