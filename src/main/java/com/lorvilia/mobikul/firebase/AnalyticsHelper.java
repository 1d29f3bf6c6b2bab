/*
 * Sends shopping and sign-up events to Firebase Analytics through static methods, so no instance
 * is ever created. Each method gets the FirebaseAnalytics instance for the given context and logs
 * a standard Firebase event. The parameters come from one shared Bundle builder that turns the
 * numeric id into a string.
 */
package com.lorvilia.mobikul.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * <h1>AnalyticsHelper</h1>
 * Reports shopping events to the analytics service.
 * @category Firebase
 */
public class AnalyticsHelper {

    public static void logAddToCart(Context context, int productId, String productName) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, getItemBundle(productId, productName));
    }

    public static void logAddToWishlist(Context context, int productId, String productName) {
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, getItemBundle(productId, productName));
    }

    /**
     * The sign-up event reuses the item bundle to carry the customer id and name, then adds a
     * fixed sign-up method.
     */
    public static void logSignUpEvent(Context context, int customerId, String customerName) {
        Bundle bundle = getItemBundle(customerId, customerName);
        bundle.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, "email");
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    /**
     * The id is sent as text, so 42 becomes "42".
     */
    private static Bundle getItemBundle(int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        return bundle;
    }
}
