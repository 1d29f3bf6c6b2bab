/*
 * Binds the forgot-password layout in both directions. The email field shows the email from a
 * SignInForgetPasswordData and writes each edit back into it, while taps on the submit and back
 * views go to a ForgetPasswordHandler. Setters set dirty bits and request a rebind, and
 * executeBindings consumes those bits. The click listeners and the text watcher are attached only
 * on a full rebind. onClick reads the handler and the data at tap time, so the submit handler gets
 * whatever email the data holds at that moment.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilia.mobikul.generated.callback.ClickHandler;
import com.lorvilia.mobikul.handler.ForgetPasswordHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInForgetPasswordData;

public class ForgetPasswordBinding extends ForgetPasswordBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id, so mapBindings fills all four slots without an id table.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;

    private final TextView submitView;

    private final TextView backView;

    private final View.OnClickListener submitClickListener;

    private final View.OnClickListener backClickListener;

    /**
     * Runs on each edit of emailInput and copies the text into the current data object. An edit
     * made while no data object is set is dropped, not kept for later.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handler
            String email = TextViewBindingAdapter.getTextString(emailInput);

            SignInForgetPasswordData forgetPasswordData = ForgetPasswordBinding.this.forgetPasswordData;
            boolean requiresForgetPasswordDataSetData = forgetPasswordData != null;

            if (requiresForgetPasswordDataSetData) {
                // Don't set anything if binding hasn't set up forgetPasswordData object yet

                // Set the value
                forgetPasswordData.setEmail(email);
            }
        }
    };

    /**
     * Bit 0x1 marks the handler, 0x2 the data and 0x4 a full rebind. The initial -1 is replaced
     * with 0x4 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // With a local field count of 0 the data object is not observed. Changes made inside it
        // reach the screen only when setData is called again.
        super(bindingComponent, root, 0, (EditText) views[1]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.submitView = (TextView) views[2];
        this.submitView.setTag(null);
        this.backView = (TextView) views[3];
        this.backView.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);

        this.submitClickListener = new ClickHandler(this, 1);
        this.backClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(ForgetPasswordHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setData(SignInForgetPasswordData forgetPasswordData) {
        // Setting the data sets bit 0x2, and 0x2 & 0x6 is nonzero, so the next pass writes the new
        // object's email into the input. A null object writes null.
        this.forgetPasswordData = forgetPasswordData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String forgetPasswordDataEmail = null;
        ForgetPasswordHandler handler = this.handler;
        SignInForgetPasswordData forgetPasswordData = this.forgetPasswordData;

        // Mask 0x6 covers the data bit and the full-rebind bit. A handler change alone sets only
        // 0x1, which matches neither mask, so the views are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            if (forgetPasswordData != null) {
                // read forgetPasswordData.email
                forgetPasswordDataEmail = forgetPasswordData.getEmail();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitView.setOnClickListener(submitClickListener);
            this.backView.setOnClickListener(backClickListener);
            // The three plain text callbacks are passed as null, so only emailListener is
            // attached. It never changes, so it is set only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    emailListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, forgetPasswordDataEmail);
        }
    }



    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // handler
                ForgetPasswordHandler handler = this.handler;
                // forgetPasswordData
                SignInForgetPasswordData forgetPasswordData = this.forgetPasswordData;

                // Submit is ignored until both the handler and the data are set. The email comes
                // from the data object, which emailListener keeps in step with the input.
                boolean handlerRequiresForgetPasswordDataEmail = (handler != null) && (forgetPasswordData != null);
                if (handlerRequiresForgetPasswordDataEmail) {
                    handler.onClickSubmit(callbackArg_0, forgetPasswordData.getEmail());
                }
                break;
            }
            case 2: {
                // handler
                ForgetPasswordHandler handler = this.handler;

                // Back needs only the handler.
                boolean handlerRequiresNoData = handler != null;
                if (handlerRequiresNoData) {
                    handler.onClickBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

}
