/*
 * Loads the customer's address book and shows it. onStart sends a request through Retrofit, and
 * the shared callback either stores a refreshed auth key and asks again, or binds the response and
 * fills addressList with an AddressAdapter built from the additional addresses. addressBookCall
 * holds the one request in flight, so a new load and onStop can cancel it, and onFailure ignores
 * calls cancelled that way. The fragment passes itself to the adapter as its listener, and
 * onRefresh reloads the whole list.
 */
package com.lorvilia.mobikul.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.AddressAdapter;
import com.lorvilia.mobikul.databinding.AddressBookBinding;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.handler.AddressBookHandler;
import com.lorvilia.mobikul.handler.BillingAddressListener;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.address.AddressBookResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressBookFragment extends Fragment implements BillingAddressListener.Listener{

    private AddressBookBinding binding;
    /**
     * Holds only the most recent request; loadAddressBook cancels it before replacing it, and
     * onStop cancels it so no late reply is bound after the fragment stops.
     */
    private Call<AddressBookResponseData> addressBookCall;
    public static AddressBookFragment newInstance() {
        return  new AddressBookFragment();
    }

    private final Callback<AddressBookResponseData> addressBookCallback = new Callback<AddressBookResponseData>() {
        @Override
        public void onResponse(@NonNull Call<AddressBookResponseData> call, @NonNull Response<AddressBookResponseData> response) {
            // Retrofit leaves the body null for non-2xx replies, so these go to onFailure with the
            // HTTP status message.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3: the auth key was refreshed, so the request is sent again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                loadAddressBook();
            } else {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                binding.setAddressBook(response.body());
                binding.executePendingBindings();

                // Every successful load builds a new layout manager and adapter, so a refresh
                // replaces the list instead of updating it in place.
                binding.addressList.setLayoutManager(new LinearLayoutManager(getContext()));
                AddressAdapter adapter = new AddressAdapter(getContext(), response.body().getAdditionalAddress() , AddressBookFragment.this);
                binding.addressList.setAdapter(adapter);
            }
        }

        @Override
        public void onFailure(@NonNull Call<AddressBookResponseData> call, @NonNull Throwable t) {
            // A call cancelled by loadAddressBook or onStop ends here; returning early keeps that
            // from being reported as an error.
            if (call.isCanceled()) {
                return;
            }
            t.printStackTrace();
            ErrorHandler.handleError(t, getActivity());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_address, container, false);
        binding.setHandler(new AddressBookHandler(getContext()));
        return binding.getRoot();
    }

    private void loadAddressBook(){

        // Cancelling first keeps at most one address-book request active, whether onStart, the
        // code-3 retry or onRefresh started it.
        if (addressBookCall != null) {
            addressBookCall.cancel();
        }
        addressBookCall = ApiClient.getRetrofit().create(ApiInterface.class)
                .getAddressBookData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getLanguageCode(getContext()), DeviceInfo.getStoreId(getContext()));
        addressBookCall.enqueue(addressBookCallback);

    }

    @Override
    public void onStart() {
        super.onStart();
        loadAddressBook();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (addressBookCall != null) {
            addressBookCall.cancel();
        }
    }

    @Override
    public void onRefresh() {
        loadAddressBook();
    }
}
