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
 * form code can read and fill them directly; the numbered names don't say which row each widget
 * belongs to.
 */
public abstract class BillingShippingFormBinding extends ViewDataBinding {

    public final AppCompatSpinner appCompatSpinner1;
    public final Spinner spinner1;
    public final TextInputLayout inputLayout1;
    public final AppCompatSpinner appCompatSpinner2;
    public final TextInputEditText editText1;
    public final TextInputLayout inputLayout2;
    public final TextInputEditText editText2;
    public final TextInputLayout inputLayout3;
    public final Button button1;
    public final TextInputLayout inputLayout4;
    public final LinearLayout linearLayout1;
    public final TextInputLayout inputLayout5;
    public final AppCompatSpinner appCompatSpinner3;
    public final TextInputEditText editText3;
    public final TextInputLayout inputLayout6;
    public final Spinner spinner2;
    public final TextInputLayout inputLayout7;
    public final RecyclerView recyclerView1;
    public final AppCompatSpinner appCompatSpinner4;
    public final TextInputEditText editText4;
    public final TextInputLayout inputLayout8;
    public final TextInputEditText editText5;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final Button button2;
    public final TextInputEditText editText6;
    public final TextInputLayout inputLayout11;
    public final NestedScrollView scrollView;
    public final Spinner spinner3;
    public final TextInputLayout inputLayout12;
    public final AppCompatSpinner appCompatSpinner5;
    public final TextInputEditText editText7;
    public final TextInputLayout inputLayout13;
    public final TextInputEditText editText8;
    public final TextInputLayout inputLayout14;
    public final TextInputLayout inputLayout15;
    public final Button button3;
    public final AppCompatSpinner appCompatSpinner6;
    public final TextInputLayout inputLayout16;
    public final LinearLayout linearLayout2;
    public final TextInputLayout inputLayout17;
    public final AppCompatSpinner appCompatSpinner7;
    public final TextInputEditText editText9;
    public final TextInputLayout inputLayout18;
    public final Spinner spinner4;
    public final TextInputEditText editText10;
    public final RecyclerView recyclerView2;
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
            AppCompatSpinner appCompatSpinner1, Spinner spinner1, TextInputLayout inputLayout1,
            AppCompatSpinner appCompatSpinner2, TextInputEditText editText1, TextInputLayout inputLayout2,
            TextInputEditText editText2, TextInputLayout inputLayout3, Button button1, TextInputLayout inputLayout4,
            LinearLayout linearLayout1, TextInputLayout inputLayout5, AppCompatSpinner appCompatSpinner3,
            TextInputEditText editText3, TextInputLayout inputLayout6, Spinner spinner2, TextInputLayout inputLayout7,
            RecyclerView recyclerView1, AppCompatSpinner appCompatSpinner4, TextInputEditText editText4,
            TextInputLayout inputLayout8, TextInputEditText editText5, TextInputLayout inputLayout9,
            TextInputLayout inputLayout10, Button button2, TextInputEditText editText6, TextInputLayout inputLayout11,
            NestedScrollView scrollView, Spinner spinner3, TextInputLayout inputLayout12,
            AppCompatSpinner appCompatSpinner5, TextInputEditText editText7, TextInputLayout inputLayout13,
            TextInputEditText editText8, TextInputLayout inputLayout14, TextInputLayout inputLayout15, Button button3,
            AppCompatSpinner appCompatSpinner6, TextInputLayout inputLayout16, LinearLayout linearLayout2,
            TextInputLayout inputLayout17, AppCompatSpinner appCompatSpinner7, TextInputEditText editText9,
            TextInputLayout inputLayout18, Spinner spinner4, TextInputEditText editText10, RecyclerView recyclerView2,
            AppCompatSpinner appCompatSpinner8, TextInputEditText editText11, TextInputLayout inputLayout19,
            TextInputEditText editText12, TextInputLayout inputLayout20, TextInputLayout inputLayout21) {
        // localFieldCount comes from the subclass and sets how many observable slots it may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.appCompatSpinner1 = appCompatSpinner1;
        this.spinner1 = spinner1;
        this.inputLayout1 = inputLayout1;
        this.appCompatSpinner2 = appCompatSpinner2;
        this.editText1 = editText1;
        this.inputLayout2 = inputLayout2;
        this.editText2 = editText2;
        this.inputLayout3 = inputLayout3;
        this.button1 = button1;
        this.inputLayout4 = inputLayout4;
        this.linearLayout1 = linearLayout1;
        this.inputLayout5 = inputLayout5;
        this.appCompatSpinner3 = appCompatSpinner3;
        this.editText3 = editText3;
        this.inputLayout6 = inputLayout6;
        this.spinner2 = spinner2;
        this.inputLayout7 = inputLayout7;
        this.recyclerView1 = recyclerView1;
        this.appCompatSpinner4 = appCompatSpinner4;
        this.editText4 = editText4;
        this.inputLayout8 = inputLayout8;
        this.editText5 = editText5;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.button2 = button2;
        this.editText6 = editText6;
        this.inputLayout11 = inputLayout11;
        this.scrollView = scrollView;
        this.spinner3 = spinner3;
        this.inputLayout12 = inputLayout12;
        this.appCompatSpinner5 = appCompatSpinner5;
        this.editText7 = editText7;
        this.inputLayout13 = inputLayout13;
        this.editText8 = editText8;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.button3 = button3;
        this.appCompatSpinner6 = appCompatSpinner6;
        this.inputLayout16 = inputLayout16;
        this.linearLayout2 = linearLayout2;
        this.inputLayout17 = inputLayout17;
        this.appCompatSpinner7 = appCompatSpinner7;
        this.editText9 = editText9;
        this.inputLayout18 = inputLayout18;
        this.spinner4 = spinner4;
        this.editText10 = editText10;
        this.recyclerView2 = recyclerView2;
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
