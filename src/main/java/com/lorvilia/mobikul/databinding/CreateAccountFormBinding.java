/*
 * Two-way binding between a sign-up form layout and a CreateAccountFormData model, with clicks
 * routed to a SignUpPresenter. The constructor picks the views out of the layout, hands them to
 * the CreateAccountBinding superclass, builds four click handlers and calls invalidateAll().
 * setData(), setHandler() and change events from data set bits in mDirtyFlags under the binding's
 * lock and then ask for a rebind. executeBindings() takes and clears those bits and pushes text,
 * visibility and checked state into the views. The inverse listeners carry user edits back into
 * data, and onClick() turns a click number into a presenter call.
 */
package com.lorvilia.mobikul.databinding;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SignUpPresenter;
import com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData;

/**
 * The views it binds arrive through the CreateAccountBinding constructor, and the data and handler
 * fields it reads are inherited rather than declared here. Implementing ClickCallback lets the
 * ClickHandler objects built in the constructor call back into onClick() with their number.
 */
public class CreateAccountFormBinding extends com.lorvilia.mobikul.databinding.CreateAccountBinding implements ClickHandler.ClickCallback {

    /**
     * mapBindings receives null for included layouts, so no included layout is bound here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to fixed slots in the 34-slot bindings array: the scroll view to 32
     * and the progress bar to 33, the last two slots. Slots 0 to 31 hold the views the constructor
     * casts below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.malabarcentral.app.R.id.scroll_view, 32);
        sViewsWithIds.put(com.malabarcentral.app.R.id.category_progress, 33);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work at once. The constructor's final invalidateAll()
     * call replaces this value with 0x8 before the first bind.
     */
    private long mDirtyFlags = -1;
    /**
     * Apart from rootLayout, which is slot 0, each of these views only has its visibility set in
     * executeBindings(), and none of them is passed to the superclass.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout prefixLayout;
    private final android.widget.LinearLayout suffixOptionsLayout;
    private final android.widget.TextView dobLabel;
    private final android.widget.TextView taxVatLabel;
    private final android.widget.TextView genderLabel;
    private final android.widget.LinearLayout genderLayout;
    private final android.widget.TextView mobileLabel;
    private final android.widget.LinearLayout prefixOptionsLayout;
    private final android.widget.TextView middleNameLabel;
    private final android.widget.LinearLayout suffixLayout;
    /**
     * Built once in the constructor with click numbers 4, 1, 3 and 2 in declaration order, and
     * attached to their views in executeBindings() whenever bit 0x8 is set.
     */
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener dobClickListener;
    private final android.view.View.OnClickListener confirmPasswordToggleClickListener;
    private final android.view.View.OnClickListener passwordToggleClickListener;

