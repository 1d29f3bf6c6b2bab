/*
 * Shows the sign-in form. After the view is inflated, onActivityCreated binds a new SignInData
 * built from the context, plus a sign-in handler that the application creates for this fragment.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.databinding.SignInBindingBase;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.model.customer.signin.SignInData;

/**
 * A simple {@link Fragment} subclass.
 */

public class SignInFragment extends Fragment {

    /**
     * Other code can reach the sign-in views through this field; it stays null until onCreateView
     * runs.
     */
    public SignInBindingBase binding;

    public SignInFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SignInData data = new SignInData(getContext());
        binding.setSignInData(data);
        // The cast requires the activity's application to be a MobikulApplication. Each activity
        // creation binds a fresh data object and a fresh handler.
        binding.setSignInHandler(((MobikulApplication) getActivity().getApplication()).getSignInHandler(getContext(), this));
    }
}
