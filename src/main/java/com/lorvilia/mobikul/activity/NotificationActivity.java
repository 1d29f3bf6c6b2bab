/*
 * Fetches the store's notification list over Retrofit and shows it in a RecyclerView, or swaps in
 * an empty-state fragment when the list comes back empty. onCreate inflates the layout and calls
 * loadNotifications, which sets up the action bar, shows a blocking progress dialog and enqueues
 * the request with the shared callback. The callback and loadNotifications share the inherited
 * sweetAlertDialog field: the request path opens it and each outcome of the callback closes or
 * replaces it. A response code of 3 saves the returned auth key and resends the same request
 * through the same callback, so the dialog stays up across the retry.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.NotificationListAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.ActivityNotificationBinding;
import com.lorvilia.mobikul.fragment.EmptyFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.notification.NotificationResponseData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show Notifications List.
 */
public class NotificationActivity extends BaseActivity {

    /**
     * Set once in onCreate before any request goes out, so the callback can always reach
     * notificationRecyclerView through it.
     */
    private ActivityNotificationBinding binding;
    /**
     * Built only when a non-empty list arrives, so it stays null on the empty-state path.
     */
    private NotificationListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // Must come after setContentView, because the callback writes into binding when the
        // response lands.
        loadNotifications();
    }

    /**
     * One object serves the first request and every retry, since the code-3 branch enqueues this
     * same callback again. Each retried response goes through the full validity check once more.
     */
    private retrofit2.Callback<NotificationResponseData> callback = new retrofit2.Callback<NotificationResponseData>() {
        @Override
        public void onResponse(Call<NotificationResponseData> call, Response<NotificationResponseData> response) {
            // An invalid response closes the progress dialog and shows an error dialog instead,
            // then stops here. None of the list handling below runs.
            if (!ErrorHandler.isResponseValid(NotificationActivity.this, response, false)) {
                sweetAlertDialog.dismiss();
                sweetAlertDialog = new SweetAlertDialog(NotificationActivity.this, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setContentText(getResources().getString(R.string.error_please_try_again));
                sweetAlertDialog.setTitleText(getResources().getString(R.string.error_request_failed));
                sweetAlertDialog.setCanceledOnTouchOutside(false);
                sweetAlertDialog.showCancelButton(true);
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // Confirm dismisses the error dialog and rebuilds the activity, so
                        // onCreate runs again and a fresh request starts with a new progress
                        // dialog.
                        sweetAlertDialog.dismiss();
                        recreate();
                    }
                });
                sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // Cancel only closes the dialog, leaving the screen without a list or an
                        // empty state.
                        sweetAlertDialog.dismiss();
                    }
                });
                sweetAlertDialog.show();
                return;
            }

            // Code 3: store the key the server sent and repeat the request with it, keeping the
            // progress dialog open. No list is read from this body.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).
                        getNotificationsList(SessionManager.getInstance().getAuthKey(),
                                "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                                DeviceInfo.getStoreId(NotificationActivity.this), AppUtils.getScreenWidth(),
                                getResources().getDisplayMetrics().density).enqueue(callback);
            } else {
                sweetAlertDialog.dismiss();
                if (ErrorHandler.isResponseValid(NotificationActivity.this, response, false)) {
                    SessionManager.getInstance().setAuthKey(response.body().getAuthKey());  // Set fresh auth token
                    // A list of size 0 takes the else branch and shows the empty-state fragment.
                    // Any other size fills the recycler view with a vertical LinearLayoutManager.
                    if (response.body().getNotificationList().size() != 0) {
                        binding.notificationRecyclerView.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
                        adapter = new NotificationListAdapter(NotificationActivity.this, response.body().getNotificationList());
                        binding.notificationRecyclerView.setAdapter(adapter);
                    } else {
                        // Replaces the whole content view (android.R.id.content) with
                        // EmptyFragment, tagged by its class name, so the recycler view is covered
                        // rather than emptied.
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(android.R.id.content,
                                EmptyFragment.newInstance(R.drawable.ic_vector_empty_notification,
                                        getString(R.string.empty_notification),
                                        getString(R.string.visit_later_to_check_your_notification)),
                                EmptyFragment.class.getSimpleName());
                        fragmentTransaction.commit();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<NotificationResponseData> call, Throwable t) {
            // Network and conversion failures only close the progress dialog and show a snackbar.
            // There is no retry dialog on this path.
            sweetAlertDialog.dismiss();
            t.printStackTrace();
            AppUtils.createSnackbar(NotificationActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    private void loadNotifications() {
        showBackButton(true);
        showHomeButton(true);
        setActionbarTitle(getResources().getString(R.string.title_activity_notification));
        // Overwrites the inherited sweetAlertDialog field. Whatever this field holds when a result
        // arrives is what the callback dismisses.
        sweetAlertDialog = new SweetAlertDialog(NotificationActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        // Not cancellable, so back cannot close it while loading. Only the callback closes it.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        // Sends the auth key, the store id, the screen width and the display density. The retry in
        // the callback sends the same arguments.
        ApiClient.getRetrofit().create(ApiInterface.class).getNotificationsList(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                DeviceInfo.getStoreId(this), AppUtils.getScreenWidth(),
                getResources().getDisplayMetrics().density).enqueue(callback);
    }
}
