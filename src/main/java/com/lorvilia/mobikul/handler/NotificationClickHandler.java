/*
 * Marks a tapped notification as read, refreshes the app badge, and then opens the screen that
 * matches the notification's type string. The badge store is opened, updated and closed before any
 * navigation, so the read state is saved even when the type matches no case and nothing opens.
 * Product and category notifications pass their identifiers and names as extras, while "other" and
 * "custom" pass only the notification id.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lorvilia.mobikul.activity.NewProductActivity;
import com.lorvilia.mobikul.activity.OtherNotificationActivity;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.BadgeCountStore;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.model.notification.NotificationList;

public class NotificationClickHandler {

    private final Context context;

    public NotificationClickHandler(Context context) {
        this.context = context;
    }

    /**
     * The view is used only to reach the application object for the catalog screen class in the
     * category and custom cases; every other call uses the stored context.
     */
    public void onNotificationClick(View view, NotificationList item) {
        BadgeCountStore badgeCountStore = new BadgeCountStore(context);
        // The store keys read state by the id as text; for example, id 42 is marked as "42".
        badgeCountStore.markAsRead(String.valueOf(item.getId()));
        badgeCountStore.close();
        // Runs after the store is closed, so the badge is recomputed from the saved read state.
        AppUtils.updateBadgeCount(context);
        Intent intent;
        // A null type throws NullPointerException from the String switch, and an unknown type
        // falls through to default with no screen opened.
        switch (item.getNotificationType()) {
            case "product":
                intent = new Intent(context, NewProductActivity.class);
                intent.putExtra("productId", item.getProductId());
                intent.putExtra("productName", item.getProductName());
                context.startActivity(intent);
                break;
            case "category":
                intent = new Intent(context, ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
                intent.putExtra("categoryId", item.getCategoryId());
                intent.putExtra("categoryName", item.getCategoryName());
                Log.d("DEBUG", "onClickNotification: " + item.getCategoryId());
                Log.d("DEBUG", "onClickNotification: " + item.getCategoryName());
                context.startActivity(intent);
                break;
            case "other":
                intent = new Intent(context, OtherNotificationActivity.class);
                intent.putExtra("notificationId", item.getId());
                context.startActivity(intent);
                break;
            case "custom":
                intent = new Intent(context, ((MobikulApplication) view.getContext().getApplicationContext()).getCatalogActivityClass());
                intent.putExtra("notificationId", item.getId());
                context.startActivity(intent);
                break;

            default:
                // do nothing
                break;
        }
    }

}
