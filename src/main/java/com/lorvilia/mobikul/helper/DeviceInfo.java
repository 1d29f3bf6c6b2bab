package com.lorvilia.mobikul.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * <h1>DeviceInfo</h1>
 * Reads the customer session ("customerPreference") and the chosen store ("storePreference")
 * kept in SharedPreferences, and the identity of this device.
 * @category Helper
 */
public class DeviceInfo {

    public static final String CUSTOMER_PREFERENCE = "customerPreference";
    public static final String STORE_PREFERENCE = "storePreference";

    private static final int DEFAULT_STORE_ID = 1;
    private static final String DEFAULT_STORE_CODE = "en";
    private static final String DEFAULT_CURRENCY_CODE = "";

    private static SharedPreferences getCustomerPreference(Context context) {
        return context.getSharedPreferences(CUSTOMER_PREFERENCE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getStorePreference(Context context) {
        return context.getSharedPreferences(STORE_PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * Editor of the named preference file; the caller applies or commits it.
     */
    public static SharedPreferences.Editor getSharedPreferenceEditor(Context context, String preferenceName) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
    }

    public static boolean isLoggedIn(Context context) {
        return getCustomerPreference(context).getBoolean("isLoggedIn", false);
    }

    /**
     * 0 when no customer is signed in (guest).
     */
    public static int getCustomerId(Context context) {
        return getCustomerPreference(context).getInt("customerId", 0);
    }

    public static String getCustomerName(Context context) {
        return getCustomerPreference(context).getString("customerName", "");
    }

    public static String getCustomerEmail(Context context) {
        return getCustomerPreference(context).getString("customerEmail", "");
    }

    public static String getCustomerProfileImage(Context context, String defaultValue) {
        return getCustomerPreference(context).getString("customerProfileImage", defaultValue);
    }

    public static String getCustomerBannerImage(Context context, String defaultValue) {
        return getCustomerPreference(context).getString("customerBannerImage", defaultValue);
    }

    /**
     * The token the server knows the signed-in customer by: the customer id, "0" for a guest.
     */
    public static String getCustomerToken(Context context) {
        return String.valueOf(getCustomerId(context));
    }

    /**
     * The cart (quote) the server made for this device; 0 until the first add to cart.
     */
    public static int getQuoteId(Context context) {
        return getCustomerPreference(context).getInt("quoteId", 0);
    }

    public static void setQuoteId(Context context, int quoteId) {
        getSharedPreferenceEditor(context, CUSTOMER_PREFERENCE).putInt("quoteId", quoteId).apply();
    }

    public static int getCartCount(Context context) {
        return getCustomerPreference(context).getInt("cartCount", 0);
    }

    public static void setCartCount(Context context, int cartCount) {
        getSharedPreferenceEditor(context, CUSTOMER_PREFERENCE).putInt("cartCount", cartCount).apply();
    }

    public static int getStoreId(Context context) {
        return getStorePreference(context).getInt("storeId", DEFAULT_STORE_ID);
    }

    public static void setStoreId(Context context, int storeId) {
        getSharedPreferenceEditor(context, STORE_PREFERENCE).putInt("storeId", storeId).apply();
    }

    public static String getStoreCode(Context context) {
        return getStorePreference(context).getString("storeCode", DEFAULT_STORE_CODE);
    }

    public static void setStoreCode(Context context, String storeCode) {
        getSharedPreferenceEditor(context, STORE_PREFERENCE).putString("storeCode", storeCode).apply();
    }

    /**
     * Each store view is one language, and its code is the language code ("en", "ar").
     */
    public static String getLanguageCode(Context context) {
        return getStoreCode(context);
    }

    public static String getCurrencyCode(Context context) {
        return getStorePreference(context).getString("currencyCode", DEFAULT_CURRENCY_CODE);
    }

    /**
     * The Android id of this device, "" where the platform gives none.
     */
    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId == null ? "" : deviceId;
    }

    /**
     * The store a request is made for, as sent in a form field.
     */
    public static String getStoreParam(Context context) {
        return String.valueOf(getStoreId(context));
    }
}
