/*
 * Loads the address form for a new address (id 0) or for the address being edited, then fills it
 * in. onCreate reads the id, shows a modal progress dialog and calls requestAddressForm.
 * addressFormCallback stores the response in formData, which the binding, the spinners and
 * AddressFormHandler all read and change, so spinner picks are written straight into that shared
 * object. The three spinners are set up only after formData is assigned, and the state list
 * depends on the country picked.
 */
package com.lorvilia.mobikul.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.AddressFormBinding;
import com.lorvilia.mobikul.handler.AddressFormHandler;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.ErrorHandler;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.customer.address.AddressData;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;
import com.lorvilia.mobikul.model.customer.address.CountryData;
import com.lorvilia.mobikul.model.customer.address.StateData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity to add an address (no "addressId" extra) or edit the address with the given id. The
 * shop sends the form settings with the address; AddressFormHandler saves it.
 */
public class NewAddressActivity extends BaseActivity {

    private AddressFormBinding binding;
    private AddressFormResponseData formData;
    /**
     * A value of 0 means a new address; any other value is sent to the shop and handed to
     * AddressFormHandler.
     */
    private int addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_address);
        // A missing extra yields 0, the new-address case.
        addressId = getIntent().getIntExtra("addressId", 0);
        showBackButton(true);
        setActionbarTitle(getString(addressId == 0 ? R.string.title_activity_new_address : R.string.title_activity_edit_address));
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorAccent));
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        requestAddressForm();
    }

    private void requestAddressForm() {
        // The address id goes with the auth key and the store and customer ids; 0 is sent for a
        // new address.
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getAddressFormData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD",
                        DeviceInfo.getStoreId(this), DeviceInfo.getCustomerId(this), addressId)
                .enqueue(addressFormCallback);
    }

    private final retrofit2.Callback<AddressFormResponseData> addressFormCallback = new retrofit2.Callback<AddressFormResponseData>() {
        @Override
        public void onResponse(Call<AddressFormResponseData> call, Response<AddressFormResponseData> response) {
            if (!ErrorHandler.isResponseValid(NewAddressActivity.this, response, true)) {
                sweetAlertDialog.dismiss();
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The fresh key is stored before the call is repeated, which leaves the dialog
                // showing.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                requestAddressForm();
            } else {
                sweetAlertDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // formData is shared from here on: the binding shows it and the spinner listeners
                // write picks into it.
                formData = response.body();
                binding.setData(formData);
                binding.setHandler(new AddressFormHandler(NewAddressActivity.this, binding, addressId));
                binding.streetRecyclerView.setLayoutManager(new LinearLayoutManager(NewAddressActivity.this));
                binding.streetRecyclerView.setNestedScrollingEnabled(false);
                // The adapter gets the saved street lines and the street line count from the
                // response.
                binding.streetRecyclerView.setAdapter(new StreetAddressAdapter(NewAddressActivity.this,
                        formData.getAddressData().getStreet(), formData.getStreetLineCount()));
                setupPrefixSpinner();
                setupSuffixSpinner();
                setupCountrySpinner();
                // This applies the new data and handler at once rather than on the next frame,
                // before the user can touch the form.
                binding.executePendingBindings();
            }
        }

        @Override
        public void onFailure(Call<AddressFormResponseData> call, Throwable t) {
            sweetAlertDialog.dismiss();
            ErrorHandler.handleError(t, NewAddressActivity.this);
        }
    };

    /**
     * The prefix options, when the shop has them, with a blank first entry; the picked one is the
     * prefix sent.
     */
    private void setupPrefixSpinner() {
        // When the shop sends no prefix options, the spinner is left without an adapter.
        if (!formData.isPrefixHasOptions()) {
            return;
        }
        final List<String> prefixList = new ArrayList<>();
        // The blank first entry lets the user choose no prefix; picking it stores an empty string.
        prefixList.add("");
        prefixList.addAll(formData.getPrefixOptions());
        binding.prefixSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, prefixList));
        // indexOf returns -1 for a value not in the list and 0 for a blank value, so only a real
        // option is preselected. For example, options Mr and Ms with the value Ms give the list
        // blank, Mr, Ms and select position 2.
        if (prefixList.indexOf(formData.getPrefixValue()) > 0) {
            binding.prefixSpinner.setSelection(prefixList.indexOf(formData.getPrefixValue()));
        }
        binding.prefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                formData.setPrefixValue(prefixList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Same as the prefix, for the suffix of the address.
     */
    private void setupSuffixSpinner() {
        if (!formData.isSuffixHasOptions()) {
            return;
        }
        final List<String> suffixList = new ArrayList<>();
        suffixList.add("");
        suffixList.addAll(formData.getSuffixOptions());
        binding.suffixSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, suffixList));
        // Unlike the prefix, the current suffix is read from and written to the address data, not
        // to formData itself.
        if (suffixList.indexOf(formData.getAddressData().getSuffix()) > 0) {
            binding.suffixSpinner.setSelection(suffixList.indexOf(formData.getAddressData().getSuffix()));
        }
        binding.suffixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                formData.getAddressData().setSuffix(suffixList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The countries, the address's own one selected. Picking a country shows its state list, or the
     * typed region when it has none.
     */
    private void setupCountrySpinner() {
        List<String> countryNames = new ArrayList<>();
        // This stays 0, the first country, when no country id matches the address's country.
        int countryPosition = 0;
        for (int i = 0; i < formData.getCountryData().size(); i++) {
            CountryData country = formData.getCountryData().get(i);
            countryNames.add(country.getName());
            // A null country id is skipped, and if several countries match, the last one wins.
            if (country.getCountryId() != null && country.getCountryId().equals(formData.getAddressData().getCountryId())) {
                countryPosition = i;
            }
        }
        binding.countrySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, countryNames));
        binding.countrySpinner.setSelection(countryPosition);
        // This guards showStates, which indexes the country list and would fail on an empty one.
        if (countryNames.size() > 0) {
            showStates(countryPosition);
        }
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each pick rebuilds the state list for the chosen position.
                showStates(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showStates(int countryPosition) {
        List<StateData> states = formData.getCountryData().get(countryPosition).getStates();
        // A null state list and an empty one both count as none.
        boolean hasStates = states != null && states.size() > 0;
        // The flag is set before the early return, so a country without states also clears it.
        formData.setHasStateData(hasStates);
        if (!hasStates) {
            return;
        }
        AddressData address = formData.getAddressData();
        List<String> stateNames = new ArrayList<>();
        int statePosition = 0;
        for (int i = 0; i < states.size(); i++) {
            stateNames.add(states.get(i).getName());
            // Region ids are compared with ==. State 0 is kept when none matches, and the last
            // match wins.
            if (states.get(i).getRegionId() == address.getRegionId()) {
                statePosition = i;
            }
        }
        binding.stateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, stateNames));
        binding.stateSpinner.setSelection(statePosition);
    }
}
