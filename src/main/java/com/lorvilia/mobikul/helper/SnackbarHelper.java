package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.malabarcentral.app.R;

/**
 * <h1>SnackbarHelper</h1>
 * Helper class to display snackbar.
 * @category Helper
 */
public class SnackbarHelper {

    /**
     * Creates a snackbar with the default color.
     * @param context context of the caller activity
     * @param message message to be displayed inside the snackbar
     * @return snackbar object
     */
    public static Snackbar showSnackbar(Activity context, String message) {
        // Zero means no colour was given; showColoredSnackbar then uses the default background.
        return showColoredSnackbar(
                context,
                message,
                0
        );
    }

    /**
     * Creates a snackbar with the specified color.
     * @param context context of the caller activity
     * @param message message to be displayed inside the snackbar
     * @param bgColorResId optional custom background color resource id
     * @return snackbar object
     */
    public static Snackbar showColoredSnackbar(Activity context, String message, int bgColorResId) {

        // Define the default background color
        if (bgColorResId == 0) {
            // Zero is never a valid resource id, so it serves as the unset marker.
            bgColorResId = R.color.snackbar_background;
        }

        // Create snackbar
        Snackbar snackbar = Snackbar.make(
                context.findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG
        );

        // Customize style
        ViewGroup group = (ViewGroup) snackbar.getView();
        group.setBackgroundColor(ContextCompat.getColor(
                context.getApplicationContext(),
                bgColorResId
        ));
        ((TextView) group.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        // The cast holds only when the snackbar's parent supplies FrameLayout params; other
        // parents make it throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) group.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        group.setLayoutParams(layoutParams);
        // With a null listener the support library hides the action, so the "Undo" label does not
        // appear.
        snackbar.setAction("Undo", null);
        snackbar.setActionTextColor(Color.RED);

        return snackbar;

    }

}
