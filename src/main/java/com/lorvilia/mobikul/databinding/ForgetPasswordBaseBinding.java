/*
 * Holds the one view a subclass maps, the email EditText, in a public final field so callers can
 * read the typed address directly. The subclass implements both setters and fills the two
 * protected fields that its bindings read.
 */
package com.lorvilia.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

import com.lorvilia.mobikul.handler.ForgetPasswordHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInForgetPasswordData;

/**
 * Base for the forgot-password dialog: the email input plus the handler and the request data,
 * which the subclass binds.
 */
public abstract class ForgetPasswordBaseBinding extends ViewDataBinding {

    public final EditText emailInput;
    protected ForgetPasswordHandler handler;
    protected SignInForgetPasswordData forgetPasswordData;

    protected ForgetPasswordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        EditText emailInput) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
    }

    public abstract void setHandler(ForgetPasswordHandler handler);

    public abstract void setData(SignInForgetPasswordData forgetPasswordData);
}
