/*
 * Fetches the store's search term list and shows it in a RecyclerView, setting the binding's
 * isEmpty flag for the layout to use. onCreate sets isEmpty to false before loading.
 * loadSearchTerms sets up the action bar, shows a blocking progress dialog and enqueues
 * termsCallback. A response code of 3 stores the returned key and repeats the request. Other codes
 * close the dialog and fill the list. Failures close the dialog and pass the error to
 * ErrorHandler.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.SearchTermsAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.SearchTermsBinding;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.search.SearchTermsResponseData;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to show search terms.
 */
public class SearchTermsActivity extends BaseActivity {

    private SearchTermsBinding binding;
    /**
     * Built only when the term list is non-empty, so it stays null otherwise.
     */
    private SearchTermsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_terms);
        binding.setIsEmpty(false);
        loadSearchTerms();
    }

    private retrofit2.Callback<SearchTermsResponseData> termsCallback = new retrofit2.Callback<SearchTermsResponseData>() {
        @Override
        public void onResponse(Call<SearchTermsResponseData> call, Response<SearchTermsResponseData> response) {
            // A missing body is routed to onFailure with the response message, so ErrorHandler
            // handles it and the dialog is closed.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Code 3: save the returned key and send the same request again through the same
            // callback. The dialog stays open.
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class)
                        .getSearchTermsList(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME",
                                "YOUR_API_PASSWORD", DeviceInfo.getStoreId(SearchTermsActivity.this))
                        .enqueue(termsCallback);
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                sweetAlertDialog.dismiss();
                // isEmpty is true only for a list of size 0. For example, 0 terms sets it true and
                // skips the adapter, while 5 terms sets it false and binds all five.
                binding.setIsEmpty(response.body().getTermList().size() == 0);
                if (response.body().getTermList().size() != 0) {
                    binding.searchTermsRecyclerView.setLayoutManager(new LinearLayoutManager(SearchTermsActivity.this));
                    adapter = new SearchTermsAdapter(SearchTermsActivity.this, response.body().getTermList());
                    binding.searchTermsRecyclerView.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onFailure(Call<SearchTermsResponseData> call, Throwable t) {
            sweetAlertDialog.dismiss();
            // ErrorHandler.handleError chooses the message for the failure. This screen shows no
            // snackbar of its own.
            ErrorHandler.handleError(t, SearchTermsActivity.this);
        }
    };

    private void loadSearchTerms() {
        showBackButton(true);
        showHomeButton(true);
        setActionbarTitle(getResources().getString(R.string.title_activity_search_terms));
        // Overwrites the inherited sweetAlertDialog field. The callback dismisses whatever this
        // field holds when the result arrives.
        sweetAlertDialog = new SweetAlertDialog(SearchTermsActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        ApiClient.getRetrofit().create(ApiInterface.class).getSearchTermsList(SessionManager.getInstance().getAuthKey(),
                "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(this)).enqueue(termsCallback);
    }
}
