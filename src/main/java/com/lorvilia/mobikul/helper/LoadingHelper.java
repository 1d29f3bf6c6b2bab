package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.lorvilia.mobikul.activity.BaseActivity;

/**
 * <h1>LoadingHelper</h1>
 * Closes the loading dialog an activity shows while a request runs.
 * @category Helper
 */
public class LoadingHelper {

    /**
     * Dismisses the dialog when it is showing; a null dialog is ignored.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached from its activity.
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses the loading dialog of the activity, when it is a BaseActivity.
     */
    public static void hideLoadingDialog(Activity activity) {
        if (activity instanceof BaseActivity) {
            dismissDialog(((BaseActivity) activity).sweetAlertDialog);
        }
    }

    /**
     * Same as hideLoadingDialog for any context; contexts that are not activities show none.
     */
    public static void hideLoading(Context context) {
        if (context instanceof Activity) {
            hideLoadingDialog((Activity) context);
        }
    }
}
