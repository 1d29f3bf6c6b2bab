/*
 * Runs the checkout billing and shipping form. onActivityCreated shows a blocking progress dialog
 * and fetches the form data; the callback keeps it in info, fills the address, prefix, suffix,
 * country and street-line views, copies account-level names and email into both halves and binds
 * info to the layout. Spinner listeners write each choice back into info, which the binding reads.
 * requestLocation records which half to fill, checks permission and listens on the network
 * provider, and onLocationChanged reverse-geocodes the first usable fix and hands it to
 * fillAddressFields. onDateSelected receives picked dates for either half.
 */
package com.lorvilia.mobikul.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.databinding.BillingShippingFormBinding;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.handler.BillingShippingHandler;
import com.lorvilia.mobikul.helper.AddressHelper;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingShippingFragment extends Fragment implements LocationListener, DatePickerFragment.DateSelectListener {


    /**
     * Reassigned by each requestLocation call, so later dismiss calls in the fetch callback or
     * onLocationChanged act on whichever dialog was created last.
     */
    public SweetAlertDialog progressDialog;
    /**
     * Null until the first reply with a code other than 3; the setup methods, spinner listeners,
     * onDateSelected and fillAddressFields all read it, so none of them may run before that reply.
     */
    public BillingShippingInfoData info;
    /**
     * Chooses the half that fillAddressFields writes: true fills the shipping fields, false the
     * billing fields.
     */
    public boolean useCurrentLocation = false;
    public BillingShippingFormBinding binding;
    /**
     * Set in requestLocation; onLocationChanged unregisters this fragment from it after a fix has
     * been handled.
     */
    private LocationManager locationManager;
    private Callback<BillingShippingInfoData> billingInfoCallback = new Callback<BillingShippingInfoData>() {
        @Override
        public void onResponse(@NonNull Call<BillingShippingInfoData> call, @NonNull Response<BillingShippingInfoData> response) {
            // Retrofit gives a null body for non-2xx replies; these are sent to onFailure with the
            // HTTP status message, which also dismisses the dialog.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // Response code 3: the auth key was refreshed, so the request is sent again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The retry reuses this callback with the newly stored key and leaves the progress
                // dialog showing until a reply with another code, or a failure, arrives.
                ApiClient.getRetrofit().create(ApiInterface.class)
                        .getBillingShippingInfoData(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(getContext()), DeviceInfo.getCurrencyCode(getContext()), DeviceInfo.getLanguageCode(getContext()))
                        .enqueue(billingInfoCallback);
            } else {
                // info is stored and given its context and address list before the address
                // spinners build adapters from getAddressList, and initCountryNameList runs before
                // the country spinners read getCountryNameList.
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                info = response.body();
                info.setContext(getContext());
                info.initAddressList();
                // Prefix and suffix spinners for both halves are built from the same shared option
                // lists in info.
                setupBillingAddressSpinner();
                setupShippingAddressSpinner();
                setupBillingPrefix();
                setupBillingSuffix();
                setupShippingPrefix();
                setupShippingSuffix();

                // Setup data for Country & State
                info.initCountryNameList();
                setupBillingCountrySpinner();
                setupShippingCountrySpinner();
                // response.body() is the same object as info, so the copied names and email are in
                // info before the binding at the end of this branch first reads it.
                copySharedFields(response.body());

                binding.billingStreetRv.setLayoutManager(new LinearLayoutManager(getContext()));
                // Both street lists start with no lines; the adapter also receives the street line
                // count from info.
                binding.billingStreetRv.setAdapter(new StreetAddressAdapter(getContext(), new ArrayList<String>(), info.getStreetLineCount()));
                setBillingStreetLines(new ArrayList<String>());

                binding.shippingStreetRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.shippingStreetRv.setAdapter(new StreetAddressAdapter(getContext(), new ArrayList<String>(), info.getStreetLineCount()));
                setShippingStreetLines(new ArrayList<String>());

                // Binding comes last so the layout reads info after spinners, street lists and
                // copied fields are all set up.
                binding.setBillingShippingInfo(info);
                binding.executePendingBindings();
            }
        }

        @Override
        public void onFailure(@NonNull Call<BillingShippingInfoData> call, @NonNull Throwable t) {
            // The snackbar call casts the context to CheckoutActivity, so this fragment expects
            // that activity as its host.
            progressDialog.dismiss();
            t.printStackTrace();
            AppUtils.createSnackbar((CheckoutActivity) getContext(), getString(R.string.error_request_failed)).show();
        }
    };

    public static BillingShippingFragment newInstance() {
        return new BillingShippingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_shipping, container, false);
        binding.setHandler(new BillingShippingHandler(getContext(), this, this));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch starts once the activity exists, behind a non-cancelable dialog that only the
        // fetch callback dismisses, so the form cannot be used before info is loaded.
        progressDialog = new SweetAlertDialog(getContext(), 5);
        progressDialog.setTitleText(getContext().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getRetrofit().create(ApiInterface.class)
                .getBillingShippingInfoData(SessionManager.getInstance().getAuthKey(),
                        "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(getContext()), DeviceInfo.getCurrencyCode(getContext()), DeviceInfo.getLanguageCode(getContext()))
                .enqueue(billingInfoCallback);
    }

    /**
     * Billing country uses billingCountrySpinner and billing state uses billingStateSpinner. Picking a country
     * rebuilds the state list only when that country has states. Otherwise only the flag changes,
     * and billingStateSpinner keeps its previous adapter.
     */
    private void setupBillingCountrySpinner() {
        // The country listener uses the spinner position as an index into getCountryData, so the
        // name list shown here is expected to be in the same order.
        binding.billingCountrySpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getCountryNameList()));
        binding.billingCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                info.setSelectedBillingCountryPosition(position);
                // Only a null states list means no states: an empty list still sets
                // hasBillingStateData to true and gives billingStateSpinner an empty adapter.
                if (info.getCountryData().get(position).getStates() != null) {
                    info.setHasBillingStateData(true);
                    // getStateNameList takes the country position, so the state names come from
                    // the country just chosen.
                    binding.billingStateSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, info.getStateNameList(position)));
                    // A fresh state listener is attached for each country with states, replacing
                    // the one set for the previous country.
                    binding.billingStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            info.setSelectedBillingStatePosition(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    info.setHasBillingStateData(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Same as the billing setup, but shipping country uses shippingCountrySpinner and shipping state uses
     * shippingStateSpinner.
     */
    private void setupShippingCountrySpinner() {
        binding.shippingCountrySpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getCountryNameList()));
        binding.shippingCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                info.setSelectedShippingCountryPosition(position);
                if (info.getCountryData().get(position).getStates() != null) {
                    info.setHasShippingStateData(true);
                    binding.shippingStateSpinner.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, info.getStateNameList(position)));
                    binding.shippingStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            info.setSelectedShippingStatePosition(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    info.setHasShippingStateData(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupBillingPrefix() {
        // All three checks must pass, so a hidden prefix, one without options, or an empty option
        // list leaves billingPrefixSpinner with no adapter and no listener.
        if (info.isIsPrefixVisible() && info.isPrefixHasOptions() && info.getPrefixOptions().size() > 0) {
            binding.billingPrefixSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getPrefixOptions()));
            binding.billingPrefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both the chosen text and its index go into info, so either can be read back
                    // later.
                    info.setBillingPrefixValue(parent.getSelectedItem().toString());
                    info.setBillingPrefixPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Same rule as the prefix: billing suffix uses billingSuffixSpinner and is set up only for a visible,
     * non-empty option list.
     */
    private void setupBillingSuffix() {
        if (info.isIsSuffixVisible() && info.isSuffixHasOptions() && info.getSuffixOptions().size() > 0) {
            binding.billingSuffixSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getSuffixOptions()));
            binding.billingSuffixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    info.setBillingSuffixValue(parent.getSelectedItem().toString());
                    info.setBillingSuffixPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Billing picks a saved address from billingAddressSpinner. Guests have no saved addresses, so the
     * new-address form is switched on for them.
     */
    private void setupBillingAddressSpinner() {
        binding.billingAddressSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getAddressList()));
        // DeviceInfo.isLoggedIn decides; for logged-in users the flag is left as the response set
        // it.
        if (!DeviceInfo.isLoggedIn(getContext())) {
            info.setShowNewAddressBillingForm(true);
        }
    }

    /**
     * Shipping uses shippingAddressSpinner. Guests are always shown the new-address form.
     */
    private void setupShippingAddressSpinner() {
        binding.shippingAddressSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getAddressList()));
        if (!DeviceInfo.isLoggedIn(getContext())) {
            info.setShowNewAddressShippingForm(true);
        }
    }

    private void setupShippingPrefix() {
        // Same three conditions as the billing prefix; picks go into the shipping prefix value and
        // position.
        if (info.isIsPrefixVisible() && info.isPrefixHasOptions() && info.getPrefixOptions().size() > 0) {
            binding.shippingPrefixSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getPrefixOptions()));
            binding.shippingPrefixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    info.setShippingPrefixValue(parent.getSelectedItem().toString());
                    info.setShippingPrefixPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Shipping suffix uses shippingSuffixSpinner, with the same visibility and non-empty conditions as the
     * billing suffix.
     */
    private void setupShippingSuffix() {
        if (info.isIsSuffixVisible() && info.isSuffixHasOptions() && info.getSuffixOptions().size() > 0) {
            binding.shippingSuffixSpinner.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, info.getSuffixOptions()));
            binding.shippingSuffixSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    info.setShippingSuffixValue(parent.getSelectedItem().toString());
                    info.setShippingSuffixPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Target 1 writes to billingDateInput and target 2 writes to shippingDateInput. Any other target is
     * ignored. The date is formatted with the server-supplied date format.
     */
    @Override
    public void onDateSelected(int year, int month, int date, int target) {
        if (target == 1) {
            binding.billingDateInput.setText(AppUtils.formatDate(info.getDateFormat(), year, month, date));
        } else if (target == 2) {
            binding.shippingDateInput.setText(AppUtils.formatDate(info.getDateFormat(), year, month, date));
        }
    }

    public void requestLocation(boolean useCurrentLocation) {
        // Stored first so that fillAddressFields, called later from onLocationChanged, knows which
        // half to fill.
        this.useCurrentLocation = useCurrentLocation;
        // Cancelable, unlike the fetch dialog, so the user can close it while no fix has arrived.
        progressDialog = new SweetAlertDialog(getContext(), 5);
        progressDialog.getProgressHelper().setBarColor(R.color.colorAccent);
        progressDialog.setTitleText(getString(R.string.please_wait));
        progressDialog.setCancelable(true);
        progressDialog.show();

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Without fine-location permission the request goes out with request code 1001, after a
        // toast when a rationale should be shown, and the method returns before registering for
        // updates, with the dialog still showing.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(getContext(), R.string.gps_access_needed_toast_msg, Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
            }
            return;
        }
        // With GPS off only a prompt is shown; updates are still requested, since they come from
        // the network provider rather than GPS.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDialog();
        }

        // Zero minimum time and distance ask for every update; onLocationChanged unregisters after
        // the first fix it fully handles.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    }

    /**
     * Not cancelable by back or outside touch: Yes opens the system location settings and No just
     * closes the dialog; no result is awaited.
     */
    private void showGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(R.string.GPS_alert).setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void onLocationChanged(Location location) {


        double lat = location.getLatitude();

        double lng = location.getLongitude();


        try {

            Log.d("location", lat + "-------" + lng);
            // Geocoder uses the device's default locale, so the returned names, such as the admin
            // area, come in that language before being looked up in the server's country and state
            // data.
            Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());

            // At most one address is requested; a null or empty result skips filling but still
            // goes on to the permission check and unregistering.
            List<Address> address = geocoder.getFromLocation(lat, lng, 1);

            if (address != null && !address.isEmpty()) {

                Address returnedAddress = address.get(0);

                fillAddressFields(returnedAddress);

            }
            // Permission is checked again here; if it was revoked, it is requested and the method
            // returns with the listener still registered and the dialog open.
            if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toast.makeText(getContext(), R.string.gps_access_needed_toast_msg, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
                }
                return;
            }
            // After one handled fix the dialog closes and updates stop, so the form is filled only
            // once per requestLocation call.
            progressDialog.dismiss();
            locationManager.removeUpdates(this);

        } catch (Exception e) {

            // Any failure, such as a geocoder IOException, is only logged, leaving the dialog open
            // and updates active so the next fix tries again.
            e.printStackTrace();

        }

    }

    public void fillAddressFields(Address returnedAddress) {
        if (useCurrentLocation) {
            // The admin area is stored as the free-text state value as well as used to pick a
            // state in the spinner below.
            info.setShippingStateValue(returnedAddress.getAdminArea());
            info.setShippingCity(returnedAddress.getLocality());
            info.setShippingPostCode(returnedAddress.getPostalCode());
            // A returned index of 0 leaves the country spinner as it is; the state lookup below
            // still uses countryPos, so with 0 it reads the states of the first entry in
            // getCountryData.
            int countryPos = AddressHelper.findCountryIndex(info.getCountryData(), returnedAddress.getCountryCode());
            if (countryPos != 0) {
                getBinding().shippingCountrySpinner.setSelection(countryPos);
            }
            if (info.getCountryData().get(countryPos).getStates() != null && info.getCountryData().get(countryPos).getStates().size() > 0) {
                // As with the country, a state index of 0 leaves the state spinner unchanged.
                int statePos = AddressHelper.findStateIndex(info.getCountryData().get(countryPos).getStates(), returnedAddress.getAdminArea());
                if (statePos != 0) {
                    binding.shippingStateSpinner.setSelection(statePos);
                }
            }
            List<String> address = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                if (i < info.getStreetLineCount()) {
                    address.add(returnedAddress.getAddressLine(i));
                }
            }
            // The shipping street adapter is replaced with these lines; with a street line count
            // of 0 the list stays empty.
            setShippingStreetLines(address);
            // After a shipping prefill, shippingLocationButton is disabled. A billing prefill disables
            // billingLocationButton instead.
            binding.shippingLocationButton.setEnabled(false);
        } else {
            // Billing mirrors the shipping branch field for field, writing into the billing
            // values, spinners and street list.
            info.setBillingStateValue(returnedAddress.getAdminArea());
            info.setBillingCity(returnedAddress.getLocality());
            info.setBillingPostCode(returnedAddress.getPostalCode());
            int countryPos = AddressHelper.findCountryIndex(info.getCountryData(), returnedAddress.getCountryCode());
            if (countryPos != 0) {
                getBinding().billingCountrySpinner.setSelection(countryPos);
            }
            if (info.getCountryData().get(countryPos).getStates() != null && info.getCountryData().get(countryPos).getStates().size() > 0) {
                int statePos = AddressHelper.findStateIndex(info.getCountryData().get(countryPos).getStates(), returnedAddress.getAdminArea());
                if (statePos != 0) {
                    binding.billingStateSpinner.setSelection(statePos);
                }
            }
            List<String> address = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                if (i < info.getStreetLineCount()) {
                    address.add(returnedAddress.getAddressLine(i));
                }
            }
            setBillingStreetLines(address);
            binding.billingLocationButton.setEnabled(false);
        }
        // Rebinding info pushes the city, post code and state values just written to the layout.
        binding.setBillingShippingInfo(info);
    }


    /**
     * Required by LocationListener; status and provider changes are not acted on here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public BillingShippingFormBinding getBinding() {
        return binding;
    }

    /**
     * Builds a new adapter from lines each time, so the rows shown come only from lines and info's
     * street line count; info must already be loaded.
     */
    private void setShippingStreetLines(List<String> lines) {
        binding.shippingStreetRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.shippingStreetRv.setAdapter(new StreetAddressAdapter(getContext(), lines, info.getStreetLineCount()));
    }

    private void setBillingStreetLines(List<String> lines) {
        binding.billingStreetRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.billingStreetRv.setAdapter(new StreetAddressAdapter(getContext(), lines, info.getStreetLineCount()));
    }

    /**
     * Copies each account-level field into both billing and shipping only when it is non-null and
     * non-empty, so a blank one leaves whatever per-address value the server sent; for example an
     * empty middle name keeps billingMiddleName and shippingMiddleName as received.
     */
    public void copySharedFields(BillingShippingInfoData response) {
        if (response.getFirstName() != null && !response.getFirstName().isEmpty()) {
            response.setBillingFirstName(response.getFirstName());
            response.setShippingFirstName(response.getFirstName());
        }
        if (response.getMiddleName() != null && !response.getMiddleName().isEmpty()) {
            response.setBillingMiddleName(response.getMiddleName());
            response.setShippingMiddleName(response.getMiddleName());
        }
        if (response.getLastName() != null && !response.getLastName().isEmpty()) {
            response.setBillingLastName(response.getLastName());
            response.setShippingLastName(response.getLastName());
        }
        if (response.getSuffixValue() != null && !response.getSuffixValue().isEmpty()) {
            response.setBillingSuffixValue(response.getSuffixValue());
            response.setShippingSuffixValue(response.getSuffixValue());
        }
        // For logged-in users both emails are overwritten with the stored customer email, whatever
        // the response carried.
        if (DeviceInfo.isLoggedIn(getContext())) {
            response.setBillingEmail(DeviceInfo.getCustomerEmail(getContext()));
            response.setShippingEmail(DeviceInfo.getCustomerEmail(getContext()));
        }
        if (response.getPrefixValue() != null && !response.getPrefixValue().isEmpty()) {
            response.setBillingPrefixValue(response.getPrefixValue());
            response.setShippingPrefixValue(response.getPrefixValue());
        }
    }
}
