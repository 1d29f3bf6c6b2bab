/*
 * Connects the sign-in screen's views to a SignInData model and a SignInClickHandler. Setters and
 * model property changes raise bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under a lock, recomputes only the values whose bits are set, and writes
 * them to the views. In the other direction, two InverseBindingListeners copy the typed username
 * and password back into the model, and five click listeners route through onClick, which reads
 * the current handler and model at click time. Listeners are attached only by a bind that follows
 * invalidateAll, which the constructor calls.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.SignInClickHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

/**
 * Binds the sign-in form to a SignInData and a SignInClickHandler. Each ClickHandler gets this
 * object and a numeric id, and onClick switches on that id.
 */
public class SignInFormBinding extends SignInBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two containers are found by id rather than by binding expressions, and they fill
        // slots 11 and 12 of the 13-slot array.
        sViewsWithIds.put(R.id.finger_print_login_container, 11);
        sViewsWithIds.put(R.id.manual_login_container, 12);
    }

    private final TextView usernameLabel;
    private final Button submitButton;
    private final View.OnClickListener resetClickListener;
    private final TextView usernameErrorView;
    private final TextView otpLoginText;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener fingerPrintClickListener;
    private final View.OnClickListener manualLoginClickListener;
    private final TextView passwordErrorView;
    private final EditText usernameInput;
    private final View.OnClickListener otpLoginClickListener;
    /**
     * Writes usernameInput's current text to signInData.setUsername. While no data object is set,
     * the typed text stays only in the view.
     */
    private InverseBindingListener usernameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String proxyValue = TextViewBindingAdapter.getTextString(usernameInput);
            SignInData signInData = SignInFormBinding.this.signInData;
            boolean variableSet = (null != signInData);
            if (variableSet) {
                signInData.setUsername(proxyValue);
            }
        }
    };
    /**
     * Copies passwordInput's text into signInData.setPassword. The text is dropped while no data
     * object is set.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String proxyValue = TextViewBindingAdapter.getTextString(passwordInput);
            SignInData signInData = SignInFormBinding.this.signInData;
            boolean variableSet = (null != signInData);
            if (variableSet) {
                signInData.setPassword(proxyValue);
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 marks the data object replaced or changed as a whole, 0x2 the
     * handler set, 0x4 and 0x8 model field ids 14 and 49, 0x10 and 0x20 field ids 28 and 94, and
     * 0x40 a full invalidation. Bits from 0x80 upward are added only to executeBindings' local
     * copy. The field starts with every bit set until the constructor's invalidateAll reduces it
     * to 0x40.
     */
    private long dirtyFlags = -1;

    private SignInFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the single observed variable, signInData, which setSignInData
        // registers as local field 0.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[7]
                , (RelativeLayout) bindings[11]
                , (ImageView) bindings[5]
                , (ScrollView) bindings[0]
                , (LinearLayout) bindings[12]
                , (EditText) bindings[4]
                , (Button) bindings[10]
        );
        this.fingerprintCheckBox.setTag(null);
        this.logoImage.setTag(null);
        this.scrollView.setTag(null);
        // Views not declared in SignInBindingBase are kept in this class's private fields; the
        // shared ones were already stored by the super call.
        this.usernameLabel = (TextView) bindings[1];
        this.usernameLabel.setTag(null);
        this.usernameInput = (EditText) bindings[2];
        this.usernameInput.setTag(null);
        this.usernameErrorView = (TextView) bindings[3];
        this.usernameErrorView.setTag(null);
        this.passwordErrorView = (TextView) bindings[6];
        this.passwordErrorView.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        this.otpLoginText = (TextView) bindings[9];
        this.otpLoginText.setTag(null);
        this.passwordInput.setTag(null);
        this.forgotPasswordButton.setTag(null);
        setRootTag(root);
        // Each id must match a case in onClick: 1 manual login, 2 fingerprint, 3 submit, 4
        // OTP, 5 reset.
        this.resetClickListener = new ClickHandler(this, 5);
        this.submitClickListener = new ClickHandler(this, 3);
        this.fingerPrintClickListener = new ClickHandler(this, 2);
        this.otpLoginClickListener = new ClickHandler(this, 4);
        this.manualLoginClickListener = new ClickHandler(this, 1);
        // This call must come after the click listeners are created, because the 0x40 bit it sets
        // makes the first executeBindings attach them to the views.
        invalidateAll();
    }

    public SignInFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 makes the next executeBindings attach every listener. It also matches the 0x41,
            // 0x4d and 0x71 masks, so all text, hint, visibility and error views are rewritten.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is waiting, including the handler-only 0x2 that leads to no
        // view write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSignInHandler(SignInClickHandler SignInHandler) {
        this.signInHandler = SignInHandler;
        synchronized (this) {
            // No view reads the handler. onClick fetches it at click time, so executeBindings
            // never tests 0x2 on its own.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // The rebind requested here sees only bit 0x2, which matches none of executeBindings'
        // masks, so no view is written.
        super.requestRebind();
    }

    @Override
    public void setSignInData(SignInData SignInData) {
        // The new object is registered as local field 0 before it is stored, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, SignInData);
        this.signInData = SignInData;
        synchronized (this) {
            // 0x1 matches every recompute mask, so replacing the object refreshes all texts, the
            // visibility and both error views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSignInData((SignInData) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id of the watched SignInData to a dirty bit. Id 0, the whole object, maps to
     * 0x1. Ids 14 and 49 map to 0x4 and 0x8, which feed only the username error. Ids 28 and 94 map
     * to 0x10 and 0x20, which feed only the password error. Unknown ids return false, so no rebind
     * is scheduled for them.
     */
    private boolean onChangeSignInData(SignInData SignInData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A change that arrives while views are
        // being written then sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInClickHandler signInHandler = this.signInHandler;
        // signInData is read once, so every value in this pass comes from the same object even if
        // setSignInData runs meanwhile.
        SignInData signInData = this.signInData;
        // Starts false because the username branch below assigns it only when signInData is
        // non-null.
        boolean signInDataUsernameValidated = false;
        int signInDataFingerPrintVisibility;
        String usernameLabelText;
        String usernameInputHint;
        boolean signInDataPasswordValidated;
        String signInDataPassword;
        String signInDataUsername;

        // 0x7d is every input bit except 0x2. A pass with only the handler bit takes the else
        // branch and then writes no view, since each write below is gated by 0x40, 0x41, 0x4d or
        // 0x71.
        if ((0x7dL & dirtyFlags) != 0) {
            // 0x41, meaning data replaced or full invalidation, drives the values that depend on
            // the whole object: the fingerprint visibility, the label, the hint and both input
            // texts. A null data object yields a hidden fingerprint box, the e-mail-only label and
            // hint, and null texts.
            long dirtyFlagsData = dirtyFlags & 0x41L;
            if (dirtyFlagsData != 0) {
                boolean signInDataFingerPrintEnable;
                boolean signInDataMobileLoginEnabled;
                if (signInData != null) {
                    signInDataFingerPrintEnable = signInData.isFingerPrintEnable();
                    signInDataMobileLoginEnabled = signInData.isMobileLoginEnabled();
                    signInDataPassword = signInData.getPassword();
                    signInDataUsername = signInData.getUsername();
                } else {
                    signInDataPassword = null;
                    signInDataUsername = null;
                    signInDataFingerPrintEnable = false;
                    signInDataMobileLoginEnabled = false;
                }
                if (dirtyFlagsData != 0) {
                    if (signInDataFingerPrintEnable) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (signInDataMobileLoginEnabled) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // GONE removes the checkbox from the layout instead of leaving an empty gap.
                signInDataFingerPrintVisibility = signInDataFingerPrintEnable ? View.VISIBLE : View.GONE;
                // mobile login allows a mobile number as well as an e-mail address
                usernameLabelText = signInDataMobileLoginEnabled
                        ? usernameLabel.getResources().getString(R.string.email_id_or_mobile_heading)
                        : usernameLabel.getResources().getString(R.string.email_address);
                // The hint follows the same mobile-login switch as the label, so both describe the
                // same accepted input.
                usernameInputHint = signInDataMobileLoginEnabled
                        ? usernameInput.getResources().getString(R.string.username_edit_text_hint)
                        : usernameInput.getResources().getString(R.string.username_edit_text_hint_only_email);
            } else {
                // These placeholders are never shown, because the same 0x41 test guards the view
                // writes below.
                usernameLabelText = null;
                usernameInputHint = null;
                signInDataPassword = null;
                signInDataUsername = null;
                signInDataFingerPrintVisibility = 0;
            }

            // 0x71 covers data replacement, field ids 28 and 94, and invalidation. For example, a
            // change to field 94 sets only 0x20, so this branch and the password error write run
            // while the 0x41 and 0x4d work is skipped.
            long dirtyFlagsPassword = dirtyFlags & 0x71L;
            if (dirtyFlagsPassword != 0) {
                if (signInData != null) {
                    signInDataPasswordValidated = signInData.isPasswordValidated();
                } else {
                    signInDataPasswordValidated = false;
                }
                if (dirtyFlagsPassword != 0) {
                    if (signInDataPasswordValidated) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                signInDataPasswordValidated = false;
            }

            // 0x4d covers data replacement, field ids 14 and 49, and invalidation.
            long dirtyFlagsUsername = dirtyFlags & 0x4dL;
            if (dirtyFlagsUsername != 0) {
                if (signInData != null) {
                    signInDataUsernameValidated = signInData.isUsernameValidated();
                }
                if (dirtyFlagsUsername != 0) {
                    if (signInDataUsernameValidated) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        } else {
            usernameLabelText = null;
            usernameInputHint = null;
            signInDataUsername = null;
            signInDataPassword = null;
            signInDataFingerPrintVisibility = 0;
            signInDataPasswordValidated = false;
        }
        // The username error string is fetched only when bit 0x2000 was set above, which happens
        // when the username was found not validated; otherwise it stays null.
        String signInDataUsernameError = (dirtyFlags & 0x2000L) != 0 && signInData != null ? signInData.getUsernameError() : null;
        String passwordErrorText;
        // The same rule as for the username: bit 0x200 is set only when the password was found not
        // validated.
        if ((dirtyFlags & 0x200L) != 0 && signInData != null) {
            passwordErrorText = signInData.getPasswordError();
        } else {
            passwordErrorText = null;
        }
        // Without a 0x71 bit the text is forced to null, and the password error write below is
        // skipped as well.
        long dirtyFlagsPasswordError = dirtyFlags & 0x71L;
        if (dirtyFlagsPasswordError != 0) {
            // a validated field shows a blank error text
            if (signInDataPasswordValidated) {
                passwordErrorText = " ";
            }
        } else {
            passwordErrorText = null;
        }
        long dirtyFlagsUsernameError = dirtyFlags & 0x4dL;
        // A validated username gives a single space, an unvalidated one gives getUsernameError(),
        // and without a 0x4d bit the value is null and not written.
        String usernameErrorText = dirtyFlagsUsernameError != 0 ? signInDataUsernameValidated ? " " : signInDataUsernameError : null;

        // Only invalidateAll sets 0x40, so listeners are attached on the first bind and again
        // after each invalidateAll; model changes never re-attach them.
        if ((dirtyFlags & 0x40) != 0) {
            this.fingerprintCheckBox.setOnClickListener(this.fingerPrintClickListener);
            // A click on the logo image goes to manual login, id 1.
            this.logoImage.setOnClickListener(this.manualLoginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.usernameListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.otpLoginText.setOnClickListener(this.otpLoginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.passwordListener);
            this.forgotPasswordButton.setOnClickListener(this.resetClickListener);
        }
        // Runs only when the data object is replaced or on full invalidation. Single-field events
        // for ids 14, 49, 28 and 94 therefore never overwrite what the user has typed.
        if ((dirtyFlags & 0x41) != 0) {
            this.fingerprintCheckBox.setVisibility(signInDataFingerPrintVisibility);
            TextViewBindingAdapter.setText(this.usernameLabel, usernameLabelText);
            this.usernameInput.setHint(usernameInputHint);
            TextViewBindingAdapter.setText(this.usernameInput, signInDataUsername);
            TextViewBindingAdapter.setText(this.passwordInput, signInDataPassword);
        }
        if (dirtyFlagsUsernameError != 0) {
            TextViewBindingAdapter.setText(this.usernameErrorView, usernameErrorText);
        }
        if (dirtyFlagsPasswordError != 0) {
            TextViewBindingAdapter.setText(this.passwordErrorView, passwordErrorText);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // signInHandler
                SignInClickHandler signInHandler = this.signInHandler;
                // signInHandler != null
                boolean signInHandlerJavaLangObjectNull = (signInHandler) != null;
                if (signInHandlerJavaLangObjectNull) {
                    signInHandler.onManualLoginClick(callbackView);
                }
                break;
            }
            case 2: {
                // signInHandler
                SignInClickHandler signInHandler = this.signInHandler;
                // signInHandler != null
                boolean signInHandlerJavaLangObjectNull = (signInHandler) != null;
                if (signInHandlerJavaLangObjectNull) {
                    signInHandler.onFingerPrintClick();
                }
                break;
            }
            case 3: {
                // signInHandler
                SignInClickHandler signInHandler = this.signInHandler;
                // signInData
                SignInData signInData = this.signInData;
                // signInHandler != null
                boolean signInHandlerJavaLangObjectNull = (signInHandler) != null;
                // signInData != null
                boolean signInDataJavaLangObjectNull = (signInData) != null;
                // signInHandler != null && signInData != null
                boolean handlerJavaLangObjectNullPresenterDataJavaLangObjectNull = (signInHandlerJavaLangObjectNull) && (signInDataJavaLangObjectNull);
                if (handlerJavaLangObjectNullPresenterDataJavaLangObjectNull) {
                    // The validation flags are passed through, not checked here, so the handler
                    // receives the click even when a field is invalid.
                    signInHandler.onSubmitClick(signInData.isUsernameValidated(), signInData.isPasswordValidated(), signInData.getUsername(), signInData.getPassword());
                }
                break;
            }
            case 4: {
                // signInHandler
                SignInClickHandler signInHandler = this.signInHandler;
                // signInData
                SignInData signInData = this.signInData;
                // signInHandler != null
                boolean signInHandlerJavaLangObjectNull = (signInHandler) != null;
                // signInData != null
                boolean signInDataJavaLangObjectNull = (signInData) != null;
                // signInHandler != null && signInData != null
                boolean handlerJavaLangObjectNullPresenterDataJavaLangObjectNull = (signInHandlerJavaLangObjectNull) && (signInDataJavaLangObjectNull);
                if (handlerJavaLangObjectNullPresenterDataJavaLangObjectNull) {
                    // Only the model's username is passed; the password plays no part in OTP
                    // login.
                    signInHandler.onOtpLoginClick(signInData.getUsername());
                }
                break;
            }
            case 5: {
                // signInHandler
                SignInClickHandler signInHandler = this.signInHandler;
                // signInHandler != null
                boolean signInHandlerJavaLangObjectNull = (signInHandler) != null;
                if (signInHandlerJavaLangObjectNull) {
                    signInHandler.onResetClick();
                }
                break;
            }
        }
    }
}
