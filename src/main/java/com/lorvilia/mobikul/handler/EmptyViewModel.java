package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.helper.MobikulApplication;

/**
 * Action of the empty-state screen: "continue shopping" goes back to a fresh home screen.
 */
public class EmptyViewModel {

    public void onActionClick(View view) {
        Intent homeIntent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getHomeActivityClass());
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(homeIntent);
    }
}
