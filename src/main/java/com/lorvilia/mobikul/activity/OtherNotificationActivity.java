/*
 * Fetches one notification's content by id and binds it into a layout with a WebView.
 * loadNotification sets up the action bar, reads the id and the fromNotification flag from the
 * intent, sets the WebView's default font size, shows a blocking progress dialog and enqueues
 * notificationCallback. A response code of 3 stores the returned auth key and repeats the request.
 * Other codes close the dialog and bind the body. A null body or a transport failure closes the
 * dialog and shows a snackbar. Back from a notification launch opens the home page in a cleared
 * task.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.WebViewBinding;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.MobikulApplication;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.notification.OtherNotificationResponseData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show Other Notification.
 */
public class OtherNotificationActivity extends BaseActivity {

    private WebViewBinding binding;
    /**
     * Held as a String to match the request argument. It is set once before the first request and
     * reused by every retry.
     */
    private String notificationId;
    /**
     * Stays false unless the intent carries the extra. Only onBackPressed reads it.
     */
    private boolean fromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_notification);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_notification);
        loadNotification();
    }

    private retrofit2.Callback<OtherNotificationResponseData> notificationCallback = new retrofit2.Callback<OtherNotificationResponseData>() {
        @Override
        public void onResponse(Call<OtherNotificationResponseData> call, Response<OtherNotificationResponseData> response) {
            // A missing body is routed to onFailure with the response message, which closes the
            // dialog and shows the snackbar.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Code 3: save the returned key and send the same request again with the same id. The
            // dialog stays open.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class)
                        .getOtherNotificationData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                                "YOUR_API_PASSWORD", notificationId)
                        .enqueue(notificationCallback);
            } else {
                sweetAlertDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());  // Set fresh auth token
                // Hands the whole body to the layout. No executePendingBindings call follows, so
                // the view updates on the next binding pass.
                binding.setData(response.body());
            }
        }

        @Override
        public void onFailure(Call<OtherNotificationResponseData> call, Throwable t) {
            sweetAlertDialog.dismiss();
            t.printStackTrace();
            AppUtils.createSnackbar(OtherNotificationActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    private void loadNotification() {
        showBackButton(true);
        showHomeButton(true);
        setActionbarTitle(getResources().getString(R.string.title_activity_other_notification));
        // Read before the request is sent. The id comes as an int (NotificationClickHandler); a
        // missing extra gives "0".
        notificationId = String.valueOf(getIntent().getIntExtra("notificationId", 0));

        sweetAlertDialog = new SweetAlertDialog(OtherNotificationActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        if (getIntent().hasExtra("fromNotification")) {
            fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        }
        // Sets the WebView's default font size before any content arrives.
        binding.webView.getSettings().setDefaultFontSize(16);

        ApiClient.getRetrofit().create(ApiInterface.class)
                .getOtherNotificationData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                        "YOUR_API_PASSWORD", notificationId)
                .enqueue(notificationCallback);
    }

    /**
     * Method to set Back button Action.
     */
    @Override
    public void onBackPressed() {
        // When opened from a notification, back starts the home page with the task cleared instead
        // of returning to the caller.
        if (fromNotification) {
            Intent i = new Intent(this, ((MobikulApplication) getApplication()).getHomePageClass());
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }
}
