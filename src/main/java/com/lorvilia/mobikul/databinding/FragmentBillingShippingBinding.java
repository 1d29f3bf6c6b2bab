/*
 * Binds a checkout form of two address blocks to a single BillingShippingInfoData model in both
 * directions. setBillingShippingInfo registers the model as observable field 0, so any property
 * change marks bit 0x1 and schedules executeBindings. That pass reads every flag and string from
 * the model, sets the visibility of the paired views and copies text into the fields. On the
 * first, full pass the twenty text watchers and five click listeners are attached. From then on,
 * each edit runs an InverseBindingListener that writes the field's text back into the model, and
 * clicks are dispatched by source id in onClick to BillingShippingHandler.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.BillingShippingHandler;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;

/**
 * Binds fragment_billing_shipping: a billing and a shipping address form, each with a saved-address
 * spinner (billingAddressSpinner, shippingAddressSpinner) shown while the new-address form (billingNewAddressForm,
 * shippingNewAddressForm) is hidden. The text fields are two-way bound to BillingShippingInfoData; the
 * prefix and suffix show a text field or a spinner depending on whether the store offers options,
 * and the region shows a text field or the state spinner depending on the country.
 *
 * The base fields are named after their rows; the shipping postcode (shippingPostcodeInput) has no
 * layout of its own. billingSpareSpinner and shippingSpareSpinner are mapped but nothing fills them,
 * so the layout keeps them hidden.
 *
 * Clicks: 1 billing current location (billingLocationButton), 2 shipping current location (shippingLocationButton),
 * 3 continue, 4 billing date (billingDateInput), 5 shipping date (shippingDateInput). Dirty bits: 0x1
 * billingShippingInfo, 0x2 handler, 0x4 full rebind.
 */
