/*
 * Abstract base for a shipping-method row binding. It holds the row's RadioButton passed in by a
 * subclass constructor and the ShippingMethodDetailData field that a subclass's setData() fills.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;

import com.lorvilia.mobikul.model.checkout.ShippingMethodDetailData;

public abstract class ShippingMethodBaseBinding extends ViewDataBinding {
    public final RadioButton radioButton;

    protected ShippingMethodBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setData(ShippingMethodDetailData data);

    protected ShippingMethodDetailData data;

}
