package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.lorvilia.mobikul.handler.OrderReviewHandler;

/**
 * Layout base for payment method selection. It holds the continue button, radio group and
 * scroll view supplied by the subclass; handler and expanded state are set through the abstract
 * setters.
 */
public abstract class PaymentMethodBinding extends ViewDataBinding {
    public final Button continueButton;
    public final RadioGroup paymentGroup;
    public final NestedScrollView scrollView;
    protected OrderReviewHandler paymentHandler;
    /**
     * A primitive boolean, so expanded defaults to false and cannot be null.
     */
    protected boolean expanded;

    protected PaymentMethodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button continueButton
        , RadioGroup paymentGroup
        , NestedScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.paymentGroup = paymentGroup;
        this.scrollView = scrollView;
    }
    public abstract void setPaymentHandler(OrderReviewHandler paymentHandler);
    public abstract void setExpanded(boolean expanded);

}