public class FragmentBillingShippingBinding extends BillingShippingFormBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves every slot from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 41 are the bound views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are found by id and placed in slots 42 to 63, after the
        // tagged ones. Each slot number here must match the index the constructor reads, or the
        // cast there would pick up the wrong view or fail.
        sViewsWithIds.put(R.id.scroll_view, 42);
        sViewsWithIds.put(R.id.billing_country_spinner, 43);
        sViewsWithIds.put(R.id.billing_first_name_layout, 44);
        sViewsWithIds.put(R.id.billing_date_layout, 45);
        sViewsWithIds.put(R.id.billing_middle_name_layout, 46);
        sViewsWithIds.put(R.id.billing_last_name_layout, 47);
        sViewsWithIds.put(R.id.billing_email_layout, 48);
        sViewsWithIds.put(R.id.billing_street_rv, 49);
        sViewsWithIds.put(R.id.billing_spare_spinner, 50);
        sViewsWithIds.put(R.id.billing_telephone_layout, 51);
        sViewsWithIds.put(R.id.billing_city_layout, 52);
        sViewsWithIds.put(R.id.billing_postcode_layout, 53);
        sViewsWithIds.put(R.id.shipping_country_spinner, 54);
        sViewsWithIds.put(R.id.shipping_first_name_layout, 55);
        sViewsWithIds.put(R.id.shipping_date_layout, 56);
        sViewsWithIds.put(R.id.shipping_middle_name_layout, 57);
        sViewsWithIds.put(R.id.shipping_email_layout, 58);
        sViewsWithIds.put(R.id.shipping_last_name_layout, 59);
        sViewsWithIds.put(R.id.shipping_street_rv, 60);
        sViewsWithIds.put(R.id.shipping_spare_spinner, 61);
        sViewsWithIds.put(R.id.shipping_telephone_layout, 62);
        sViewsWithIds.put(R.id.shipping_city_layout, 63);
    }

    /**
     * The root and the ten text fields below are held only here, because the base type declares
     * the other bound views. These fields are read directly from the mapped array at slots 4, 7,
     * 10, 13, 18, 24, 27, 30, 33 and 38.
     */
    private final LinearLayout rootLayout;
    private final TextInputEditText billingPrefixInput;
    private final TextInputEditText billingMiddleNameInput;
    private final TextInputEditText billingSuffixInput;
    private final TextInputEditText billingEmailInput;
    private final TextInputEditText billingRegionInput;
    private final TextInputEditText shippingPrefixInput;
    private final TextInputEditText shippingMiddleNameInput;
    private final TextInputEditText shippingSuffixInput;
    private final TextInputEditText shippingEmailInput;
    private final TextInputEditText shippingRegionInput;
    /**
     * Each of the five listeners is a ClickHandler carrying the source id that onClick switches
     * on. All are created once in the constructor and attached on the full rebind.
     */
    private final View.OnClickListener billingLocationClickListener;
    private final View.OnClickListener shippingLocationClickListener;
    private final View.OnClickListener continueClickListener;
    private final View.OnClickListener billingDateClickListener;
    private final View.OnClickListener shippingDateClickListener;

    /**
     * Each listener copies its field's text into billingShippingInfo. While no model is set they
     * store nothing.
     */
    private InverseBindingListener billingPrefixValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model field is read once, so the null check and the setter call use the same
            // object even if setBillingShippingInfo swaps the model meanwhile.
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                // getTextString returns the field's current text as a String. When the next
                // executeBindings writes the same value back, setText leaves the unchanged field
                // alone, so the edit does not loop.
                info.setBillingPrefixValue(TextViewBindingAdapter.getTextString(billingPrefixInput));
            }
        }
    };
    /**
     * Unlike the prefix field, the first-name view is a base field filled by the super
     * constructor. The listener reaches it by its inherited name.
     */
    private InverseBindingListener billingFirstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingFirstName(TextViewBindingAdapter.getTextString(billingFirstNameInput));
            }
        }
    };
    /**
     * The middle-name view is one of the private fields cast from the mapped array in the
     * constructor.
     */
    private InverseBindingListener billingMiddleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingMiddleName(TextViewBindingAdapter.getTextString(billingMiddleNameInput));
            }
        }
    };
    /**
     * The last-name view is a base field, and its text goes to setBillingLastName.
     */
    private InverseBindingListener billingLastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingLastName(TextViewBindingAdapter.getTextString(billingLastNameInput));
            }
        }
    };
    /**
     * The suffix text field is private, and it is shown only when the suffix is visible and has no
     * options.
     */
    private InverseBindingListener billingSuffixValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingSuffixValue(TextViewBindingAdapter.getTextString(billingSuffixInput));
            }
        }
    };
    /**
     * The email view is private, and its row layout is an id-mapped base field.
     */
    private InverseBindingListener billingEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingEmail(TextViewBindingAdapter.getTextString(billingEmailInput));
            }
        }
    };
    /**
     * The telephone view is a base field, and its text goes to setBillingTelephone.
     */
    private InverseBindingListener billingTelephoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingTelephone(TextViewBindingAdapter.getTextString(billingTelephoneInput));
            }
        }
    };
    /**
     * The city view is a base field, and its text goes to setBillingCity.
     */
    private InverseBindingListener billingCityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingCity(TextViewBindingAdapter.getTextString(billingCityInput));
            }
        }
    };
    /**
     * The view is named billingPostcodeInput, while the model setter is setBillingPostCode. The
     * two spellings differ but refer to the same value.
     */
    private InverseBindingListener billingPostCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingPostCode(TextViewBindingAdapter.getTextString(billingPostcodeInput));
            }
        }
    };
    /**
     * Text typed into the billing region field is stored as the billing state value.
     * executeBindings writes that same value back into this field.
     */
    private InverseBindingListener billingStateValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setBillingStateValue(TextViewBindingAdapter.getTextString(billingRegionInput));
            }
        }
    };
    /**
     * The shipping listeners mirror the billing ones field for field, reading the shipping views
     * and calling the shipping setters.
     */
    private InverseBindingListener shippingPrefixValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingPrefixValue(TextViewBindingAdapter.getTextString(shippingPrefixInput));
            }
        }
    };
    /**
     * The shipping first-name view is a base field, like its billing counterpart.
     */
    private InverseBindingListener shippingFirstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingFirstName(TextViewBindingAdapter.getTextString(shippingFirstNameInput));
            }
        }
    };
    /**
     * The shipping middle-name view is private and is cast from slot 27 in the constructor.
     */
    private InverseBindingListener shippingMiddleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingMiddleName(TextViewBindingAdapter.getTextString(shippingMiddleNameInput));
            }
        }
    };
    private InverseBindingListener shippingLastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingLastName(TextViewBindingAdapter.getTextString(shippingLastNameInput));
            }
        }
    };
    /**
     * The shipping suffix field is private, and its visibility comes from the same flags as the
     * billing suffix.
     */
    private InverseBindingListener shippingSuffixValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingSuffixValue(TextViewBindingAdapter.getTextString(shippingSuffixInput));
            }
        }
    };
    /**
     * The shipping email view is private and is cast from slot 33.
     */
    private InverseBindingListener shippingEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingEmail(TextViewBindingAdapter.getTextString(shippingEmailInput));
            }
        }
    };
    private InverseBindingListener shippingTelephoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingTelephone(TextViewBindingAdapter.getTextString(shippingTelephoneInput));
            }
        }
    };
    private InverseBindingListener shippingCityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingCity(TextViewBindingAdapter.getTextString(shippingCityInput));
            }
        }
    };
    /**
     * Like the billing postcode view, this is a base field, and its text goes to
     * setShippingPostCode.
     */
    private InverseBindingListener shippingPostCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingPostCode(TextViewBindingAdapter.getTextString(shippingPostcodeInput));
            }
        }
    };
    /**
     * The shipping region text is stored as the shipping state value, matching the billing side.
     */
    private InverseBindingListener shippingStateValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BillingShippingInfoData info = billingShippingInfo;
            if (info != null) {
                info.setShippingStateValue(TextViewBindingAdapter.getTextString(shippingRegionInput));
            }
        }
    };
    /**
     * The flags start with every bit set, so the binding counts as pending even before
     * invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * 64 slots: the root at 0, tagged views from 1 to 41, and id-mapped views from 42 to 63.
     */
    public FragmentBillingShippingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    /**
     * The mapped array is split in two. Most views go to the base constructor in that
     * constructor's parameter order, which is not slot order, while the ten private text fields
     * are cast here. Tags are then cleared, the five click handlers are built, and a full rebind
     * is requested. Because many arguments share a type, a wrong index compiles and silently binds
     * the wrong view.
     */
    private FragmentBillingShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, for billingShippingInfo.
        super(bindingComponent, root, 1
                , (AppCompatSpinner) bindings[1]
                , (Spinner) bindings[43]
                , (TextInputLayout) bindings[3]
                , (AppCompatSpinner) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[44]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[45]
                , (Button) bindings[20]
                , (TextInputLayout) bindings[46]
                , (LinearLayout) bindings[2]
                , (TextInputLayout) bindings[9]
                , (AppCompatSpinner) bindings[11]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[47]
                , (Spinner) bindings[19]
                , (TextInputLayout) bindings[48]
                , (RecyclerView) bindings[49]
                , (AppCompatSpinner) bindings[50]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[51]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[52]
                , (TextInputLayout) bindings[17]
                , (Button) bindings[41]
                , (TextInputEditText) bindings[16]
                , (TextInputLayout) bindings[53]
                , (NestedScrollView) bindings[42]
                , (Spinner) bindings[54]
                , (TextInputLayout) bindings[23]
                , (AppCompatSpinner) bindings[21]
                , (TextInputEditText) bindings[26]
                , (TextInputLayout) bindings[55]
                , (TextInputEditText) bindings[32]
                , (TextInputLayout) bindings[56]
                , (TextInputLayout) bindings[57]
                , (Button) bindings[40]
                , (AppCompatSpinner) bindings[25]
                , (TextInputLayout) bindings[29]
                , (LinearLayout) bindings[22]
                , (TextInputLayout) bindings[58]
                , (AppCompatSpinner) bindings[31]
                , (TextInputEditText) bindings[28]
                , (TextInputLayout) bindings[59]
                , (Spinner) bindings[39]
                , (TextInputEditText) bindings[36]
                , (RecyclerView) bindings[60]
                , (AppCompatSpinner) bindings[61]
                , (TextInputEditText) bindings[34]
                , (TextInputLayout) bindings[62]
                , (TextInputEditText) bindings[35]
                , (TextInputLayout) bindings[63]
                , (TextInputLayout) bindings[37]
        );
        // The root and each tagged view, whether a base or a private field, have their binding tag
        // cleared after mapping. The id-mapped views in slots 42 to 63 are not touched.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.billingAddressSpinner.setTag(null);
        this.billingNewAddressForm.setTag(null);
        this.billingPrefixLayout.setTag(null);
        // The private inputs are cast between the tag resets because the base constructor never
        // receives them.
        this.billingPrefixInput = (TextInputEditText) bindings[4];
        this.billingPrefixInput.setTag(null);
        this.billingPrefixSpinner.setTag(null);
        this.billingFirstNameInput.setTag(null);
        this.billingMiddleNameInput = (TextInputEditText) bindings[7];
        this.billingMiddleNameInput.setTag(null);
        this.billingLastNameInput.setTag(null);
        this.billingSuffixLayout.setTag(null);
        this.billingSuffixInput = (TextInputEditText) bindings[10];
        this.billingSuffixInput.setTag(null);
        this.billingSuffixSpinner.setTag(null);
        this.billingDateInput.setTag(null);
        this.billingEmailInput = (TextInputEditText) bindings[13];
        this.billingEmailInput.setTag(null);
        this.billingTelephoneInput.setTag(null);
        this.billingCityInput.setTag(null);
        this.billingPostcodeInput.setTag(null);
        this.billingRegionLayout.setTag(null);
        this.billingRegionInput = (TextInputEditText) bindings[18];
        this.billingRegionInput.setTag(null);
        this.billingStateSpinner.setTag(null);
        this.billingLocationButton.setTag(null);
        this.shippingAddressSpinner.setTag(null);
        this.shippingNewAddressForm.setTag(null);
        this.shippingPrefixLayout.setTag(null);
        this.shippingPrefixInput = (TextInputEditText) bindings[24];
        this.shippingPrefixInput.setTag(null);
        this.shippingPrefixSpinner.setTag(null);
        this.shippingFirstNameInput.setTag(null);
        this.shippingMiddleNameInput = (TextInputEditText) bindings[27];
        this.shippingMiddleNameInput.setTag(null);
        this.shippingLastNameInput.setTag(null);
        this.shippingSuffixLayout.setTag(null);
        this.shippingSuffixInput = (TextInputEditText) bindings[30];
        this.shippingSuffixInput.setTag(null);
        this.shippingSuffixSpinner.setTag(null);
        this.shippingDateInput.setTag(null);
        this.shippingEmailInput = (TextInputEditText) bindings[33];
        this.shippingEmailInput.setTag(null);
        this.shippingTelephoneInput.setTag(null);
        this.shippingCityInput.setTag(null);
        this.shippingPostcodeInput.setTag(null);
        this.shippingRegionLayout.setTag(null);
        this.shippingRegionInput = (TextInputEditText) bindings[38];
        this.shippingRegionInput.setTag(null);
        this.shippingStateSpinner.setTag(null);
        this.shippingLocationButton.setTag(null);
        this.continueButton.setTag(null);
        // setRootTag records this binding on the root view, so the binding can be looked up from
        // that view.
        setRootTag(root);
        // Source ids 1 to 5 must match the cases in onClick. A mismatched id would reach the wrong
        // handler method or none at all.
        billingLocationClickListener = new ClickHandler(this, 1);
        shippingLocationClickListener = new ClickHandler(this, 2);
        continueClickListener = new ClickHandler(this, 3);
        billingDateClickListener = new ClickHandler(this, 4);
        shippingDateClickListener = new ClickHandler(this, 5);
        // invalidateAll sets 0x4 and requests a rebind. The first executeBindings therefore both
        // fills the views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending 0x1 and 0x2 bits, which costs nothing. 0x4
            // lies inside the 0x5 mask, so a full rebind also reruns the model branch, and the
            // handler bit drives no view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left. The flags are read under the same lock
        // that the setters and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBillingShippingInfo(BillingShippingInfoData billingShippingInfo) {
        // updateRegistration moves the change observer for local field 0 from the previous model
        // to this one, and passing null only removes the old registration. Without this call,
        // changes made inside the model would not rebind the form.
        updateRegistration(0, billingShippingInfo);
        this.billingShippingInfo = billingShippingInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 54 is announced to callbacks registered on this binding. The views
        // themselves change only in the rebind requested below.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setHandler(BillingShippingHandler handler) {
        // The handler is read at click time, so setting it redraws nothing.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, by setBillingShippingInfo. Any other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBillingShippingInfo((BillingShippingInfoData) object, fieldId);
        }
        return false;
    }

    /**
     * Any property change of the model rebinds the form: the state-data and new-address flags the
     * fragment sets after the first bind decide which views show.
     */
    private boolean onChangeBillingShippingInfo(BillingShippingInfoData billingShippingInfo, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true asks the base binding to schedule a rebind. fieldId is ignored, so every
        // property change refreshes the whole form.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter or field change during
            // this pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With null, every flag below stays false and every string stays
        // null.
        BillingShippingInfoData info = this.billingShippingInfo;
        // With no model, the false defaults show the saved-address spinners and hide the
        // new-address forms. They also hide the prefix and suffix controls, show the region text
        // fields, hide the state spinners, and clear every text field.
        boolean showBillingForm = false;
        boolean showShippingForm = false;
        boolean prefixVisible = false;
        boolean prefixHasOptions = false;
        boolean suffixVisible = false;
        boolean suffixHasOptions = false;
        boolean hasBillingStateData = false;
        boolean hasShippingStateData = false;
        String billingPrefixValue = null;
        String billingFirstName = null;
        String billingMiddleName = null;
        String billingLastName = null;
        String billingSuffixValue = null;
        String billingEmail = null;
        String billingTelephone = null;
        String billingCity = null;
        String billingPostCode = null;
        String billingStateValue = null;
        String shippingPrefixValue = null;
        String shippingFirstName = null;
        String shippingMiddleName = null;
        String shippingLastName = null;
        String shippingSuffixValue = null;
        String shippingEmail = null;
        String shippingTelephone = null;
        String shippingCity = null;
        String shippingPostCode = null;
        String shippingStateValue = null;

        // 0x5: the model changed or a full rebind. A handler change alone (0x2) touches no view.
        if ((dirtyFlags & 0x5L) != 0) {
            // Every getter runs on each model change or full pass, even when only one property
            // changed.
            if (info != null) {
                showBillingForm = info.isShowNewAddressBillingForm();
                showShippingForm = info.isShowNewAddressShippingForm();
                prefixVisible = info.isIsPrefixVisible();
                prefixHasOptions = info.isPrefixHasOptions();
                suffixVisible = info.isIsSuffixVisible();
                suffixHasOptions = info.isSuffixHasOptions();
                hasBillingStateData = info.isHasBillingStateData();
                hasShippingStateData = info.isHasShippingStateData();
                billingPrefixValue = info.getBillingPrefixValue();
                billingFirstName = info.getBillingFirstName();
                billingMiddleName = info.getBillingMiddleName();
                billingLastName = info.getBillingLastName();
                billingSuffixValue = info.getBillingSuffixValue();
                billingEmail = info.getBillingEmail();
                billingTelephone = info.getBillingTelephone();
                billingCity = info.getBillingCity();
                billingPostCode = info.getBillingPostCode();
                billingStateValue = info.getBillingStateValue();
                shippingPrefixValue = info.getShippingPrefixValue();
                shippingFirstName = info.getShippingFirstName();
                shippingMiddleName = info.getShippingMiddleName();
                shippingLastName = info.getShippingLastName();
                shippingSuffixValue = info.getShippingSuffixValue();
                shippingEmail = info.getShippingEmail();
                shippingTelephone = info.getShippingTelephone();
                shippingCity = info.getShippingCity();
                shippingPostCode = info.getShippingPostCode();
                shippingStateValue = info.getShippingStateValue();
            }
            // A saved address is picked from the spinner unless the new-address form is shown.
            this.billingAddressSpinner.setVisibility(showBillingForm ? View.GONE : View.VISIBLE);
            this.billingNewAddressForm.setVisibility(showBillingForm ? View.VISIBLE : View.GONE);
            this.shippingAddressSpinner.setVisibility(showShippingForm ? View.GONE : View.VISIBLE);
            this.shippingNewAddressForm.setVisibility(showShippingForm ? View.VISIBLE : View.GONE);
            // Prefix and suffix: a text field without options, a spinner with them.
            int prefixInputVisibility = (prefixVisible && !prefixHasOptions) ? View.VISIBLE : View.GONE;
            // For example, prefixVisible true with prefixHasOptions false gives a VISIBLE input
            // and a GONE spinner, and both flags true swap the two. prefixVisible false hides both
            // whatever the options flag says.
            int prefixSpinnerVisibility = (prefixVisible && prefixHasOptions) ? View.VISIBLE : View.GONE;
            int suffixInputVisibility = (suffixVisible && !suffixHasOptions) ? View.VISIBLE : View.GONE;
            int suffixSpinnerVisibility = (suffixVisible && suffixHasOptions) ? View.VISIBLE : View.GONE;
            // The prefix and suffix flags are shared, so the billing and shipping forms always
            // show the same kind of prefix and suffix control.
            this.billingPrefixLayout.setVisibility(prefixInputVisibility);
            this.billingPrefixSpinner.setVisibility(prefixSpinnerVisibility);
            this.shippingPrefixLayout.setVisibility(prefixInputVisibility);
            this.shippingPrefixSpinner.setVisibility(prefixSpinnerVisibility);
            this.billingSuffixLayout.setVisibility(suffixInputVisibility);
            this.billingSuffixSpinner.setVisibility(suffixSpinnerVisibility);
            this.shippingSuffixLayout.setVisibility(suffixInputVisibility);
            this.shippingSuffixSpinner.setVisibility(suffixSpinnerVisibility);
            // Region: the state spinner when the country has states, a text field otherwise.
            this.billingRegionLayout.setVisibility(hasBillingStateData ? View.GONE : View.VISIBLE);
            // Each state spinner and its region text field get opposite visibility, so exactly one
            // of the two shows per form.
            this.billingStateSpinner.setVisibility(hasBillingStateData ? View.VISIBLE : View.GONE);
            this.shippingRegionLayout.setVisibility(hasShippingStateData ? View.GONE : View.VISIBLE);
            this.shippingStateSpinner.setVisibility(hasShippingStateData ? View.VISIBLE : View.GONE);
            // Text is written here, before the watchers are attached in the 0x4 branch below, so
            // the first pass does not run the inverse listeners. On later passes setText skips any
            // field whose text already equals the model value, which keeps a typed character from
            // echoing back through the model.
            TextViewBindingAdapter.setText(this.billingPrefixInput, billingPrefixValue);
            TextViewBindingAdapter.setText(this.billingFirstNameInput, billingFirstName);
            TextViewBindingAdapter.setText(this.billingMiddleNameInput, billingMiddleName);
            TextViewBindingAdapter.setText(this.billingLastNameInput, billingLastName);
            TextViewBindingAdapter.setText(this.billingSuffixInput, billingSuffixValue);
            TextViewBindingAdapter.setText(this.billingEmailInput, billingEmail);
            TextViewBindingAdapter.setText(this.billingTelephoneInput, billingTelephone);
            TextViewBindingAdapter.setText(this.billingCityInput, billingCity);
            TextViewBindingAdapter.setText(this.billingPostcodeInput, billingPostCode);
            // The region field shows the state value, the same property its inverse listener
            // writes.
            TextViewBindingAdapter.setText(this.billingRegionInput, billingStateValue);
            TextViewBindingAdapter.setText(this.shippingPrefixInput, shippingPrefixValue);
            TextViewBindingAdapter.setText(this.shippingFirstNameInput, shippingFirstName);
            TextViewBindingAdapter.setText(this.shippingMiddleNameInput, shippingMiddleName);
            TextViewBindingAdapter.setText(this.shippingLastNameInput, shippingLastName);
            TextViewBindingAdapter.setText(this.shippingSuffixInput, shippingSuffixValue);
            TextViewBindingAdapter.setText(this.shippingEmailInput, shippingEmail);
            TextViewBindingAdapter.setText(this.shippingTelephoneInput, shippingTelephone);
            TextViewBindingAdapter.setText(this.shippingCityInput, shippingCity);
            TextViewBindingAdapter.setText(this.shippingPostcodeInput, shippingPostCode);
            TextViewBindingAdapter.setText(this.shippingRegionInput, shippingStateValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached once, on the full rebind.
            this.billingLocationButton.setOnClickListener(billingLocationClickListener);
            this.shippingLocationButton.setOnClickListener(shippingLocationClickListener);
            this.continueButton.setOnClickListener(continueClickListener);
            this.billingDateInput.setOnClickListener(billingDateClickListener);
            this.shippingDateInput.setOnClickListener(shippingDateClickListener);
            // setTextWatcher tracks the watcher it installs on each view and removes the previous
            // one, so a later full rebind replaces watchers instead of stacking them. With the
            // before, on and after callbacks null, only the inverse listener runs on each text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.billingPrefixInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingPrefixValueListener);
            TextViewBindingAdapter.setTextWatcher(this.billingFirstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingFirstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.billingMiddleNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingMiddleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.billingLastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingLastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.billingSuffixInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingSuffixValueListener);
            TextViewBindingAdapter.setTextWatcher(this.billingEmailInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.billingTelephoneInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingTelephoneListener);
            TextViewBindingAdapter.setTextWatcher(this.billingCityInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingCityListener);
            TextViewBindingAdapter.setTextWatcher(this.billingPostcodeInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingPostCodeListener);
            // The billing region watcher feeds setBillingStateValue through
            // billingStateValueListener.
            TextViewBindingAdapter.setTextWatcher(this.billingRegionInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, billingStateValueListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingPrefixInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingPrefixValueListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingFirstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingFirstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingMiddleNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingMiddleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingLastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingLastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingSuffixInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingSuffixValueListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingEmailInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingTelephoneInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingTelephoneListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingCityInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingCityListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingPostcodeInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingPostCodeListener);
            // The last watcher covers the shipping region field, which feeds
            // setShippingStateValue.
            TextViewBindingAdapter.setTextWatcher(this.shippingRegionInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, shippingStateValueListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The handler is read once, so the null check and the calls below use the same object.
        // With no handler set, every click is dropped.
        BillingShippingHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // false marks the billing form and true the shipping form, for the same handler
                // method.
                handler.onClickCurrentLocation(view, false);
                break;
            case 2:
                handler.onClickCurrentLocation(view, true);
                break;
            case 3:
                // Continue needs the model the fields were written into.
                BillingShippingInfoData info = this.billingShippingInfo;
                if (info != null) {
                    // The click passes the same model object that the inverse listeners have been
                    // writing into, so it carries the latest typed values.
                    handler.onClickContinue(view, info);
                }
                break;
            case 4:
                // The date field's current text and the form number go to the handler, 1 for
                // billing and 2 for shipping. An empty field passes an empty string.
                handler.onClickDate(view, TextViewBindingAdapter.getTextString(billingDateInput), 1);
                break;
            case 5:
                handler.onClickDate(view, TextViewBindingAdapter.getTextString(shippingDateInput), 2);
                break;
        }
    }
}
