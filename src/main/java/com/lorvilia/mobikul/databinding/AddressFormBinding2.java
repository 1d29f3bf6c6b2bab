/*
 * Keeps an address form's views and an AddressFormResponseData in step in both directions.
 * setData, setHandler and change notifications routed through onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model only for the blocks whose masks match, and pushes text, checked state and
 * visibility into the views. In the other direction, the text watchers attached on the first pass
 * copy each edited field back into the current mData, mostly into its AddressData. Clicks on the
 * save button and the submit button arrive in onClick with ids 1 and 2 and are passed on to the
 * current handler.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.handler.AddressFormHandler;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;

/**
 * Binds the address form to an AddressFormResponseData and an AddressFormHandler. Pending work is
 * kept as bits in mDirtyFlags: 0x1 for new data or a whole-object change, 0x2 for a new handler,
 * 0x4 for a change to field 55, and 0x8 for the full first pass set by invalidateAll().
 */
public class AddressFormBinding2 extends AddressFormBinding implements com.lorvilia.mobikul.generated.callback.ClickHandler.ClickCallback {

    /**
     * Null means this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array: container 26, street address list 27, country spinner 28. The superclass constructor
     * reads those same slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Built once in the static block and shared by every instance, because the slot layout is
        // the same for every inflation of this form.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 26);
        sViewsWithIds.put(R.id.street_address_rv, 27);
        sViewsWithIds.put(R.id.country_spinner, 28);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are kept only in this subclass; the constructor casts each one from its slot in
     * the bindings array.
     */
    private final android.widget.LinearLayout buttonContainer;
    private final android.widget.LinearLayout suffixContainer;
    private final android.widget.LinearLayout suffixOptionsContainer;
    private final android.widget.LinearLayout stateContainer;
    private final android.widget.LinearLayout prefixContainer;
    /**
     * A click on it goes through firstClickListener (id 1) to onClick, which calls onClickFab.
     */
    private final android.support.design.widget.FloatingActionButton saveFab;
    private final android.widget.LinearLayout prefixOptionsContainer;
    /**
     * Shown or hidden together with middlenameEt, both from getIsMiddlenameVisible.
     */
    private final android.widget.TextView middlenameLabel;
    // dirty flags; -1 until the first invalidateAll()
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cityListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits cityEt and copies the new text into mData's AddressData.
            // If mData or its AddressData is null, the text stays only in the view until the next
            // setData.
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityEt);
            // Reads mData into a local once, so the null check and the write below act on the same
            // object.
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setCity(addressData);
                }
            }
        }
    };
    /**
     * Same pattern as cityListener, writing companyEt's text through setCompany.
     */
    private android.databinding.InverseBindingListener companyListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setCompany(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing faxEt's text through setFax.
     */
    private android.databinding.InverseBindingListener faxListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(faxEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setFax(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing firstnameEt's text through setFirstname.
     */
    private android.databinding.InverseBindingListener firstnameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstnameEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setFirstname(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing lastnameEt's text through setLastname.
     */
    private android.databinding.InverseBindingListener lastnameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setLastname(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing middlenameEt's text through setMiddlename.
     */
    private android.databinding.InverseBindingListener middlenameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(middlenameEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setMiddlename(addressData);
                }
            }
        }
    };
    /**
     * Unlike the other listeners, this one writes into mData itself through setPrefixValue,
     * because executeBindings fills prefixEt from getPrefixValue and not from AddressData. Only a
     * null mData stops the write.
     */
    private android.databinding.InverseBindingListener prefixListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(prefixEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                data.setPrefixValue(addressData);
            }
        }
    };
    /**
     * Same pattern, writing regionEt's text through setRegion.
     */
    private android.databinding.InverseBindingListener regionListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(regionEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setRegion(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing suffixEt's text through setSuffix.
     */
    private android.databinding.InverseBindingListener suffixListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(suffixEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setSuffix(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing telephoneEt's text through setTelephone.
     */
    private android.databinding.InverseBindingListener telephoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(telephoneEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setTelephone(addressData);
                }
            }
        }
    };
    /**
     * Same pattern, writing postcodeEt's text through setPostcode.
     */
    private android.databinding.InverseBindingListener postcodeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String addressData = android.databinding.adapters.TextViewBindingAdapter.getTextString(postcodeEt);
            AddressFormResponseData data = mData;
            boolean hasComponentData = ((data != null) ? true : false);
            if (hasComponentData) {
                com.lorvilia.mobikul.model.customer.address.AddressData addressDataa = data.getAddressData();
                boolean hasMemberData = ((addressDataa != null) ? true : false);
                if (hasMemberData) {
                    addressDataa.setPostcode(addressData);
                }
            }
        }
    };
    // OnClickListeners
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Both listeners are ClickHandler instances that call onClick on this binding with the id
     * fixed in the constructor: 1 for saveFab and 2 for submitBtn.
     */
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 29-slot array, indexes 0 to 28, with the
     * tagged views plus the three listed in sViewsWithIds.
     */
    public AddressFormBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Splits the views in the bindings array between the superclass fields and this class's own
     * final fields, clears their tags, and runs the first invalidation.
     */
    private AddressFormBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 matches the single observed object, which setData registers as local field
        // 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[17]
                , (EditText) bindings[14]
                , (android.support.v4.widget.NestedScrollView) bindings[26]
                , (android.widget.Spinner) bindings[28]
                , (CheckBox) bindings[22]
                , (CheckBox) bindings[23]
                , (EditText) bindings[16]
                , (EditText) bindings[6]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Button) bindings[25]
                , (EditText) bindings[18]
                , (android.widget.Spinner) bindings[20]
                , (android.support.v7.widget.RecyclerView) bindings[27]
                , (EditText) bindings[11]
                , (android.widget.Spinner) bindings[13]
                , (EditText) bindings[15]
                , (EditText) bindings[21]
        );
        // Clears the tag each bound view carried from the layout once mapBindings has placed it,
        // so the views' tags are free.
        this.cityEt.setTag(null);
        this.companyEt.setTag(null);
        this.defaultBillingCb.setTag(null);
        this.defaultShippingCb.setTag(null);
        this.faxEt.setTag(null);
        this.firstnameEt.setTag(null);
        this.lastnameEt.setTag(null);
        // Slot 0 holds the root view of the layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonContainer = (android.widget.LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.suffixContainer = (android.widget.LinearLayout) bindings[10];
        this.suffixContainer.setTag(null);
        this.suffixOptionsContainer = (android.widget.LinearLayout) bindings[12];
        this.suffixOptionsContainer.setTag(null);
        this.stateContainer = (android.widget.LinearLayout) bindings[19];
        this.stateContainer.setTag(null);
        this.prefixContainer = (android.widget.LinearLayout) bindings[2];
        this.prefixContainer.setTag(null);
        this.saveFab = (android.support.design.widget.FloatingActionButton) bindings[24];
        this.saveFab.setTag(null);
        this.prefixOptionsContainer = (android.widget.LinearLayout) bindings[4];
        this.prefixOptionsContainer.setTag(null);
        this.middlenameLabel = (android.widget.TextView) bindings[7];
        this.middlenameLabel.setTag(null);
        this.middlenameEt.setTag(null);
        this.prefixEt.setTag(null);
        this.prefixSpinner.setTag(null);
        this.submitBtn.setTag(null);
        this.regionEt.setTag(null);
        this.stateSpinner.setTag(null);
        this.suffixEt.setTag(null);
        this.suffixSpinner.setTag(null);
        this.telephoneEt.setTag(null);
        this.postcodeEt.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        firstClickListener = new com.lorvilia.mobikul.generated.callback.ClickHandler(this, 1);
        secondClickListener = new com.lorvilia.mobikul.generated.callback.ClickHandler(this, 2);
        // Sets bit 0x8, so the first executeBindings pass fills every view and attaches all
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock: by the setters, by
        // onChangeFormResponse and by executeBindings.
        synchronized (this) {
            // Assigning replaces pending bits rather than OR-ing them, and nothing is lost by it:
            // 0x8 lies in both masks 0x9 and 0xd, so every block of executeBindings() runs on the next pass.
            this.mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row can be
        // bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the initial -1 and bit 0x2 set by
            // setHandler, even though executeBindings() tests no block against 0x2.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // False only after executeBindings has taken and zeroed the flags and nothing has set a
        // bit since.
        return false;
    }

    @Override
    public void setHandler(AddressFormHandler Handler) {
        // onClick reads mHandler at click time, so a new handler is used from the next click on
        // even before any rebind.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own observers with property id 1, then requests a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(AddressFormResponseData Data) {
        // Bit 0x1 lies in both masks, so the next executeBindings() re-reads every value of the new object,
        // hasStateData included.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers with property id 54.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (mData) is observed. Any other id returns false, and the framework
        // then schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFormResponse((AddressFormResponseData) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the framework schedule a rebind. For example, notifyPropertyChanged(55)
     * on mData sets 0x4; the next pass then matches mask 0xd but not 0x9, so only the state
     * container, regionEt and stateSpinner visibilities are refreshed and the text fields are left
     * alone.
     */
    private boolean onChangeFormResponse(AddressFormResponseData formResponse, int fieldId) {
        // Field id 0 is the whole-object change, so every value is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property of the form response is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setter that runs during
        // this pass sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are what the views get when mData or its AddressData is null: texts null,
        // checkboxes unchecked, and visibilities worked out from false. For example, a null mData
        // gives prefixContainer GONE, prefixEt VISIBLE and prefixSpinner GONE.
        java.lang.String addressDataTelephone = null;
        boolean addressDataIsDefaultShipping = false;
        AddressFormHandler handler = this.mHandler;
        boolean addressDataIsDefaultBilling = false;
        java.lang.String addressDataFirstname = null;
        java.lang.String addressDataMiddlename = null;
        boolean formResponseIsPrefixVisible = false;
        boolean formResponseIsSuffixHasOptions = false;
        int formResponseIsPrefixHasOptionsGoneVISIBLE = 0;
        int formResponseIsPrefixHasOptionsVISIBLEGone = 0;
        java.lang.String addressDataRegion = null;
        java.lang.String formResponsePrefixValue = null;
        int dataIsHasStateGoneVISIBLE = 0;
        java.lang.String addressDataCompany = null;
        com.lorvilia.mobikul.model.customer.address.AddressData formResponseAddressData = null;
        java.lang.String addressDataLastname = null;
        boolean formResponseIsPrefixHasOptions = false;
        java.lang.String addressDataFax = null;
        int dataIsHasStateStateContainer = 0;
        java.lang.String addressDataCity = null;
        java.lang.String addressDataSuffix = null;
        boolean formResponseHasStateData = false;
        AddressFormResponseData formResponse = this.mData;
        boolean formResponseIsSuffixVisible = false;
        int formResponseIsPrefixVisibleVISIBLEGone = 0;
        int formResponseIsSuffixVisibleVISIBLEGone = 0;
        java.lang.String addressDataPostcode = null;
        boolean formResponseIsMiddlenameVisible = false;
        int formResponseIsMiddlenameVisibleVISIBLEGone = 0;
        int formResponseIsSuffixHasOptionsGoneVISIBLE = 0;
        int formResponseIsSuffixHasOptionsVISIBLEGone = 0;

        // Runs for new data, a whole-object change or the first pass, and reads every value except
        // hasStateData.
        if ((dirtyFlags & 0x9L) != 0) {


            if (formResponse != null) {
                // read formResponse.prefixValue
                formResponsePrefixValue = formResponse.getPrefixValue();
                // read formResponse.isPrefixVisible
                formResponseIsPrefixVisible = formResponse.getIsPrefixVisible();
                // read formResponse.isSuffixHasOptions
                formResponseIsSuffixHasOptions = formResponse.isSuffixHasOptions();
                formResponseIsMiddlenameVisible = formResponse.getIsMiddlenameVisible();
                formResponseIsSuffixVisible = formResponse.getIsSuffixVisible();
                formResponseAddressData = formResponse.getAddressData();
                formResponseIsPrefixHasOptions = formResponse.isPrefixHasOptions();
            }


            // Inside this block the test always holds, so exactly one bit of each pair is added.
            // Only the local dirtyFlags copy changes, not mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                if (formResponseIsPrefixVisible) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (formResponseIsSuffixHasOptions) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (formResponseIsMiddlenameVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (formResponseIsSuffixVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (formResponseIsPrefixHasOptions) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x40000L;
                }
            }

            // For example, getIsPrefixVisible true gives prefixContainer VISIBLE; false gives
            // GONE.
            formResponseIsPrefixVisibleVISIBLEGone = ((formResponseIsPrefixVisible) ?
                    android.view.View.VISIBLE : android.view.View.GONE);
            // The suffix values come in opposite pairs. With isSuffixHasOptions true,
            // suffixOptionsContainer and suffixSpinner are VISIBLE and suffixEt is GONE; with
            // false it is the other way round. The prefix pair below works the same way.
            formResponseIsSuffixHasOptionsVISIBLEGone = ((formResponseIsSuffixHasOptions) ?
                    android.view.View.VISIBLE : android.view.View.GONE);
            formResponseIsSuffixHasOptionsGoneVISIBLE = ((formResponseIsSuffixHasOptions) ?
                    android.view.View.GONE : android.view.View.VISIBLE);
            formResponseIsMiddlenameVisibleVISIBLEGone = ((formResponseIsMiddlenameVisible) ?
                    android.view.View.VISIBLE : android.view.View.GONE);
            formResponseIsSuffixVisibleVISIBLEGone = ((formResponseIsSuffixVisible) ?
                    android.view.View.VISIBLE : android.view.View.GONE);
            formResponseIsPrefixHasOptionsVISIBLEGone = ((formResponseIsPrefixHasOptions) ?
                    android.view.View.VISIBLE : android.view.View.GONE);
            formResponseIsPrefixHasOptionsGoneVISIBLE = ((formResponseIsPrefixHasOptions) ?
                    android.view.View.GONE : android.view.View.VISIBLE);


            // With no AddressData, every address value keeps its null or false default.
            if (formResponseAddressData != null) {
                addressDataPostcode = formResponseAddressData.getPostcode();
                addressDataCompany = formResponseAddressData.getCompany();
                addressDataFirstname = formResponseAddressData.getFirstname();
                addressDataMiddlename = formResponseAddressData.getMiddlename();
                addressDataCity = formResponseAddressData.getCity();
                addressDataIsDefaultShipping = formResponseAddressData.isIsDefaultShipping();
                addressDataFax = formResponseAddressData.getFax();
                addressDataTelephone = formResponseAddressData.getTelephone();
                addressDataRegion = formResponseAddressData.getRegion();
                addressDataLastname = formResponseAddressData.getLastname();
                addressDataIsDefaultBilling = formResponseAddressData.isIsDefaultBilling();
                addressDataSuffix = formResponseAddressData.getSuffix();
            }
        }


        // The mask 0xd holds 0x4 as well, so a change to field 55 alone is handled here without
        // re-reading the other values.
        if ((dirtyFlags & 0xdL) != 0) {


            if (formResponse != null) {
                // read formResponse.hasStateData
                formResponseHasStateData = formResponse.isHasStateData();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // As in the earlier block, the test always holds here, and only the local copy of
                // the flags changes.
                if (formResponseHasStateData) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }


            // read formResponse.hasStateData ? View.GONE : View.VISIBLE
            dataIsHasStateGoneVISIBLE = ((formResponseHasStateData) ?
                    android.view.View.GONE : android.view.View.VISIBLE);
            // read formResponse.hasStateData ? View.VISIBLE : View.GONE
            dataIsHasStateStateContainer = ((formResponseHasStateData) ?
                    android.view.View.VISIBLE : android.view.View.GONE);
        }


        // Views are written only after both read blocks have finished, so every value is settled
        // first. TextViewBindingAdapter.setText leaves a view alone when its text already matches,
        // so rebinding after each edit does not reset the cursor.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityEt, addressDataCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyEt, addressDataCompany);
            // The checkboxes are bound one way only: no listener here writes a changed check state
            // back into AddressData.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultBillingCb, addressDataIsDefaultBilling);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultShippingCb, addressDataIsDefaultShipping);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.faxEt, addressDataFax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameEt, addressDataFirstname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameEt, addressDataLastname);
            // Each container follows its own flag. For example, getIsSuffixVisible false hides
            // suffixContainer even when suffix options exist.
            this.suffixContainer.setVisibility(formResponseIsSuffixVisibleVISIBLEGone);
            this.suffixOptionsContainer.setVisibility(formResponseIsSuffixHasOptionsVISIBLEGone);
            this.prefixContainer.setVisibility(formResponseIsPrefixVisibleVISIBLEGone);
            this.prefixOptionsContainer.setVisibility(formResponseIsPrefixHasOptionsVISIBLEGone);
            this.middlenameLabel.setVisibility(formResponseIsMiddlenameVisibleVISIBLEGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middlenameEt, addressDataMiddlename);
            this.middlenameEt.setVisibility(formResponseIsMiddlenameVisibleVISIBLEGone);
            // The prefix text comes from the form response, which matches where prefixListener
            // writes it back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prefixEt, formResponsePrefixValue);
            this.prefixEt.setVisibility(formResponseIsPrefixHasOptionsGoneVISIBLE);
            this.prefixSpinner.setVisibility(formResponseIsPrefixHasOptionsVISIBLEGone);
            // regionEt's text is set here, but its visibility depends on hasStateData and is set
            // in the last block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.regionEt, addressDataRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suffixEt, addressDataSuffix);
            this.suffixEt.setVisibility(formResponseIsSuffixHasOptionsGoneVISIBLE);
            this.suffixSpinner.setVisibility(formResponseIsSuffixHasOptionsVISIBLEGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneEt, addressDataTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postcodeEt, addressDataPostcode);
        }

        // 0x8 is only set by invalidateAll(), so listeners are attached on the first binding pass
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the fourth argument is given. That InverseBindingListener runs after each text
            // change and copies the text back into the model. The three null watchers add no
            // before, during or after callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityEt, null
                    , null
                    , null
                    , cityListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEt, null
                    , null
                    , null
                    , companyListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.faxEt, null
                    , null
                    , null
                    , faxListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnameEt, null
                    , null
                    , null
                    , firstnameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameEt, null
                    , null
                    , null
                    , lastnameListener);
            // The bottom margin is the generic button height plus normal spacing, both read from
            // resources in pixels. For example, 48 and 16 give a 64-pixel margin.
            com.lorvilia.mobikul.helper.ImageLoader.setMarginBottom(this.buttonContainer, this.buttonContainer.getResources().getDimension(R.dimen.button_height_generic) + this.buttonContainer.getResources().getDimension(R.dimen.spacing_normal));
            // Set once, because 0x8 comes only from invalidateAll.
            this.saveFab.setOnClickListener(firstClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middlenameEt, null
                    , null
                    , null
                    , middlenameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prefixEt, null
                    , null
                    , null
                    , prefixListener);
            // Sends submit clicks to onClick with id 2.
            this.submitBtn.setOnClickListener(secondClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regionEt, null
                    , null
                    , null
                    , regionListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suffixEt, null
                    , null
                    , null
                    , suffixListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.telephoneEt, null
                    , null
                    , null
                    , telephoneListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postcodeEt, null
                    , null
                    , null
                    , postcodeListener);
        }
        // With hasStateData true, stateContainer and stateSpinner are VISIBLE and regionEt is
        // GONE; with false it is the other way round. This runs after the text block, so regionEt
        // already holds its text when it is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            this.stateContainer.setVisibility(dataIsHasStateStateContainer);
            this.regionEt.setVisibility(dataIsHasStateGoneVISIBLE);
            this.stateSpinner.setVisibility(dataIsHasStateStateContainer);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Any id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                // handler
                AddressFormHandler handler = this.mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.onClickFab();
                }
                break;
            }
            case 2: {
                // handler
                AddressFormHandler handler = this.mHandler;
                // addressData
                com.lorvilia.mobikul.model.customer.address.AddressFormResponseData addressData = this.mData;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {


                    handler.onClickSubmit(callbackArg_0, addressData);
                }
                break;
            }
        }
    }
}
