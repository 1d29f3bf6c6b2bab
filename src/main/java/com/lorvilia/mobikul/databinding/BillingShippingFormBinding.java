/*
 * Holds the widgets of a checkout address form that has a billing side and a shipping side, plus a
 * continue button and a scroll view, so form code can fill and read them without lookups. The
 * constructor only stores each widget it is given; it draws nothing and binds no data. Two
 * protected fields hold the form data and the click handler, set through the abstract setters a
 * subclass implements.
 */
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
 * form code can read and fill them directly. The form fields are named after the side (billing or
 * shipping) and the row their widget belongs to.
 */
public abstract class BillingShippingFormBinding extends ViewDataBinding {

    /**
     * On both sides the address picker and the prefix, suffix and spare fields are
     * AppCompatSpinner, while country and state are plain Spinner. Code that casts or reads these
     * fields must use the declared type.
     */
    public final AppCompatSpinner billingAddressSpinner;
    public final Spinner billingCountrySpinner;
    /**
     * The prefix and suffix rows are each held as a TextInputLayout and a spinner, with no text
     * input field.
     */
    public final TextInputLayout billingPrefixLayout;
    public final AppCompatSpinner billingPrefixSpinner;
    /**
     * The first name, last name, date, telephone, city and postcode rows hold both the input and
     * its TextInputLayout. Text is read from the input, while errors and hints can be set on the
     * layout.
     */
    public final TextInputEditText billingFirstNameInput;
    public final TextInputLayout billingFirstNameLayout;
    public final TextInputEditText billingDateInput;
    public final TextInputLayout billingDateLayout;
    public final Button billingLocationButton;
    /**
     * The middle name, email and region rows are held only as layouts. Their text has to be
     * reached through the layout, for example with TextInputLayout.getEditText().
     */
    public final TextInputLayout billingMiddleNameLayout;
    public final LinearLayout billingNewAddressForm;
    public final TextInputLayout billingSuffixLayout;
    public final AppCompatSpinner billingSuffixSpinner;
    public final TextInputEditText billingLastNameInput;
    public final TextInputLayout billingLastNameLayout;
    public final Spinner billingStateSpinner;
    public final TextInputLayout billingEmailLayout;
    /**
     * Street lines sit in a RecyclerView instead of fixed inputs, so their text lives in the
     * list's item views, not in fields of this class.
     */
    public final RecyclerView billingStreetRv;
    public final AppCompatSpinner billingSpareSpinner;
    public final TextInputEditText billingTelephoneInput;
    public final TextInputLayout billingTelephoneLayout;
    public final TextInputEditText billingCityInput;
    public final TextInputLayout billingCityLayout;
    public final TextInputLayout billingRegionLayout;
    /**
     * continueButton and scrollView carry no side prefix and sit among the billing fields, so the
     * declaration order here is not grouped by side.
     */
    public final Button continueButton;
    public final TextInputEditText billingPostcodeInput;
    public final TextInputLayout billingPostcodeLayout;
    public final NestedScrollView scrollView;
    public final Spinner shippingCountrySpinner;
    public final TextInputLayout shippingPrefixLayout;
    public final AppCompatSpinner shippingAddressSpinner;
    public final TextInputEditText shippingFirstNameInput;
    public final TextInputLayout shippingFirstNameLayout;
    public final TextInputEditText shippingDateInput;
    public final TextInputLayout shippingDateLayout;
    public final TextInputLayout shippingMiddleNameLayout;
    public final Button shippingLocationButton;
    public final AppCompatSpinner shippingPrefixSpinner;
    public final TextInputLayout shippingSuffixLayout;
    public final LinearLayout shippingNewAddressForm;
    public final TextInputLayout shippingEmailLayout;
    public final AppCompatSpinner shippingSuffixSpinner;
    public final TextInputEditText shippingLastNameInput;
    public final TextInputLayout shippingLastNameLayout;
    public final Spinner shippingStateSpinner;
    /**
     * Unlike the billing side, the shipping postcode row is held only as its input, with no
     * TextInputLayout field.
     */
    public final TextInputEditText shippingPostcodeInput;
    public final RecyclerView shippingStreetRv;
    public final AppCompatSpinner shippingSpareSpinner;
    public final TextInputEditText shippingTelephoneInput;
    public final TextInputLayout shippingTelephoneLayout;
    public final TextInputEditText shippingCityInput;
    public final TextInputLayout shippingCityLayout;
    public final TextInputLayout shippingRegionLayout;

