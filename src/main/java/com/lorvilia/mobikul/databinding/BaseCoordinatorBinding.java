/*
 * Abstract binding base that holds one CoordinatorLayout. It passes the binding component, root
 * view and observed-field count on to ViewDataBinding, and subclasses supply the mapped view.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public abstract class BaseCoordinatorBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    protected BaseCoordinatorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CoordinatorLayout coordinatorLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }

}
