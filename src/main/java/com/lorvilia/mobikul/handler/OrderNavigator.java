/*
 * Stateless navigation for order screens, where both methods start activities from the tapped
 * view's context. The order detail screen receives the increment id and the reorder flag as
 * extras.
 */
package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.OrderDetailActivity;
import com.lorvilia.mobikul.helper.MobikulApplication;

public class OrderNavigator {

    public void openHome(View view) {
        Intent homeIntent = new Intent(view.getContext(), ((MobikulApplication) view.getContext().getApplicationContext()).getHomeActivityClass());
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so the home
        // screen becomes the only screen and Back leaves the app.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        view.getContext().startActivity(homeIntent);
    }

    public void openOrderDetail(View view, String incrementId, boolean canReorder) {
        Intent orderDetailIntent = new Intent(view.getContext(), OrderDetailActivity.class);
        orderDetailIntent.putExtra("incrementId", incrementId);
        orderDetailIntent.putExtra("canReorder", canReorder);
        view.getContext().startActivity(orderDetailIntent);
    }

}