    /**
     * Each inverse listener reads the view it is attached to in executeBindings(), and that view need not share
     * the listener's name. Here the view held in confirmPasswordInput feeds data.confirmPassword.
     */
    private android.databinding.InverseBindingListener confirmPasswordListener = new android.databinding.InverseBindingListener() {
        // Called from the text watcher on confirmPasswordInput. It reads the whole current text
        // rather than the change, so every edit writes the full string into data.
        @Override
        public void onChange() {
            // Inverse of data.confirmPassword
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            // With no data bound the edit is dropped and is not replayed by a later setData(). The
            // view keeps the text until the next rebind overwrites it from the new data.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setConfirmPassword(callbackArg);
            }
        }
    };
    /**
     * Attached to dobInput, which also carries the date-of-birth click listener, so this one view
     * both opens the picker and writes data.dob.
     */
    private android.databinding.InverseBindingListener dobListener = new android.databinding.InverseBindingListener() {
        // Fires on any change to dobInput's text, so a value written into the view by code is
        // copied into data.dob just as a typed one is.
        @Override
        public void onChange() {
            // Inverse of data.dob
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(dobInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setDob(callbackArg);
            }
        }
    };
    /**
     * Writes the text of the view held in email into emailAddr. The email view gets no visibility
     * binding in executeBindings(), so this class never hides it.
     */
    private android.databinding.InverseBindingListener emailListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.emailAddr
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setEmailAddr(callbackArg);
            }
        }
    };
    /**
     * firstNameInput feeds firstName. Like email, lastNameInput, passwordInput and
     * confirmPasswordInput, it gets text but no visibility from executeBindings().
     */
    private android.databinding.InverseBindingListener firstNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.firstName
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setFirstName(callbackArg);
            }
        }
    };
    /**
     * getTextString turns the view's current text into a String, so an emptied field reaches data
     * as an empty string, not null.
     */
    private android.databinding.InverseBindingListener lastNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.lastName
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setLastName(callbackArg);
            }
        }
    };
    /**
     * middleNameInput feeds middleName. The view and middleNameLabel are hidden together when
     * isIsMiddlenameVisible() is false. The watcher stays attached while the view is hidden, so
     * code that sets the hidden view's text still updates data.middleName.
     */
    private android.databinding.InverseBindingListener middleNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.middleName
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(middleNameInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setMiddleName(callbackArg);
            }
        }
    };
    /**
     * mobileInput feeds mobile. It and mobileLabel share the result of isIsMobileVisible().
     */
    private android.databinding.InverseBindingListener mobileListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(mobileInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setMobile(callbackArg);
            }
        }
    };
    /**
     * passwordInput feeds password. The two toggles (clicks 2 and 3) act through the handler, not
     * through this listener.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPassword(callbackArg);
            }
        }
    };
    /**
     * Only the free-text prefixInput feeds prefix. When prefixHasOptions is true, that input is
     * GONE and prefixSpinner is shown instead. This class binds no value from the spinner, so a
     * spinner choice does not reach data.prefix through this binding.
     */
    private android.databinding.InverseBindingListener prefixListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.prefix
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(prefixInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPrefix(callbackArg);
            }
        }
    };
    /**
     * shopNameInput feeds shopName. sellerLayout, which executeBindings() shows only while
     * signUpAsSeller is true, is refreshed by bit 0x4 without rewriting this field's text.
     */
    private android.databinding.InverseBindingListener shopNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.shopName
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(shopNameInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setShopName(callbackArg);
            }
        }
    };
    /**
     * The view field is shopUrlInput and the model property is shopURL; the two spellings differ
     * only in case.
     */
    private android.databinding.InverseBindingListener shopUrlListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.shopURL
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(shopUrlInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setShopURL(callbackArg);
            }
        }
    };
    /**
     * The checkbox held in signUpAsSellerCheckBox drives signUpAsSeller. Its own visibility follows
     * showSellerSignUp, not this value.
     */
    private android.databinding.InverseBindingListener sellerCheckedListener = new android.databinding.InverseBindingListener() {
        // Reads isChecked() rather than text. CompoundButtonBindingAdapter.setListeners in
        // executeBindings() installs the checked-change listener that calls this.
        @Override
        public void onChange() {
            // Inverse of data.signUpAsSeller
            boolean callbackArg = signUpAsSellerCheckBox.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            // As in the text listeners, a toggle made while data is null is lost.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSignUpAsSeller(callbackArg);
            }
        }
    };
    /**
     * Mirrors prefixListener: only suffixInput feeds suffix, and it is GONE whenever
     * suffixHasOptions puts suffixSpinner on screen instead.
     */
    private android.databinding.InverseBindingListener suffixListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.suffix
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(suffixInput);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSuffix(callbackArg);
            }
        }
    };
    /**
     * The view field is taxvat, all lower case, and it writes taxVat. The view and taxVatLabel are
     * both driven by isIsTaxVisible().
     */
    private android.databinding.InverseBindingListener taxVatListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.taxVat
            String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(taxvat);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = CreateAccountFormBinding.this.data;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setTaxVat(callbackArg);
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills 34 slots, from the layout's binding
     * tags and the two ids in sViewsWithIds, before the private constructor casts them.
     */
    public CreateAccountFormBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here
     * while the binding is being built.
     */
    private CreateAccountFormBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // localFieldCount is 1 because onFieldChange(int, Object, int) handles only slot 0 (data). The casts
        // must follow the superclass parameter order, or a view lands in the wrong field.
        super(bindingComponent, root, 1
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[5]
                , (android.widget.Spinner) bindings[19]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[23]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Button) bindings[31]
                , (android.support.v4.widget.NestedScrollView) bindings[32]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.EditText) bindings[30]
                , (android.widget.EditText) bindings[29]
                , (android.widget.CheckBox) bindings[27]
                , (android.widget.EditText) bindings[10]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.EditText) bindings[16]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.confirmPasswordInput.setTag(null);
        this.dobInput.setTag(null);
        this.email.setTag(null);
        this.firstNameInput.setTag(null);
        this.genderSpinner.setTag(null);
        this.passwordToggle.setTag(null);
        this.confirmPasswordToggle.setTag(null);
        this.lastNameInput.setTag(null);
        // rootLayout is slot 0, the layout root. Nothing binds to it beyond the tag reset.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prefixLayout = (android.widget.LinearLayout) bindings[1];
        this.prefixLayout.setTag(null);
        this.suffixOptionsLayout = (android.widget.LinearLayout) bindings[11];
        this.suffixOptionsLayout.setTag(null);
        this.dobLabel = (android.widget.TextView) bindings[13];
        this.dobLabel.setTag(null);
        this.taxVatLabel = (android.widget.TextView) bindings[15];
        this.taxVatLabel.setTag(null);
        this.genderLabel = (android.widget.TextView) bindings[17];
        this.genderLabel.setTag(null);
        this.genderLayout = (android.widget.LinearLayout) bindings[18];
        this.genderLayout.setTag(null);
        this.mobileLabel = (android.widget.TextView) bindings[20];
        this.mobileLabel.setTag(null);
        this.prefixOptionsLayout = (android.widget.LinearLayout) bindings[3];
        this.prefixOptionsLayout.setTag(null);
        this.middleNameLabel = (android.widget.TextView) bindings[6];
        this.middleNameLabel.setTag(null);
        this.suffixLayout = (android.widget.LinearLayout) bindings[9];
        this.suffixLayout.setTag(null);
        this.middleNameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.passwordInput.setTag(null);
        this.prefixInput.setTag(null);
        this.prefixSpinner.setTag(null);
        this.submitButton.setTag(null);
        this.sellerLayout.setTag(null);
        this.shopNameInput.setTag(null);
        this.shopUrlInput.setTag(null);
        this.signUpAsSellerCheckBox.setTag(null);
        this.suffixInput.setTag(null);
        this.suffixSpinner.setTag(null);
        this.taxvat.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        submitClickListener = new ClickHandler(this, 4);
        // Each ClickHandler gets this binding as its callback and the number its onClick() case
        // matches: 1 for the date field, 2 and 3 for the two password toggles, 4 for submit.
        dobClickListener = new ClickHandler(this, 1);
        confirmPasswordToggleClickListener = new ClickHandler(this, 3);
        passwordToggleClickListener = new ClickHandler(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * Called at the end of the constructor, so the first pass writes all text, visibility and
     * checked state and attaches every listener: 0x8 passes the 0x9, 0x8 and 0xd tests alike.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Both masks in executeBindings() (0x9 and 0xd) contain 0x8, so any other
            // pending bit would add nothing.
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings() instead of running it here, so several calls
        // made before the next pass collapse into one pass.
        requestRebind();
    }

    /**
     * Also true when only bit 0x2 from setHandler() is set, although that bit updates no view;
     * executeBindings() clears it with the rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings(). This lock pairs with the one in executeBindings()
            // that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters: the registration and the field are updated before the bit and the rebind
     * request, so the pass that follows reads the new object.
     */
    @Override
    public void setData(CreateAccountFormData data) {
        // Null data is accepted. The next executeBindings() then empties every text field and hides every
        // optional row.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            // Bit 0x1 falls within both 0x9 and 0xd. The next pass therefore re-reads every
            // property and rewrites all text, visibility and the seller state, but it does not
            // re-attach listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on the binding itself. The views refresh only through the
        // rebind requested next.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setHandler(SignUpPresenter handler) {
        // Bit 0x2 is in none of the masks in executeBindings(), so a new handler changes no view. Clicks read
        // this.handler at the moment they happen.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the registration slot, and only slot 0, data, is handled. A true result is
     * what leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData) object, fieldId);
        }
        return false;
    }

    /**
     * Worked example: a change with field id 84 sets 0x4. In executeBindings(), 0x4 & 0xd = 0x4
     * passes the outer test, while 0x4 & 0x9 = 0 skips the text block. Only signUpAsSeller is
     * re-read, and only sellerLayout and the checkbox are updated.
     */
    private boolean onChangeData(com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data, int fieldId) {
        // 0: every property of data changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 84) {
            // only the signUpAsSeller bindings need refreshing
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id sets no bit, and false requests no rebind. The views then keep their
        // current values until a field-0 change, setData() or invalidateAll().
        return false;
    }

    /**
     * Bits read here: 0x1 for data replaced or wholly changed, 0x2 for handler, 0x4 for the seller
     * flag, 0x8 for a full rebind. Mask 0x9 guards the text and visibility writes, 0x8 the
     * listener attachment, and 0xd the seller layout and checkbox.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside one lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // data
        CreateAccountFormData data = this.data;
        // handler
        SignUpPresenter handler = this.handler;
        // data.emailAddr
        java.lang.String dataEmailAddr = null;
        // data.dob
        java.lang.String dataDob = null;
        // data.mobile
        java.lang.String dataMobile = null;
        // data.suffix
        java.lang.String dataSuffix = null;
        // data.firstName
        java.lang.String dataFirstName = null;
        // data.password
        java.lang.String dataPassword = null;
        // data.shopName
        java.lang.String dataShopName = null;
        // data.shopURL
        java.lang.String dataShopURL = null;
        // data.taxVat
        java.lang.String dataTaxVat = null;
        // data.prefix
        java.lang.String dataPrefix = null;
        // data.lastName
        java.lang.String dataLastName = null;
        // data.confirmPassword
        java.lang.String dataConfirmPassword = null;
        // data.middleName
        java.lang.String dataMiddleName = null;
        // data != null ? data.isSignUpAsSeller() : false
        boolean dataSignUpAsSeller = false;
        // data.isIsSuffixVisible() ? View.VISIBLE : View.GONE
        int dataIsIsSuffixVisibleViewVISIBLEViewGONE = 0;
        // data.isIsDOBVisible() ? View.VISIBLE : View.GONE
        int dataIsIsDOBVisibleViewVISIBLEViewGONE = 0;
        // data.prefixHasOptions ? View.GONE : View.VISIBLE
        int dataPrefixHasOptionsViewGONEViewVISIBLE = 0;
        // data.prefixHasOptions ? View.VISIBLE : View.GONE
        int dataPrefixHasOptionsViewVISIBLEViewGONE = 0;
        // data.isIsMobileVisible() ? View.VISIBLE : View.GONE
        int dataIsIsMobileVisibleViewVISIBLEViewGONE = 0;
        // data.suffixHasOptions ? View.VISIBLE : View.GONE
        int dataSuffixHasOptionsViewVISIBLEViewGONE = 0;
        // data.suffixHasOptions ? View.GONE : View.VISIBLE
        int dataSuffixHasOptionsViewGONEViewVISIBLE = 0;
        // data.isIsGenderVisible() ? View.VISIBLE : View.GONE
        int dataIsIsGenderVisibleViewVISIBLEViewGONE = 0;
        // data.isIsMiddlenameVisible() ? View.VISIBLE : View.GONE
        int dataIsIsMiddlenameVisibleViewVISIBLEViewGONE = 0;
        // data.isIsPrefixVisible() ? View.VISIBLE : View.GONE
        int dataIsIsPrefixVisibleViewVISIBLEViewGONE = 0;
        // data.isShowSellerSignUp() ? View.VISIBLE : View.GONE
        int dataIsShowSellerSignUpViewVISIBLEViewGONE = 0;
        // data.isIsTaxVisible() ? View.VISIBLE : View.GONE
        int dataIsIsTaxVisibleViewVISIBLEViewGONE = 0;
        // data.signUpAsSeller ? View.VISIBLE : View.GONE
        int dataSignUpAsSellerViewVISIBLEViewGONE = 0;

        // Example: after invalidateAll() the copy is 0x8. Both 0x8 & 0xd and 0x8 & 0x9 are
        // non-zero, so the pass reads every property and writes every view.
        if ((dirtyFlags & 0xdL) != 0) {
            // Skipped when only 0x4 is set, which leaves the strings null and the visibility ints
            // at 0. Those locals are then read only under the 0x9 test further down, which is also
            // false, so the views keep their values.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean dataIsIsSuffixVisible = false;
                boolean dataIsIsDOBVisible = false;
                boolean dataPrefixHasOptions = false;
                boolean dataIsIsMobileVisible = false;
                boolean dataSuffixHasOptions = false;
                boolean dataIsIsGenderVisible = false;
                boolean dataIsIsMiddlenameVisible = false;
                boolean dataIsIsPrefixVisible = false;
                boolean dataIsShowSellerSignUp = false;
                boolean dataIsIsTaxVisible = false;

                // With data null every string stays null and every flag false. Each VISIBLE : GONE
                // choice then gives GONE, and the two GONE : VISIBLE choices give VISIBLE for
                // prefixInput and suffixInput.
                if (data != null) {
                    dataEmailAddr = data.getEmailAddr();
                    dataDob = data.getDob();
                    dataMobile = data.getMobile();
                    dataSuffix = data.getSuffix();
                    dataFirstName = data.getFirstName();
                    dataIsIsSuffixVisible = data.isIsSuffixVisible();
                    dataIsIsDOBVisible = data.isIsDOBVisible();
                    dataPassword = data.getPassword();
                    dataPrefixHasOptions = data.isPrefixHasOptions();
                    dataIsIsMobileVisible = data.isIsMobileVisible();
                    dataShopName = data.getShopName();
                    dataShopURL = data.getShopURL();
                    dataSuffixHasOptions = data.isSuffixHasOptions();
                    dataTaxVat = data.getTaxVat();
                    dataIsIsGenderVisible = data.isIsGenderVisible();
                    dataIsIsMiddlenameVisible = data.isIsMiddlenameVisible();
                    dataPrefix = data.getPrefix();
                    dataIsIsPrefixVisible = data.isIsPrefixVisible();
                    dataLastName = data.getLastName();
                    dataConfirmPassword = data.getConfirmPassword();
                    dataMiddleName = data.getMiddleName();
                    dataIsShowSellerSignUp = data.isShowSellerSignUp();
                    dataIsIsTaxVisible = data.isIsTaxVisible();
                }
                // These bits mark which branch each flag took. They live only in the local
                // dirtyFlags and disappear when the method returns; mDirtyFlags was already
                // cleared above.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsSuffixVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsDOBVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataPrefixHasOptions) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsMobileVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataSuffixHasOptions) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsGenderVisible) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsMiddlenameVisible) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsPrefixVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsShowSellerSignUp) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (dataIsIsTaxVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                dataIsIsSuffixVisibleViewVISIBLEViewGONE = ((dataIsIsSuffixVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataIsIsDOBVisibleViewVISIBLEViewGONE = ((dataIsIsDOBVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // prefixHasOptions shows exactly one prefix input: prefixInput when false, prefixSpinner
                // when true. suffixHasOptions does the same for suffixInput and suffixSpinner below.
                dataPrefixHasOptionsViewGONEViewVISIBLE = ((dataPrefixHasOptions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dataPrefixHasOptionsViewVISIBLEViewGONE = ((dataPrefixHasOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataIsIsMobileVisibleViewVISIBLEViewGONE = ((dataIsIsMobileVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataSuffixHasOptionsViewVISIBLEViewGONE = ((dataSuffixHasOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataSuffixHasOptionsViewGONEViewVISIBLE = ((dataSuffixHasOptions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                dataIsIsGenderVisibleViewVISIBLEViewGONE = ((dataIsIsGenderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataIsIsMiddlenameVisibleViewVISIBLEViewGONE = ((dataIsIsMiddlenameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataIsIsPrefixVisibleViewVISIBLEViewGONE = ((dataIsIsPrefixVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // showSellerSignUp decides whether the checkbox is visible at all. signUpAsSeller,
                // read below, decides sellerLayout.
                dataIsShowSellerSignUpViewVISIBLEViewGONE = ((dataIsShowSellerSignUp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataIsIsTaxVisibleViewVISIBLEViewGONE = ((dataIsIsTaxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Read whenever any of 0x1, 0x4 or 0x8 is set, so a field-84 change refreshes this one
            // value without calling the other getters.
            if (data != null) {
                // read data.isSignUpAsSeller
                dataSignUpAsSeller = data.isSignUpAsSeller();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataSignUpAsSeller) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }

            // read data.isSignUpAsSeller ? View.VISIBLE : View.GONE
            dataSignUpAsSellerViewVISIBLEViewGONE = ((dataSignUpAsSeller) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each input shows the property it is named after; email shows emailAddr and taxvat
        // shows taxVat.
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs before the 0x8 block. On the first pass the text is therefore written before
            // any watcher is attached, and the inverse listeners do not echo these values back
            // into data.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, dataConfirmPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dobInput, dataDob);
            this.dobInput.setVisibility(dataIsIsDOBVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, dataEmailAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, dataFirstName);
            // genderSpinner's visibility follows isGenderVisible, like genderLabel and genderLayout.
            this.genderSpinner.setVisibility(dataIsIsGenderVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, dataLastName);
            // prefixLayout follows isIsPrefixVisible(), while prefixOptionsLayout, prefixSpinner
            // and prefixInput follow prefixHasOptions.
            this.prefixLayout.setVisibility(dataIsIsPrefixVisibleViewVISIBLEViewGONE);
            this.suffixOptionsLayout.setVisibility(dataSuffixHasOptionsViewVISIBLEViewGONE);
            this.dobLabel.setVisibility(dataIsIsDOBVisibleViewVISIBLEViewGONE);
            this.taxVatLabel.setVisibility(dataIsIsTaxVisibleViewVISIBLEViewGONE);
            this.genderLabel.setVisibility(dataIsIsGenderVisibleViewVISIBLEViewGONE);
            this.genderLayout.setVisibility(dataIsIsGenderVisibleViewVISIBLEViewGONE);
            this.mobileLabel.setVisibility(dataIsIsMobileVisibleViewVISIBLEViewGONE);
            this.prefixOptionsLayout.setVisibility(dataPrefixHasOptionsViewVISIBLEViewGONE);
            this.middleNameLabel.setVisibility(dataIsIsMiddlenameVisibleViewVISIBLEViewGONE);
            // suffixLayout follows isIsSuffixVisible(), while suffixOptionsLayout, suffixSpinner
            // and suffixInput follow suffixHasOptions.
            this.suffixLayout.setVisibility(dataIsIsSuffixVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleNameInput, dataMiddleName);
            this.middleNameInput.setVisibility(dataIsIsMiddlenameVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, dataMobile);
            this.mobileInput.setVisibility(dataIsIsMobileVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, dataPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.prefixInput, dataPrefix);
            this.prefixInput.setVisibility(dataPrefixHasOptionsViewGONEViewVISIBLE);
            this.prefixSpinner.setVisibility(dataPrefixHasOptionsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameInput, dataShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopUrlInput, dataShopURL);
            // The checkbox's visibility comes from showSellerSignUp; its checked state is set
            // separately under 0xd at the end of the method.
            this.signUpAsSellerCheckBox.setVisibility(dataIsShowSellerSignUpViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.suffixInput, dataSuffix);
            this.suffixInput.setVisibility(dataSuffixHasOptionsViewGONEViewVISIBLE);
            this.suffixSpinner.setVisibility(dataSuffixHasOptionsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.taxvat, dataTaxVat);
            this.taxvat.setVisibility(dataIsIsTaxVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind (0x8), which invalidateAll() sets. setData alone never
        // re-attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each call passes null for the before, on and after callbacks and only the inverse
            // listener, so a text change does nothing but write the view's text back into data.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
            // The same listener objects are attached on every full rebind; setOnClickListener
            // replaces whatever listener the view had.
            this.dobInput.setOnClickListener(dobClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dobInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dobListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
            this.passwordToggle.setOnClickListener(passwordToggleClickListener);
            // confirmPasswordToggle uses click id 3, which calls togglePasswordVisibility with false.
            // passwordToggle uses id 2, which passes true.
            this.confirmPasswordToggle.setOnClickListener(confirmPasswordToggleClickListener);

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, middleNameListener);

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prefixInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, prefixListener);
            this.submitButton.setOnClickListener(submitClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopUrlInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopUrlListener);
            // Passes no plain checked-change listener, only sellerCheckedListener, which copies
            // the checked state into signUpAsSeller.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.signUpAsSellerCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, sellerCheckedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suffixInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, suffixListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxvat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxVatListener);
        }
        // Comes after the listener block, so on the first pass sellerCheckedListener is already
        // attached when setChecked runs. If that changes the box's state, the listener copies the
        // same value back into data.
        if ((dirtyFlags & 0xdL) != 0) {
            // sellerLayout is VISIBLE while signUpAsSeller is true. A field-84 change with the box
            // ticked flips it without any text being rewritten.
            this.sellerLayout.setVisibility(dataSignUpAsSellerViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signUpAsSellerCheckBox, dataSignUpAsSeller);
        }
    }

    /**
     * Reads handler and data when the click happens, so a handler set after construction takes
     * effect without a rebind. With a null handler every click does nothing.
     */
    @Override
    public final void onClick(int _internalViewAccessFlag, android.view.View v) {
        switch(_internalViewAccessFlag) {
            case 1: {
                // handler
                com.lorvilia.mobikul.handler.SignUpPresenter handler = this.handler;
                // data
                com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = this.data;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data != null
                boolean dataJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // The date picker needs both: the handler to show it, and data for its date
                // format. If either is missing, the click is ignored.
                if (handlerJavaLangObjectNull && dataJavaLangObjectNull) {

                    handler.showDatePicker(v, data.getDateFormat());
                }
                break;
            }
            case 2: {
                // handler
                com.lorvilia.mobikul.handler.SignUpPresenter handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.togglePasswordVisibility(v, true);
                }
                break;
            }
            case 3: {
                // handler
                com.lorvilia.mobikul.handler.SignUpPresenter handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.togglePasswordVisibility(v, false);
                }
                break;
            }
            case 4: {
                // handler
                com.lorvilia.mobikul.handler.SignUpPresenter handler = this.handler;
                // data
                com.lorvilia.mobikul.model.customer.signup.CreateAccountFormData data = this.data;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Only the handler is checked, so submitSignUp can receive null when no data
                    // has been set.
                    handler.submitSignUp(data);
                }
                break;
            }
            // Any other number is ignored.
            default:
                break;
        }
    }
}
