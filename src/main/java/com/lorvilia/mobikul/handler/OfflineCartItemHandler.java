/*
 * Deletes one offline cart row by its table row id through the hosting activity's data helper.
 * When that activity is the offline cart screen, it also removes the row from that screen's list.
 * The context must be a BaseActivity, or the cast fails.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;
import com.lorvilia.mobikul.model.offlineCart.OfflineCartItem;

public class OfflineCartItemHandler {
    private Context context;
    public OfflineCartItemHandler(Context context){
        this.context= context;
    }

    public void removeItem(View view, OfflineCartItem offlineCartItem){
        int rowIndex = offlineCartItem.getTable_row_id();
        ((BaseActivity)context).offlineDataHelper.deleteItem(rowIndex);
        if (((Activity)context) instanceof OfflineCartActivity) {
            ((OfflineCartActivity)context).removeItem(offlineCartItem.getTable_row_id());
        }
    }
}
