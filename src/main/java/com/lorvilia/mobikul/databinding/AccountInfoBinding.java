/*
 * Keeps an account-details form and an AccountInfoResponseData model in step in both directions.
 * executeBindings pushes model values into the text fields and the switch, and shows or hides each
 * optional row from the model's visibility flags. The inverse listeners copy every user edit back
 * into the model through its setters. Setters and model change notifications set dirty bits under
 * a lock and request a rebind; executeBindings then takes and clears those bits to decide which
 * groups of views to refresh. The handler is read only when a click happens, through onClick, for
 * the date field or the submit button.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.AccountInfoHandler;
import com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData;

/**
 * onClick switches on the source id that the constructor gave each ClickHandler: 1 for the date
 * field and 2 for the submit button.
 */
public class AccountInfoBinding extends AccountInfoBaseBinding implements ClickHandler.ClickCallback {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id; every slot in the bindings array is filled from the
     * layout's tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Copies the switch's checked state into the model. With no model bound the toggle is dropped,
     * so a change made before setAccountInfo is not kept anywhere.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = checkbox.isChecked();
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            // accountInfo is read from the outer field on every change, so the value goes to
            // whichever model is bound at that moment.
            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setIsChecked(isChecked);
            }
        }
    };
    /**
     * Each text listener from here on works the same way. It reads the field's current text with
     * getTextString and hands it to the matching model setter, and it skips the write when
     * accountInfo is null.
     */
    private InverseBindingListener confirmNewPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The string goes to the setter as typed, with no trimming or validation here.
            String confirmNewPasswordInputString = TextViewBindingAdapter.getTextString(confirmNewPasswordInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setConfirmNewPassword(confirmNewPasswordInputString);
            }
        }
    };
    /**
     * Password fields take the same path, so typed passwords are held in the model as plain String
     * values.
     */
    private InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentPasswordInputString = TextViewBindingAdapter.getTextString(currentPasswordInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setCurrentPassword(currentPasswordInputString);
            }
        }
    };
    /**
     * dobInput also carries mCallback1, so it reports clicks through onClick and writes its text
     * back through this listener.
     */
    private InverseBindingListener dobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dobInputString = TextViewBindingAdapter.getTextString(dobInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setDOBValue(dobInputString);
            }
        }
    };
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputString = TextViewBindingAdapter.getTextString(emailInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setEmail(emailInputString);
            }
        }
    };
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstNameInputString = TextViewBindingAdapter.getTextString(firstNameInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setFirstName(firstNameInputString);
            }
        }
    };
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameInputString = TextViewBindingAdapter.getTextString(lastNameInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setLastName(lastNameInputString);
            }
        }
    };
    private InverseBindingListener middleNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String middleNameInputString = TextViewBindingAdapter.getTextString(middleNameInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setMiddleName(middleNameInputString);
            }
        }
    };
    private InverseBindingListener mobileListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileInputString = TextViewBindingAdapter.getTextString(mobileInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setMobile(mobileInputString);
            }
        }
    };
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newPasswordInputString = TextViewBindingAdapter.getTextString(newPasswordInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setNewPassword(newPasswordInputString);
            }
        }
    };
    /**
     * Only the free-text prefixInput feeds setPrefixValue. That input is the one shown when the
     * model reports no prefix options.
     */
    private InverseBindingListener prefixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prefixInputString = TextViewBindingAdapter.getTextString(prefixInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setPrefixValue(prefixInputString);
            }
        }
    };
    /**
     * Mirrors the prefix listener for suffixInput, which is visible only when the model reports no
     * suffix options.
     */
    private InverseBindingListener suffixListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String suffixInputString = TextViewBindingAdapter.getTextString(suffixInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setSuffixValue(suffixInputString);
            }
        }
    };
    private InverseBindingListener taxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String taxInputString = TextViewBindingAdapter.getTextString(taxInput);
            AccountInfoResponseData accountInfo = AccountInfoBinding.this.accountInfo;
            boolean accountInfoItemJavaLangObjectNull = false;

            accountInfoItemJavaLangObjectNull = (accountInfo) != (null);
            if (accountInfoItemJavaLangObjectNull) {

                accountInfo.setTaxValue(taxInputString);
            }
        }
    };
    // Dirty bits: 0x1 accountInfo, 0x2 handler, 0x4 accountInfo property 73, 0x8 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Plain layout views with no id, kept only so that executeBindings can set their visibility.
     * Each number is the view's slot in the bindings array.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click listeners for the date field and the submit button. They are built once in the
     * constructor and attached on full rebinds.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings gathers the layout's 29 bound views into an array indexed by slot, and the
     * private constructor casts each slot to its widget type.
     */
    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the model registered in setAccountInfo.
        // The views are passed by position, so their order must match the parameters of
        // AccountInfoBaseBinding's constructor.
        super(bindingComponent, root, 1

                , (android.widget.Switch) bindings[23]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[5]
                , (android.widget.Spinner) bindings[19]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[26]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.Button) bindings[28]
                , (android.widget.EditText) bindings[10]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.EditText) bindings[16]
        );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.checkbox.setTag(null);
        this.confirmNewPasswordInput.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.dobInput.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.genderSpinner.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.middleNameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.prefixInput.setTag(null);
        this.prefixSpinner.setTag(null);
        this.submitButton.setTag(null);
        this.suffixInput.setTag(null);
        this.suffixSpinner.setTag(null);
        this.taxInput.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The ids 1 and 2 given here are the cases handled in onClick.
        mCallback2 = new ClickHandler(this, 2);
        // Schedules the first pass. Its 0x8 bit makes executeBindings attach every listener and
        // fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccountInfo(com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData AccountInfo) {
        updateRegistration(0, AccountInfo);
        this.accountInfo = AccountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding itself are notified with property id 96; this is separate from
        // the dirty bit that drives the refresh.
        notifyPropertyChanged(96);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row end up in one pass.
        super.requestRebind();
    }
    @Override
    public void setHandler(com.lorvilia.mobikul.handler.AccountInfoHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountInfo((com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets the same bit as replacing the model, so all text and visibility is read
     * again. Any id other than 0 and 73 returns false, and changes to those properties are not
     * shown until the next model or full bind.
     */
    private boolean onChangeAccountInfo(com.lorvilia.mobikul.model.customer.accountInfo.AccountInfoResponseData AccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes one pass work against a single model and handler even
        // if a setter replaces them meanwhile.
        AccountInfoResponseData accountInfo = this.accountInfo;
        AccountInfoHandler handler = this.handler;
        // These ints start at 0, which is View.VISIBLE, but each is applied only inside a block
        // that first assigns it.
        int accountInfoIsCheckedViewVISIBLEViewGONE = 0;
        boolean accountInfoIsChecked = false;
        String accountInfoPrefixValue = null;
        String accountInfoSuffixValue = null;
        String accountInfoDOBValue = null;
        String accountInfoTaxValue = null;
        String accountInfoCurrentPassword = null;
        String accountInfoMiddleName = null;
        String accountInfoMobile = null;
        String accountInfoLastName = null;
        String accountInfoFirstName = null;
        String accountInfoConfirmNewPassword = null;
        String accountInfoNewPassword = null;
        String accountInfoEmail = null;
        int accountInfoIsMobileVisibleViewVISIBLEViewGONE = 0;
        int accountInfoIsSuffixVisibleViewVISIBLEViewGONE = 0;
        int accountInfoIsMiddlenameVisibleViewVISIBLEViewGONE = 0;
        int accountInfoSuffixHasOptionsViewGONEViewVISIBLE = 0;
        int accountInfoSuffixHasOptionsViewVISIBLEViewGONE = 0;
        int accountInfoIsTaxVisibleViewVISIBLEViewGONE = 0;
        int accountInfoIsPrefixVisibleViewVISIBLEViewGONE = 0;
        int accountInfoIsGenderVisibleViewVISIBLEViewGONE = 0;
        int accountInfoPrefixHasOptionsViewVISIBLEViewGONE = 0;
        int accountInfoPrefixHasOptionsViewGONEViewVISIBLE = 0;
        int accountInfoIsDOBVisibleViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so any pending change except a bare handler change enters here.
        if ((dirtyFlags & 0xdL) != 0) {
            // On a model or full rebind, every value is read from the model once. With a null
            // model the strings stay null and the flags stay false. The text fields are then
            // emptied and every optional row goes GONE, while the prefix and suffix text inputs
            // show and their spinners hide.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean accountInfoIsMobileVisible = false;
                boolean accountInfoIsSuffixVisible = false;
                boolean accountInfoIsMiddlenameVisible = false;
                boolean accountInfoSuffixHasOptions = false;
                boolean accountInfoIsTaxVisible = false;
                boolean accountInfoIsPrefixVisible = false;
                boolean accountInfoIsGenderVisible = false;
                boolean accountInfoPrefixHasOptions = false;
                boolean accountInfoIsDOBVisible = false;

                if (accountInfo != null) {
                    accountInfoPrefixValue = accountInfo.getPrefixValue();
                    accountInfoIsMobileVisible = accountInfo.isIsMobileVisible();
                    accountInfoIsSuffixVisible = accountInfo.getIsSuffixVisible();
                    accountInfoSuffixValue = accountInfo.getSuffixValue();
                    accountInfoIsMiddlenameVisible = accountInfo.getIsMiddlenameVisible();
                    accountInfoDOBValue = accountInfo.getDOBValue();
                    accountInfoTaxValue = accountInfo.getTaxValue();
                    accountInfoSuffixHasOptions = accountInfo.isSuffixHasOptions();
                    accountInfoIsTaxVisible = accountInfo.getIsTaxVisible();
                    accountInfoCurrentPassword = accountInfo.getCurrentPassword();
                    accountInfoMiddleName = accountInfo.getMiddleName();
                    accountInfoIsPrefixVisible = accountInfo.getIsPrefixVisible();
                    accountInfoMobile = accountInfo.getMobile();
                    accountInfoLastName = accountInfo.getLastName();
                    accountInfoFirstName = accountInfo.getFirstName();
                    accountInfoIsGenderVisible = accountInfo.getIsGenderVisible();
                    accountInfoConfirmNewPassword = accountInfo.getConfirmNewPassword();
                    accountInfoPrefixHasOptions = accountInfo.isPrefixHasOptions();
                    accountInfoNewPassword = accountInfo.getNewPassword();
                    accountInfoIsDOBVisible = accountInfo.getIsDOBVisible();
                    accountInfoEmail = accountInfo.getEmail();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsMobileVisible) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsSuffixVisible) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsMiddlenameVisible) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoSuffixHasOptions) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsTaxVisible) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsPrefixVisible) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsGenderVisible) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoPrefixHasOptions) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(accountInfoIsDOBVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Each flag becomes VISIBLE or GONE. The two HasOptions flags also give inverted
                // values so that a spinner and its text input swap. With prefix options,
                // prefixSpinner and mboundView3 show and prefixInput hides; without them it is the
                // reverse.
                accountInfoIsMobileVisibleViewVISIBLEViewGONE = ((accountInfoIsMobileVisible) ? (View.VISIBLE) : (View.GONE));
                accountInfoIsSuffixVisibleViewVISIBLEViewGONE = ((accountInfoIsSuffixVisible) ? (View.VISIBLE) : (View.GONE));
                accountInfoIsMiddlenameVisibleViewVISIBLEViewGONE = ((accountInfoIsMiddlenameVisible) ? (View.VISIBLE) : (View.GONE));
                accountInfoSuffixHasOptionsViewGONEViewVISIBLE = ((accountInfoSuffixHasOptions) ? (View.GONE) : (View.VISIBLE));
                accountInfoSuffixHasOptionsViewVISIBLEViewGONE = ((accountInfoSuffixHasOptions) ? (View.VISIBLE) : (View.GONE));
                accountInfoIsTaxVisibleViewVISIBLEViewGONE = ((accountInfoIsTaxVisible) ? (View.VISIBLE) : (View.GONE));
                accountInfoIsPrefixVisibleViewVISIBLEViewGONE = ((accountInfoIsPrefixVisible) ? (View.VISIBLE) : (View.GONE));
                accountInfoIsGenderVisibleViewVISIBLEViewGONE = ((accountInfoIsGenderVisible) ? (View.VISIBLE) : (View.GONE));
                accountInfoPrefixHasOptionsViewVISIBLEViewGONE = ((accountInfoPrefixHasOptions) ? (View.VISIBLE) : (View.GONE));
                accountInfoPrefixHasOptionsViewGONEViewVISIBLE = ((accountInfoPrefixHasOptions) ? (View.GONE) : (View.VISIBLE));
                accountInfoIsDOBVisibleViewVISIBLEViewGONE = ((accountInfoIsDOBVisible) ? (View.VISIBLE) : (View.GONE));
            }

            // The checked state is read outside the 0x9 block because bit 0x4 alone must refresh
            // it. For dirty 0x4, 0x4 & 0xd = 0x4 enters here, but 0x4 & 0x9 = 0, so the text
            // fields keep what the user typed.
            if (accountInfo != null) {
                accountInfoIsChecked = accountInfo.getIsChecked();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(accountInfoIsChecked) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The row mboundView24 follows the switch: VISIBLE when it is checked and GONE
            // otherwise.
            accountInfoIsCheckedViewVISIBLEViewGONE = ((accountInfoIsChecked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the switch when its state
            // differs. Re-applying the value the user just set therefore does not re-fire its
            // listener.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, accountInfoIsChecked);
            this.mboundView24.setVisibility(accountInfoIsCheckedViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind, so the listener objects are attached once and reused across
        // later model changes. Each setTextWatcher gets only the inverse listener, so text edits
        // flow into the model and nowhere else.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, (CompoundButton.OnCheckedChangeListener)null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmNewPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmNewPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, currentPasswordListener);
            // dobInput gets both a click callback and a text watcher; a tap goes to case 1 of
            // onClick.
            this.dobInput.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.dobInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dobListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.middleNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, middleNameListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.prefixInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prefixListener);
            this.submitButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.suffixInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, suffixListener);
            TextViewBindingAdapter.setTextWatcher(this.taxInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, taxListener);
        }
        // Runs on a model or full rebind only, so property 73 alone leaves these fields untouched.
        // TextViewBindingAdapter.setText skips a field whose text already matches, so writing back
        // a value that a listener just stored does not reset the field.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.confirmNewPasswordInput, accountInfoConfirmNewPassword);
            TextViewBindingAdapter.setText(this.currentPasswordInput, accountInfoCurrentPassword);
            TextViewBindingAdapter.setText(this.dobInput, accountInfoDOBValue);
            this.dobInput.setVisibility(accountInfoIsDOBVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.emailInput, accountInfoEmail);
            TextViewBindingAdapter.setText(this.firstNameInput, accountInfoFirstName);
            this.genderSpinner.setVisibility(accountInfoIsGenderVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.lastNameInput, accountInfoLastName);
            // Each row is toggled by the same flag as its input. mboundView13 and dobInput share
            // the DOB flag. mboundView15 and taxInput share the tax flag. mboundView17,
            // mboundView18 and genderSpinner share the gender flag. mboundView20 and mobileInput
            // share the mobile flag.
            this.mboundView1.setVisibility(accountInfoIsPrefixVisibleViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(accountInfoSuffixHasOptionsViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(accountInfoIsDOBVisibleViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(accountInfoIsTaxVisibleViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(accountInfoIsGenderVisibleViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(accountInfoIsGenderVisibleViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(accountInfoIsMobileVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(accountInfoPrefixHasOptionsViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(accountInfoIsMiddlenameVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(accountInfoIsSuffixVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.middleNameInput, accountInfoMiddleName);
            this.middleNameInput.setVisibility(accountInfoIsMiddlenameVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mobileInput, accountInfoMobile);
            this.mobileInput.setVisibility(accountInfoIsMobileVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.newPasswordInput, accountInfoNewPassword);
            TextViewBindingAdapter.setText(this.prefixInput, accountInfoPrefixValue);
            // Inside each pair, prefixInput with prefixSpinner and suffixInput with suffixSpinner,
            // exactly one view is VISIBLE, chosen by the HasOptions flag.
            this.prefixInput.setVisibility(accountInfoPrefixHasOptionsViewGONEViewVISIBLE);
            this.prefixSpinner.setVisibility(accountInfoPrefixHasOptionsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.suffixInput, accountInfoSuffixValue);
            this.suffixInput.setVisibility(accountInfoSuffixHasOptionsViewGONEViewVISIBLE);
            this.suffixSpinner.setVisibility(accountInfoSuffixHasOptionsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.taxInput, accountInfoTaxValue);
            this.taxInput.setVisibility(accountInfoIsTaxVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                AccountInfoResponseData accountInfo = this.accountInfo;
                AccountInfoHandler handler = this.handler;
                // The date click needs both a handler and a model, because it reads the model's
                // date format. If either is null the click is ignored.
                if (handler != null && accountInfo != null) {
                    handler.onDateClick(view, accountInfo.getDateFormat());
                }
                break;
            }
            case 2: {
                AccountInfoResponseData accountInfo = this.accountInfo;
                AccountInfoHandler handler = this.handler;
                // Submit needs only a handler. It passes the model as it stands, which is null if
                // no model has been bound. A source id other than 1 or 2 does nothing.
                if (handler != null) {
                    handler.onSubmitClick(view, accountInfo);
                }
                break;
            }
        }
    }
}
