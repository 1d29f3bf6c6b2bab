/*
 * Turns the item type of an end-drawer row into an action. Types 1 to 6 each start one screen from
 * the stored context, type 7 asks the home screen to sign out, and any other value does nothing.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.activity.AccountInfoActivity;
import com.lorvilia.mobikul.activity.CustomerDashboardActivity;
import com.lorvilia.mobikul.activity.HomeActivity;
import com.lorvilia.mobikul.activity.MyDownloadsActivity;
import com.lorvilia.mobikul.activity.NotificationActivity;
import com.lorvilia.mobikul.activity.OfflineCartActivity;
import com.lorvilia.mobikul.activity.WishlistActivty;

/**
 * Rows of the end drawer (the account menu). The item type of a row names the screen it opens, or
 * the sign-out; type 999 is the section header, which has no click.
 */
public class NavDrawerClickListener {

    /**
     * onItemClick compares the row's item type with these values, so the drawer has to build its
     * rows with the same numbers. The switch also needs them to stay compile-time constants.
     */
    public static final int TYPE_DASHBOARD = 1;
    public static final int TYPE_ACCOUNT_INFO = 2;
    public static final int TYPE_WISHLIST = 3;
    public static final int TYPE_DOWNLOADS = 4;
    public static final int TYPE_NOTIFICATIONS = 5;
    public static final int TYPE_OFFLINE_CART = 6;
    public static final int TYPE_SIGN_OUT = 7;

    /**
     * Starts every screen; for sign-out it is also cast to HomeActivity.
     */
    private final Context context;

    public NavDrawerClickListener(Context context) {
        this.context = context;
    }

    public void onItemClick(int itemType) {
        switch (itemType) {
            case TYPE_DASHBOARD:
                context.startActivity(new Intent(context, CustomerDashboardActivity.class));
                break;
            case TYPE_ACCOUNT_INFO:
                context.startActivity(new Intent(context, AccountInfoActivity.class));
                break;
            case TYPE_WISHLIST:
                context.startActivity(new Intent(context, WishlistActivty.class));
                break;
            case TYPE_DOWNLOADS:
                context.startActivity(new Intent(context, MyDownloadsActivity.class));
                break;
            case TYPE_NOTIFICATIONS:
                context.startActivity(new Intent(context, NotificationActivity.class));
                break;
            case TYPE_OFFLINE_CART:
                context.startActivity(new Intent(context, OfflineCartActivity.class));
                break;
            // Sign-out works only when the listener was built with a HomeActivity context; any
            // other context makes this cast throw ClassCastException.
            case TYPE_SIGN_OUT:
                ((HomeActivity) context).signOut();
                break;
            default:
                // do nothing
                break;
        }
    }
}
