/*
 * Defines the views and variables that a shipping method binding must provide. A subclass supplies
 * the five views from its layout and implements the two setters, which store the shipping data and
 * handler in the protected fields for its own binding and click code.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvilia.mobikul.handler.ShippingMethodHandler;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

/**
 * Base for the shipping method screen. It exposes the submit button, scroll view, both radio
 * groups and the time-slot heading, and holds the shipping data and handler for the subclass.
 */
public abstract class ShippingMethodBinding extends ViewDataBinding {

    public final Button submitButton;
    public final NestedScrollView scrollView;
    public final RadioGroup shippingGroup;
    public final RadioGroup timeSlotGroup;
    public final TextView timeSlotHeading;
    /**
     * Null until setShippingMethod stores a value; the same holds for handler and setHandler.
     */
    protected ShippingMethodInfoData shippingMethod;
    protected ShippingMethodHandler handler;

    protected ShippingMethodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, 
                                    Button submitButton, NestedScrollView scrollView, 
                                    RadioGroup shippingGroup, RadioGroup timeSlotGroup, 
                                    TextView timeSlotHeading) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.shippingGroup = shippingGroup;
        this.timeSlotGroup = timeSlotGroup;
        this.timeSlotHeading = timeSlotHeading;
    }

    public abstract void setHandler(ShippingMethodHandler handler);

    public abstract void setShippingMethod(ShippingMethodInfoData shippingMethod);

}