    /**
     * Arguments must be passed in exactly this order. Many neighbouring parameters share a type,
     * as in the runs of TextInputLayout and TextInputEditText, so swapping two of them still
     * compiles and only shows up as the wrong widget behind a field.
     */
    protected BillingShippingFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppCompatSpinner billingAddressSpinner, Spinner billingCountrySpinner, TextInputLayout billingPrefixLayout,
            AppCompatSpinner billingPrefixSpinner, TextInputEditText billingFirstNameInput, TextInputLayout billingFirstNameLayout,
            TextInputEditText billingDateInput, TextInputLayout billingDateLayout, Button billingLocationButton, TextInputLayout billingMiddleNameLayout,
            LinearLayout billingNewAddressForm, TextInputLayout billingSuffixLayout, AppCompatSpinner billingSuffixSpinner,
            TextInputEditText billingLastNameInput, TextInputLayout billingLastNameLayout, Spinner billingStateSpinner, TextInputLayout billingEmailLayout,
            RecyclerView billingStreetRv, AppCompatSpinner billingSpareSpinner, TextInputEditText billingTelephoneInput,
            TextInputLayout billingTelephoneLayout, TextInputEditText billingCityInput, TextInputLayout billingCityLayout,
            TextInputLayout billingRegionLayout, Button continueButton, TextInputEditText billingPostcodeInput, TextInputLayout billingPostcodeLayout,
            NestedScrollView scrollView, Spinner shippingCountrySpinner, TextInputLayout shippingPrefixLayout,
            AppCompatSpinner shippingAddressSpinner, TextInputEditText shippingFirstNameInput, TextInputLayout shippingFirstNameLayout,
            TextInputEditText shippingDateInput, TextInputLayout shippingDateLayout, TextInputLayout shippingMiddleNameLayout, Button shippingLocationButton,
            AppCompatSpinner shippingPrefixSpinner, TextInputLayout shippingSuffixLayout, LinearLayout shippingNewAddressForm,
            TextInputLayout shippingEmailLayout, AppCompatSpinner shippingSuffixSpinner, TextInputEditText shippingLastNameInput,
            TextInputLayout shippingLastNameLayout, Spinner shippingStateSpinner, TextInputEditText shippingPostcodeInput, RecyclerView shippingStreetRv,
            AppCompatSpinner shippingSpareSpinner, TextInputEditText shippingTelephoneInput, TextInputLayout shippingTelephoneLayout,
            TextInputEditText shippingCityInput, TextInputLayout shippingCityLayout, TextInputLayout shippingRegionLayout) {
        // Each argument is stored as given, with no null check, so a view that is not supplied
        // reaches callers as a null field.
        super(bindingComponent, root, localFieldCount);
        this.billingAddressSpinner = billingAddressSpinner;
        this.billingCountrySpinner = billingCountrySpinner;
        this.billingPrefixLayout = billingPrefixLayout;
        this.billingPrefixSpinner = billingPrefixSpinner;
        this.billingFirstNameInput = billingFirstNameInput;
        this.billingFirstNameLayout = billingFirstNameLayout;
        this.billingDateInput = billingDateInput;
        this.billingDateLayout = billingDateLayout;
        this.billingLocationButton = billingLocationButton;
        this.billingMiddleNameLayout = billingMiddleNameLayout;
        this.billingNewAddressForm = billingNewAddressForm;
        this.billingSuffixLayout = billingSuffixLayout;
        this.billingSuffixSpinner = billingSuffixSpinner;
        this.billingLastNameInput = billingLastNameInput;
        this.billingLastNameLayout = billingLastNameLayout;
        this.billingStateSpinner = billingStateSpinner;
        this.billingEmailLayout = billingEmailLayout;
        this.billingStreetRv = billingStreetRv;
        this.billingSpareSpinner = billingSpareSpinner;
        this.billingTelephoneInput = billingTelephoneInput;
        this.billingTelephoneLayout = billingTelephoneLayout;
        this.billingCityInput = billingCityInput;
        this.billingCityLayout = billingCityLayout;
        this.billingRegionLayout = billingRegionLayout;
        this.continueButton = continueButton;
        this.billingPostcodeInput = billingPostcodeInput;
        this.billingPostcodeLayout = billingPostcodeLayout;
        this.scrollView = scrollView;
        this.shippingCountrySpinner = shippingCountrySpinner;
        this.shippingPrefixLayout = shippingPrefixLayout;
        this.shippingAddressSpinner = shippingAddressSpinner;
        this.shippingFirstNameInput = shippingFirstNameInput;
        this.shippingFirstNameLayout = shippingFirstNameLayout;
        this.shippingDateInput = shippingDateInput;
        this.shippingDateLayout = shippingDateLayout;
        this.shippingMiddleNameLayout = shippingMiddleNameLayout;
        this.shippingLocationButton = shippingLocationButton;
        this.shippingPrefixSpinner = shippingPrefixSpinner;
        this.shippingSuffixLayout = shippingSuffixLayout;
        this.shippingNewAddressForm = shippingNewAddressForm;
        this.shippingEmailLayout = shippingEmailLayout;
        this.shippingSuffixSpinner = shippingSuffixSpinner;
        this.shippingLastNameInput = shippingLastNameInput;
        this.shippingLastNameLayout = shippingLastNameLayout;
        this.shippingStateSpinner = shippingStateSpinner;
        this.shippingPostcodeInput = shippingPostcodeInput;
        this.shippingStreetRv = shippingStreetRv;
        this.shippingSpareSpinner = shippingSpareSpinner;
        this.shippingTelephoneInput = shippingTelephoneInput;
        this.shippingTelephoneLayout = shippingTelephoneLayout;
        this.shippingCityInput = shippingCityInput;
        this.shippingCityLayout = shippingCityLayout;
        this.shippingRegionLayout = shippingRegionLayout;
    }

    /**
     * Null until setBillingShippingInfo runs, so any code that reads it must allow for null.
     */
    protected BillingShippingInfoData billingShippingInfo;

    /**
     * Null until setHandler runs, so it must be checked before any call on it.
     */
    protected BillingShippingHandler handler;

    public abstract void setBillingShippingInfo(BillingShippingInfoData billingShippingInfo);

    public abstract void setHandler(BillingShippingHandler handler);

}
