package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.lorvilia.mobikul.handler.BillingShippingHandler;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;

/**
 * Base for the billing/shipping form layout. It exposes every widget as a public final field so
 * form code can read and fill them directly. The fields BillingShippingFragment uses carry its
 * names; the numbered names don't say which row each widget belongs to (see
 * FragmentBillingShippingBinding for their roles).
 */
public abstract class BillingShippingFormBinding extends ViewDataBinding {

    public final AppCompatSpinner billingAddressSpinner;
    public final Spinner billingCountrySpinner;
    public final TextInputLayout inputLayout1;
    public final AppCompatSpinner prefixSpinner;
    public final TextInputEditText editText1;
    public final TextInputLayout inputLayout2;
    public final TextInputEditText billingDateInput;
    public final TextInputLayout inputLayout3;
    public final Button billingLocationButton;
    public final TextInputLayout inputLayout4;
    public final LinearLayout linearLayout1;
    public final TextInputLayout inputLayout5;
    public final AppCompatSpinner billingSuffixSpinner;
    public final TextInputEditText editText3;
    public final TextInputLayout inputLayout6;
    public final Spinner billingStateSpinner;
    public final TextInputLayout inputLayout7;
    public final RecyclerView billingStreetRv;
    public final AppCompatSpinner appCompatSpinner4;
    public final TextInputEditText editText4;
    public final TextInputLayout inputLayout8;
    public final TextInputEditText editText5;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final Button continueButton;
    public final TextInputEditText editText6;
    public final TextInputLayout inputLayout11;
    public final NestedScrollView scrollView;
    public final Spinner shippingCountrySpinner;
    public final TextInputLayout inputLayout12;
    public final AppCompatSpinner shippingAddressSpinner;
    public final TextInputEditText editText7;
    public final TextInputLayout inputLayout13;
    public final TextInputEditText shippingDateInput;
    public final TextInputLayout inputLayout14;
    public final TextInputLayout inputLayout15;
    public final Button shippingLocationButton;
    public final AppCompatSpinner shippingPrefixSpinner;
    public final TextInputLayout inputLayout16;
    public final LinearLayout linearLayout2;
    public final TextInputLayout inputLayout17;
    public final AppCompatSpinner shippingSuffixSpinner;
    public final TextInputEditText editText9;
    public final TextInputLayout inputLayout18;
    public final Spinner shippingStateSpinner;
    public final TextInputEditText editText10;
    public final RecyclerView shippingStreetRv;
    public final AppCompatSpinner appCompatSpinner8;
    public final TextInputEditText editText11;
    public final TextInputLayout inputLayout19;
    public final TextInputEditText editText12;
    public final TextInputLayout inputLayout20;
    public final TextInputLayout inputLayout21;

