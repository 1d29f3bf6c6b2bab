/*
 * Collects the address form into one JSON object and sends it to the shop's save-address request.
 * onClickSubmit checks the first street line, builds the JSON into the addressData field, shows a
 * progress dialog that cannot be cancelled, and enqueues the request with the shared
 * saveAddressCallback. On response code 3 the callback stores the returned auth key and sends the
 * same addressData again, leaving the dialog up. Any other reply dismisses the dialog and either
 * finishes the activity or shows the shop's message. Because context is cast to Activity, the
 * handler must be built with an Activity.
 */
package com.lorvilia.mobikul.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.databinding.AddressFormBinding;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.customer.address.AddressData;
import com.lorvilia.mobikul.model.customer.address.AddressFormResponseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the address form, a new address (address id 0) or an edited one. The text fields are bound
 * two-way to the AddressData; street lines, country and state are read from their views. A saved
 * address closes the form, and the address book reloads when it shows again.
 */
public class AddressFormHandler {

    private final Context context;
    private final AddressFormBinding binding;
    /**
     * Sent unchanged with the first save and with every resend.
     */
    private final int addressId;
    /**
     * JSON text built once per submit and kept here, so a code-3 resend repeats the exact body
     * without reading the form again.
     */
    private String addressData;
    /**
     * Created in onClickSubmit and dismissed by the callback, so the callback relies on a submit
     * having run first.
     */
    private SweetAlertDialog progressDialog;

    private final Callback<BaseModel> saveAddressCallback = new Callback<BaseModel>() {
        @Override
        public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
            // A reply with no body, such as a non-2xx status, takes the failure path, with the
            // HTTP status message as the exception text.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                // The new key is stored first, so the resend's getAuthKey() reads it.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                ApiClient.getRetrofit().create(ApiInterface.class).saveAddress(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getCustomerId(context), addressId, addressData).enqueue(saveAddressCallback);
            } else {
                progressDialog.dismiss();
                // Non-retry replies also carry an auth key, and it is kept whether or not the save
                // succeeded.
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    ((Activity) context).finish();
                } else {
                    // On a refusal the form stays open with its values, so the user can correct it
                    // and submit again.
                    SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                    dialog.setTitleText(context.getString(R.string.something_went_wrong)).setContentText(response.body().getMessage()).show();
                    // The confirm button is styled after show(), once the dialog has its views.
                    AppUtils.styleDialogButton(context, dialog, R.id.confirm_button);
                }
            }
        }

        @Override
        public void onFailure(Call<BaseModel> call, Throwable throwable) {
            throwable.printStackTrace();
            progressDialog.dismiss();
            // The form stays open on a network failure, and nothing is retried automatically.
            AppUtils.createSnackbar((Activity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    public AddressFormHandler(Context context, AddressFormBinding binding, int addressId) {
        this.context = context;
        this.binding = binding;
        this.addressId = addressId;
    }

    /**
     * The floating save button does what the submit button does.
     */
    public void onClickFab() {
        // performClick runs the submit button's bound handler, so the save goes through the same
        // validation and progress steps.
        binding.submitBtn.performClick();
    }

    public void onClickSubmit(View view, AddressFormResponseData data) {
        // Assumes the street list's adapter is a StreetAddressAdapter; another adapter type fails
        // the cast.
        StreetAddressAdapter streetAdapter = (StreetAddressAdapter) binding.streetRecyclerView.getAdapter();
        // Only the first street line is checked here; later lines may be empty and are still sent.
        if (!streetAdapter.isFirstStreetValidated()) {
            AppUtils.createSnackbar((Activity) context, context.getString(R.string.msg_fill_req_field)).show();
            return;
        }
        try {
            // If building the JSON throws, the submit stops: no dialog is shown and nothing is
            // sent.
            addressData = buildAddressJson(data, streetAdapter).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        AppUtils.hideKeyboard(context);
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        // The user cannot close the dialog, so it stays up until the callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiClient.getRetrofit().create(ApiInterface.class).saveAddress(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getCustomerId(context), addressId, addressData).enqueue(saveAddressCallback);
    }

    /**
     * Text fields come from the bound AddressData; prefix comes from the response data; street,
     * country, state and the default flags come from the views.
     */
    private JSONObject buildAddressJson(AddressFormResponseData data, StreetAddressAdapter streetAdapter) throws JSONException {
        AddressData address = data.getAddressData();
        JSONObject addressJson = new JSONObject();
        addressJson.put("prefix", data.getPrefixValue());
        addressJson.put("firstname", address.getFirstname());
        addressJson.put("middlename", address.getMiddlename());
        addressJson.put("lastname", address.getLastname());
        addressJson.put("suffix", address.getSuffix());
        addressJson.put("company", address.getCompany());
        addressJson.put("telephone", address.getTelephone());
        addressJson.put("fax", address.getFax());
        // One array entry per adapter row, in row order, empty rows included; for example, rows
        // "12 Main St" and "Flat 4" give ["12 Main St","Flat 4"].
        JSONArray street = new JSONArray();
        for (int line = 0; line < streetAdapter.getItemCount(); line++) {
            street.put(streetAdapter.getStreetValue(line));
        }
        addressJson.put("street", street);
        addressJson.put("city", address.getCity());
        addressJson.put("postcode", address.getPostcode());
        // The spinner position indexes getCountryData(), so the spinner's items must be in the
        // same order; for example, position 2 sends the third country's id.
        int countryPosition = binding.countrySpinner.getSelectedItemPosition();
        addressJson.put("country_id", data.getCountryData().get(countryPosition).getCountryId());
        // A country with a state list takes the picked state; otherwise the typed region is sent.
        if (data.isHasStateData()) {
            // The state spinner's position indexes the state list of the country chosen above.
            addressJson.put("region_id", data.getCountryData().get(countryPosition).getStates().get(binding.stateSpinner.getSelectedItemPosition()).getRegionId());
        } else {
            addressJson.put("region", address.getRegion());
        }
        // Each checkbox is sent as 1 when checked and 0 otherwise.
        addressJson.put("default_billing", binding.defaultBillingCb.isChecked() ? 1 : 0);
        addressJson.put("default_shipping", binding.defaultShippingCb.isChecked() ? 1 : 0);
        return addressJson;
    }
}
