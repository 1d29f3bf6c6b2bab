/*
 * Shows a dialog for resetting a password, with the form bound to a SignInForgetPasswordData built
 * from the email passed into newInstance. A ForgetPasswordHandler receives the context and this
 * fragment's dialog, so the bound form actions can reach both.
 */
package com.lorvilia.mobikul.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.ForgetPasswordBaseBinding;
import com.lorvilia.mobikul.handler.ForgetPasswordHandler;
import com.lorvilia.mobikul.model.customer.signin.SignInForgetPasswordData;

public class ForgotPasswordFragment extends DialogFragment {

    /**
     * The email is stored in the arguments Bundle, so the value outlives re-creation of the
     * fragment.
     */
    public static ForgotPasswordFragment newInstance(String email) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle extras = new Bundle();
        extras.putString("email", email);
        fragment.setArguments(extras);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ForgetPasswordBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_forgot_password, container, false);
        // Reads the email stored by newInstance; creating the fragment any other way leaves
        // getArguments without it.
        binding.setData(new SignInForgetPasswordData(getArguments().getString("email")));
        binding.setHandler(new ForgetPasswordHandler(getContext(),getDialog()));
        return binding.getRoot();
    }
}
