package com.lorvilia.mobikul.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.BaseActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;

/**
 * <h1>ErrorHandler</h1>
 * Error handler for API calls.
 * @category Helper
 */
public class ErrorHandler {

    /**
     * Handles the different types of errors thrown by API calls.
     * @param throwable Throwable object
     * @param context context of the caller activity
     */
    public static void handleError(
            Throwable throwable,
            Activity context
    ) {

        // Don't handle error if activity has been destroyed
        if (context == null) {
            // A null activity ends handling before any UI work; past this point the context must
            // be a BaseActivity for the dialog cast.
            return;
        }

        // Dismiss loading dialog
        LoadingHelper.dismissDialog(((BaseActivity) context).sweetAlertDialog);

        // Log throwable
        throwable.printStackTrace();

        // Notify user about the error at ui with snackbar
        if (throwable instanceof SocketTimeoutException) {
            // This check must stay ahead of the IOException branch, because SocketTimeoutException
            // is an IOException and would otherwise land there.
            SnackbarHelper.showSnackbar(
                    context,
                    context.getString(R.string.error_request_timeout)
            ).show();
        } else if (throwable instanceof IOException) {
            // Other I/O failures with a live connection are reported as timeouts; only a missing
            // network gets the no-network message.
            if (isNetworkAvailable(context)) {
                SnackbarHelper.showSnackbar(
                        context,
                        context.getString(R.string.error_request_timeout)
                ).show();
            } else {
                SnackbarHelper.showSnackbar(
                        context,
                        context.getString(R.string.error_no_network)
                ).show();
            }
        } else {
            // Any throwable that is not an IOException gets the generic request-failed message.
            SnackbarHelper.showSnackbar(
                    context,
                    context.getString(R.string.error_request_failed)
            ).show();
        }
    }

    /**
     * Checks if any type of network is available.
     * @param context context of the caller activity
     * @return true if any network is available, false otherwise
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network and an active but disconnected one both count as unavailable.
            return !(connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected());
        } else {
            // A null context is treated as connected.
            return true;
        }
    }

    /**
     * Checks if response object is valid or not.
     * @param context context of the caller activity
     * @param response response object to be validated
     * @param showSnackbarOnNullResponse flag to tell method if it should display
     *                                   a snackbar when response object turns
     *                                   out to be null
     * @return true if response object is valid, false otherwise
     */
    public static boolean isResponseValid(
            Activity context,
            Response response,
            boolean showSnackbarOnNullResponse
    ) {
        // A missing or finishing activity makes the response invalid without touching the UI.
        if (context == null || context.isFinishing()) {
            return false;
        }
        // A null response, a null body or a body whose toString is empty are all invalid; the
        // loading dialog is hidden in each case.
        if (response == null || response.body() == null || response.body().toString().isEmpty()) {
            LoadingHelper.hideLoadingDialog(context);
            if (showSnackbarOnNullResponse) {
                // The null-response snackbar reuses the timeout message.
                SnackbarHelper.showSnackbar(
                        context,
                        context.getString(R.string.error_request_timeout)
                ).show();
            }
            return false;
        }
        return true;
    }

}