    /**
     * Arguments are assigned by position. Many neighbouring parameters share a type
     * (AppCompatSpinner, TextInputEditText, TextInputLayout, Spinner), so passing them in the
     * wrong order still compiles but wires the wrong widget to a field. Any call that builds this
     * must follow exactly this order.
     */
    protected BillingShippingFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatSpinner billingAddressSpinner, Spinner billingCountrySpinner, TextInputLayout inputLayout1,
            AppCompatSpinner prefixSpinner, TextInputEditText editText1, TextInputLayout inputLayout2,
            TextInputEditText billingDateInput, TextInputLayout inputLayout3, Button billingLocationButton, TextInputLayout inputLayout4,
            LinearLayout linearLayout1, TextInputLayout inputLayout5, AppCompatSpinner billingSuffixSpinner,
            TextInputEditText editText3, TextInputLayout inputLayout6, Spinner billingStateSpinner, TextInputLayout inputLayout7,
            RecyclerView billingStreetRv, AppCompatSpinner appCompatSpinner4, TextInputEditText editText4,
            TextInputLayout inputLayout8, TextInputEditText editText5, TextInputLayout inputLayout9,
            TextInputLayout inputLayout10, Button continueButton, TextInputEditText editText6, TextInputLayout inputLayout11,
            NestedScrollView scrollView, Spinner shippingCountrySpinner, TextInputLayout inputLayout12,
            AppCompatSpinner shippingAddressSpinner, TextInputEditText editText7, TextInputLayout inputLayout13,
            TextInputEditText shippingDateInput, TextInputLayout inputLayout14, TextInputLayout inputLayout15, Button shippingLocationButton,
            AppCompatSpinner shippingPrefixSpinner, TextInputLayout inputLayout16, LinearLayout linearLayout2,
            TextInputLayout inputLayout17, AppCompatSpinner shippingSuffixSpinner, TextInputEditText editText9,
            TextInputLayout inputLayout18, Spinner shippingStateSpinner, TextInputEditText editText10, RecyclerView shippingStreetRv,
            AppCompatSpinner appCompatSpinner8, TextInputEditText editText11, TextInputLayout inputLayout19,
            TextInputEditText editText12, TextInputLayout inputLayout20, TextInputLayout inputLayout21) {
        // localFieldCount comes from the subclass and sets how many observable slots it may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.billingAddressSpinner = billingAddressSpinner;
        this.billingCountrySpinner = billingCountrySpinner;
        this.inputLayout1 = inputLayout1;
        this.prefixSpinner = prefixSpinner;
        this.editText1 = editText1;
        this.inputLayout2 = inputLayout2;
        this.billingDateInput = billingDateInput;
        this.inputLayout3 = inputLayout3;
        this.billingLocationButton = billingLocationButton;
        this.inputLayout4 = inputLayout4;
        this.linearLayout1 = linearLayout1;
        this.inputLayout5 = inputLayout5;
        this.billingSuffixSpinner = billingSuffixSpinner;
        this.editText3 = editText3;
        this.inputLayout6 = inputLayout6;
        this.billingStateSpinner = billingStateSpinner;
        this.inputLayout7 = inputLayout7;
        this.billingStreetRv = billingStreetRv;
        this.appCompatSpinner4 = appCompatSpinner4;
        this.editText4 = editText4;
        this.inputLayout8 = inputLayout8;
        this.editText5 = editText5;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.continueButton = continueButton;
        this.editText6 = editText6;
        this.inputLayout11 = inputLayout11;
        this.scrollView = scrollView;
        this.shippingCountrySpinner = shippingCountrySpinner;
        this.inputLayout12 = inputLayout12;
        this.shippingAddressSpinner = shippingAddressSpinner;
        this.editText7 = editText7;
        this.inputLayout13 = inputLayout13;
        this.shippingDateInput = shippingDateInput;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.shippingLocationButton = shippingLocationButton;
        this.shippingPrefixSpinner = shippingPrefixSpinner;
        this.inputLayout16 = inputLayout16;
        this.linearLayout2 = linearLayout2;
        this.inputLayout17 = inputLayout17;
        this.shippingSuffixSpinner = shippingSuffixSpinner;
        this.editText9 = editText9;
        this.inputLayout18 = inputLayout18;
        this.shippingStateSpinner = shippingStateSpinner;
        this.editText10 = editText10;
        this.shippingStreetRv = shippingStreetRv;
        this.appCompatSpinner8 = appCompatSpinner8;
        this.editText11 = editText11;
        this.inputLayout19 = inputLayout19;
        this.editText12 = editText12;
        this.inputLayout20 = inputLayout20;
        this.inputLayout21 = inputLayout21;
    }

    /**
     * Held here for the subclass. It writes these through the abstract setters below and reads
     * them when binding and handling clicks.
     */
    protected BillingShippingInfoData billingShippingInfo;

    protected BillingShippingHandler handler;

    public abstract void setBillingShippingInfo(BillingShippingInfoData billingShippingInfo);

    public abstract void setHandler(BillingShippingHandler handler);

}
