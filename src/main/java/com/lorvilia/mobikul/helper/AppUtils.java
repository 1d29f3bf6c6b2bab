/*
 * Stateless static helpers for small screen chores: styling dialogs and snackbars, opening and
 * closing the soft keyboard, badges, dates, density and a phone pattern. Each method works only on
 * the Context, View or Activity passed in. The ones that touch views must run on the main thread.
 */
package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.speech.RecognizerIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.malabarcentral.app.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * General utility class usefull of the necessary methods
 */
public class AppUtils {
    /**
     * Reads the system resources, so no Context is needed; the width is in pixels for the current
     * orientation.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    /** Gives a shown confirm dialog's button the app's small rounded style (the dialog must be shown first). */
    public static void styleDialogButton(Context context, SweetAlertDialog dialog, int buttonId) {
        // The height is a dimension resource already in pixels. The margins and padding below are
        // raw pixels, so they do not scale with screen density.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) context.getResources().getDimension(R.dimen.contextual_icon_dimens));
        buttonLayoutParams.setMargins(15, 5, 15, 5);
        dialog.findViewById(buttonId).setLayoutParams(buttonLayoutParams);
        dialog.findViewById(buttonId).setPadding(30, 20, 30, 20);
        dialog.findViewById(buttonId).setBackground(context.getResources().getDrawable(R.drawable.btn_custom_style_small_radius));
    }

    /**
     * Builds the snackbar but does not show it; the caller must call show().
     */
    public static Snackbar createSnackbar(Activity activity, String msg) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        ViewGroup group = (ViewGroup) snackbar.getView();
        group.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.snackbar_background));
        ((TextView) group.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        // The snackbar is anchored on the window's content frame, so it sits in that FrameLayout;
        // that is why these params can be cast and set to bottom center.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) group.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        group.setLayoutParams(layoutParams);
        snackbar.setAction("Undo", null);
        snackbar.setActionTextColor(Color.RED);
        return snackbar;
    }

    /**
     * Focus comes first so that the soft keyboard opens for this view.
     */
    public static void requestFocusAndShowKeyboard(View view) {
        view.requestFocus();
        if (!isHardwareKeyboardAttached(view)) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    private static boolean isHardwareKeyboardAttached(View view) {
        // Any keyboard type other than KEYBOARD_NOKEYS counts as attached, including
        // KEYBOARD_UNDEFINED.
        return view.getContext().getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    public static void hideKeyboard(Context context) {
        // Contexts that are not an Activity are ignored, and nothing happens.
        if (context instanceof Activity) {
            hideSoftKeyboard((Activity) context);
        }
    }

    public static boolean isSpeechRecognitionAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        return activities.size() > 0;
    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // With nothing focused, getCurrentFocus() is null; the exception is caught below and
            // only logged, so the call does nothing. HIDE_NOT_ALWAYS leaves open a keyboard the
            // user opened explicitly.
            if (activity.getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playAnimation(View view, int previousAdapterResourceId, int resourceId, Context context) {
        // The animation plays only when the previous id is 0 or more; -1 skips it.
        if (previousAdapterResourceId > -1) {
            view.startAnimation(AnimationUtils.loadAnimation(context, resourceId));
        }
    }

    public static void showSpinnerError(Spinner spinner, String error) {
        View selectedView = spinner.getSelectedView();
        // Only a TextView selection can show the error. The error replaces the shown text in red
        // without touching the adapter's data, and performClick then opens the dropdown for a new
        // choice.
        if (selectedView != null && selectedView instanceof TextView) {
            spinner.requestFocus();
            TextView selectedTextView = (TextView) selectedView;
            selectedTextView.setTextColor(Color.RED);
            selectedTextView.setText(error);
            spinner.performClick();
        }
    }

    public static void updateBadgeCount(Context context) {
        try {
            // The badge is the size of the stored id list, so three stored ids give a badge of 3.
            // The store is closed before the launcher call, so it is released even when that call
            // throws.
            BadgeCountStore store = new BadgeCountStore(context);
            List<String> idList = store.getIds();
            store.close();
            ShortcutBadger.applyCountOrThrow(context.getApplicationContext(), idList.size());
        } catch (ShortcutBadgeException e) {
            e.printStackTrace();
        }
    }

    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {

        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_menu_badge);
        // Reusing the layer's existing BadgeDrawable keeps one badge per icon; any other drawable
        // in that layer is replaced by a new one.
        if (reuse != null && reuse instanceof BadgeDrawable)
            badge = (BadgeDrawable) reuse;
        else
            badge = new BadgeDrawable(context);

        badge.setCount(String.valueOf(count));
        // mutate() gives this icon its own drawable state, so other views sharing the same icon
        // resource keep their own badge.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_menu_badge, badge);
    }


    public static String formatDate(String pattern, int year,int month,int day) {
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        // Starting from the epoch drops the current clock time, so only the given date varies. The
        // month is zero-based as in Calendar, so month 0 prints as 01 under the default MM/dd/yy
        // pattern.
        calendar.setTimeInMillis(0);
        calendar.set(year, month, day);
        Date date = calendar.getTime();

        if (pattern == null) {
            pattern = "MM/dd/yy";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }

    /**
    * Convert the dp value to pixel according to the screen density
    * */
    public static float dpToPx(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the scale factor: 480 dpi gives 3.0, so 10 dp becomes 30 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Needs ten digits starting with 6 to 9, optionally after "+91" or a single "0". A
        // ten-digit number starting with 9 passes with or without a prefix, while one starting
        // with 5 fails. A null number throws NullPointerException.
        String contactNumberPattern = "^((\\+91)?|[0]?)[6-9]\\d{9}$"; // Pattern matching for +91
        return (phoneNumber.matches(contactNumberPattern));
    }

}
