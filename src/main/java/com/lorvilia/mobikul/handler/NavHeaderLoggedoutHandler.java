package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorvilia.mobikul.activity.LoginAndSignUpActivity;

/**
 * Header of the end drawer for a guest. Sign in is started for a result from the header fragment;
 * a successful sign-in rebuilds the screen so the drawer shows the customer's header and menu.
 */
public class NavHeaderLoggedoutHandler {

    private static final int REQUEST_CODE_SIGN_IN = 1;

    private final Fragment fragment;

    public NavHeaderLoggedoutHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClickSignIn(View view) {
        fragment.startActivityForResult(new Intent(view.getContext(), LoginAndSignUpActivity.class), REQUEST_CODE_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SIGN_IN && resultCode == Activity.RESULT_OK && fragment.getActivity() != null) {
            fragment.getActivity().recreate();
        }
    }
}
