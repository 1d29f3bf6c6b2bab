/*
 * Loads the signed-in customer's downloadable products and lists them. onCreate shows a modal
 * progress dialog and calls requestDownloads, whose Retrofit call returns to downloadsCallback.
 * The callback either retries, shows an empty page, or fills the RecyclerView with a
 * DownloadsAdapter. The dialog stays open across retries and closes on an invalid response, on a
 * failure, or on the final answer.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.DownloadsAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.DownloadableBinding;
import com.lorvilia.mobikul.fragment.EmptyFragment;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.downloadable.DownloadableProductListData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show the customer's downloadable products; a row downloads its file or opens its
 * order (DownloadClickHandler).
 */
public class MyDownloadsActivity extends BaseActivity {

    private DownloadableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_my_downloads));
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        // The dialog is not cancelable, so the user cannot dismiss it while the request runs; only
        // the callback closes it.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestDownloads();
    }

    private void requestDownloads() {
        // Each call, including a retry, reads the auth key from SessionManager afresh and sends it
        // with the store and customer ids.
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getMyDownloadsList(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(this), DeviceInfo.getCustomerId(this))
                .enqueue(downloadsCallback);
    }

    private final retrofit2.Callback<DownloadableProductListData> downloadsCallback = new retrofit2.Callback<DownloadableProductListData>() {
        @Override
        public void onResponse(Call<DownloadableProductListData> call, Response<DownloadableProductListData> response) {
            if (!ErrorHandler.isResponseValid(MyDownloadsActivity.this, response, true)) {
                sweetAlertDialog.dismiss();
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The new key is saved before the retry so the repeated request carries it, and
                // the dialog is left open.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestDownloads();
            } else {
                sweetAlertDialog.dismiss();
                // Every final valid response also refreshes the stored auth key.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().getDownloadsList().size() == 0) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // The empty page replaces the whole content view and is tagged with the
                    // EmptyFragment class name. The early return leaves the list without an
                    // adapter.
                    fragmentTransaction.replace(android.R.id.content,
                            EmptyFragment.newInstance(R.drawable.ic_vector_empty_downloads, getString(R.string.empty_downloads),
                                    getString(R.string.downloads_appear_here)),
                            EmptyFragment.class.getSimpleName());
                    fragmentTransaction.commit();
                    return;
                }
                // This is reached only when there is at least one download.
                binding.downloadableList.setLayoutManager(new LinearLayoutManager(MyDownloadsActivity.this));
                binding.downloadableList.setAdapter(new DownloadsAdapter(MyDownloadsActivity.this, response.body().getDownloadsList()));
            }
        }

        @Override
        public void onFailure(Call<DownloadableProductListData> call, Throwable t) {
            sweetAlertDialog.dismiss();
            // When the call fails outright, the dialog closes first and then ErrorHandler reports
            // the throwable.
            ErrorHandler.handleError(t, MyDownloadsActivity.this);
        }
    };
}
