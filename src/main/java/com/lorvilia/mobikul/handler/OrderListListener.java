package com.lorvilia.mobikul.handler;

import android.content.Intent;
import android.view.View;

import com.lorvilia.mobikul.activity.OrderDetailActivity;

/**
 * A row of the order list opens that order; the reorder flag goes along so the detail screen can
 * offer reordering.
 */
public class OrderListListener {

    public void openOrderDetail(View view, String incrementId, boolean canReorder) {
        Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
        intent.putExtra("incrementId", incrementId);
        intent.putExtra("canReorder", canReorder);
        view.getContext().startActivity(intent);
    }
}
