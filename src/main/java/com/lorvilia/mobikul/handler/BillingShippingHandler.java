/*
 * Serves the buttons of the checkout's billing and shipping fragment. onClickContinue checks the
 * street lines of any new-address form, builds the billing and shipping JSON into two fields,
 * shows a progress dialog that cannot be cancelled, and calls sendBillingShippingData. That method
 * reads the fields each time it runs, so a code-3 retry resends identical data with the fresh auth
 * key. On success the reply's shipping-method list decides which checkout fragment is added next.
 * Views are read through fragment.binding, and context is cast to CheckoutActivity, so it must be
 * one.
 */
package com.lorvilia.mobikul.handler;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.malabarcentral.app.R;
import com.lorvilia.mobikul.activity.CheckoutActivity;
import com.lorvilia.mobikul.adapter.StreetAddressAdapter;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.fragment.DatePickerFragment;
import com.lorvilia.mobikul.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.helper.AppUtils;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.checkout.BillingShippingInfoData;
import com.lorvilia.mobikul.model.checkout.ShippingMethodInfoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checkout step 1. Opens the date picker and the current-location lookup of the form, and on
 * continue sends the billing and shipping addresses to the shop. The reply carries the shipping
 * methods, which open the shipping-method step; a cart with nothing to ship gets none and goes
 * straight to the payment-method step.
 */
public class BillingShippingHandler {

    private final Context context;
    private final BillingShippingFragment fragment;
    private final DatePickerFragment.DateSelectListener dateSelectListener;
    /**
     * Both hold JSON text from the last continue and are reused unchanged by the retry.
     */
    private String billingData;
    private String shippingData;
    /**
     * Created in onClickContinue and dismissed by the callback.
     */
    private SweetAlertDialog progressDialog;

    private final Callback<ShippingMethodInfoData> billingShippingCallback = new Callback<ShippingMethodInfoData>() {
        @Override
        public void onResponse(Call<ShippingMethodInfoData> call, Response<ShippingMethodInfoData> response) {
            // A reply with no body takes the failure path, with the HTTP status message as its
            // text.
            if (response.body() == null) {
                onFailure(call, new Exception(response.message()));
                return;
            }
            // response code 3 sends the same request again
            if (response.body().getResponseCode() == 3) {
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                // The resend reads the newly stored auth key and the same billingData and
                // shippingData.
                sendBillingShippingData();
            } else {
                progressDialog.dismiss();
                SessionManager.getInstance().setAuthKey(response.body().getAuthKey());
                if (response.body().isSuccess()) {
                    ShippingMethodInfoData shippingMethodInfo = response.body();
                    // The cast requires the hosting activity to be a CheckoutActivity.
                    FragmentTransaction transaction = ((CheckoutActivity) context).getSupportFragmentManager().beginTransaction();
                    // Both a null and an empty list count as nothing to ship; the payment step
                    // then gets an empty first argument and the reply's payment methods.
                    if (shippingMethodInfo.getShippingMethods() == null || shippingMethodInfo.getShippingMethods().isEmpty()) {
                        // The transaction uses add rather than replace, so step 1 stays underneath
                        // and back returns to it; the back-stack name is the class name plus
                        // "backstack", e.g. "PaymentMethodFragmentbackstack".
                        transaction.add(R.id.container, PaymentMethodFragment.newInstance("", shippingMethodInfo.getPaymentMethods()), PaymentMethodFragment.class.getSimpleName());
                        transaction.addToBackStack(PaymentMethodFragment.class.getSimpleName() + "backstack");
                    } else {
                        // The shipping step receives the whole reply rather than only its method
                        // list.
                        transaction.add(R.id.container, ShippingMethodFragment.newInstance(shippingMethodInfo), ShippingMethodFragment.class.getSimpleName());
                        transaction.addToBackStack(ShippingMethodFragment.class.getSimpleName() + "backstack");
                    }
                    transaction.commit();
                } else {
                    // A refusal keeps the user on step 1 and shows the shop's message.
                    AppUtils.createSnackbar((CheckoutActivity) context, response.body().getMessage()).show();
                }
            }
        }

        @Override
        public void onFailure(Call<ShippingMethodInfoData> call, Throwable throwable) {
            throwable.printStackTrace();
            progressDialog.dismiss();
            // The fragment is not changed, so the user can press continue again.
            AppUtils.createSnackbar((CheckoutActivity) context, context.getString(R.string.error_request_failed)).show();
        }
    };

    public BillingShippingHandler(Context context, BillingShippingFragment fragment, DatePickerFragment.DateSelectListener dateSelectListener) {
        this.context = context;
        this.fragment = fragment;
        this.dateSelectListener = dateSelectListener;
    }

    /**
     * Target 1 is the billing date field, target 2 the shipping one; the picked date comes back to
     * the fragment's onDateSelected.
     */
    public void onClickDate(View view, String date, int target) {
        // The picker is shown on the fragment's manager and gets the current date text and the
        // target number to pass back.
        DatePickerFragment.newInstance(dateSelectListener, date, target)
                .show(fragment.getFragmentManager(), DatePickerFragment.class.getSimpleName());
    }

    /**
     * Fills the shipping side (true) or the billing side (false) from the current location.
     */
    public void onClickCurrentLocation(View view, boolean isShipping) {
        fragment.requestLocation(isShipping);
    }

    public void onClickContinue(View view, BillingShippingInfoData info) {
        // Both adapters are read even when a side uses a saved address, because the JSON builders
        // receive them either way.
        StreetAddressAdapter billingStreetAdapter = (StreetAddressAdapter) fragment.binding.billingStreetRv.getAdapter();
        StreetAddressAdapter shippingStreetAdapter = (StreetAddressAdapter) fragment.binding.shippingStreetRv.getAdapter();
        // A side is checked only when its new-address form is shown; for example, a saved billing
        // address with a new shipping form whose first line is empty shows the snackbar and sends
        // nothing.
        if ((info.isShowNewAddressBillingForm() && !billingStreetAdapter.isFirstStreetValidated())
                || (info.isShowNewAddressShippingForm() && !shippingStreetAdapter.isFirstStreetValidated())) {
            AppUtils.createSnackbar((CheckoutActivity) context, context.getString(R.string.msg_fill_req_field)).show();
            return;
        }
        try {
            // Both objects are built before any request; if either throws, nothing is sent and no
            // dialog appears.
            billingData = buildBillingJson(info, billingStreetAdapter).toString();
            shippingData = buildShippingJson(info, shippingStreetAdapter).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        AppUtils.hideKeyboard(context);
        // Cannot be cancelled, so it stays up until the callback dismisses it.
        progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorAccent));
        progressDialog.setTitleText(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        sendBillingShippingData();
    }

    private void sendBillingShippingData() {
        // The auth key is read on every call, and the quote id identifies the cart being checked
        // out.
        ApiClient.getRetrofit().create(ApiInterface.class)
                .saveBillingShippingInfo(SessionManager.getInstance().getAuthKey(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD", DeviceInfo.getStoreId(context), DeviceInfo.getQuoteId(context), DeviceInfo.getCustomerId(context), billingData, shippingData)
                .enqueue(billingShippingCallback);
    }

    /**
     * A saved address is sent by its id; a new one field by field.
     */
    private JSONObject buildBillingJson(BillingShippingInfoData info, StreetAddressAdapter streetAdapter) throws JSONException {
        JSONObject billing = new JSONObject();
        // For a saved address, the spinner position indexes info.getAddress(), so the spinner must
        // list addresses in that order; newAddress 0 tells the shop to use addressId.
        if (!info.isShowNewAddressBillingForm()) {
            billing.put("addressId", info.getAddress().get(fragment.binding.billingAddressSpinner.getSelectedItemPosition()).getId());
            billing.put("newAddress", 0);
            return billing;
        }
        // newAddress 1 tells the shop to read the fields that follow instead of an id.
        billing.put("newAddress", 1);
        billing.put("prefix", info.getBillingPrefixValue());
        billing.put("firstname", info.getBillingFirstName());
        billing.put("middlename", info.getBillingMiddleName());
        billing.put("lastname", info.getBillingLastName());
        billing.put("suffix", info.getBillingSuffixValue());
        billing.put("email", info.getBillingEmail());
        billing.put("telephone", info.getBillingTelephone());
        billing.put("street", getStreetLines(streetAdapter));
        billing.put("city", info.getBillingCity());
        billing.put("postcode", info.getBillingPostCode());
        // The country position comes from the model, not from a spinner read here; it indexes
        // getCountryData().
        int countryPosition = info.getSelectedBillingCountryPosition();
        billing.put("country_id", info.getCountryData().get(countryPosition).getCountryId());
        // A country with a state list sends region_id from that country's states at the selected
        // position; otherwise the typed text goes as region.
        if (info.isHasBillingStateData()) {
            billing.put("region_id", info.getCountryData().get(countryPosition).getStates().get(info.getSelectedBillingStatePosition()).getRegionId());
        } else {
            billing.put("region", info.getBillingStateValue());
        }
        return billing;
    }

    /**
     * Mirrors the billing builder with the shipping getters and the shipping spinner; both sides
     * index the same getAddress() list.
     */
    private JSONObject buildShippingJson(BillingShippingInfoData info, StreetAddressAdapter streetAdapter) throws JSONException {
        JSONObject shipping = new JSONObject();
        if (!info.isShowNewAddressShippingForm()) {
            // The shipping spinner's position selects from the same saved-address list the billing
            // side uses.
            shipping.put("addressId", info.getAddress().get(fragment.binding.shippingAddressSpinner.getSelectedItemPosition()).getId());
            shipping.put("newAddress", 0);
            return shipping;
        }
        shipping.put("newAddress", 1);
        shipping.put("prefix", info.getShippingPrefixValue());
        shipping.put("firstname", info.getShippingFirstName());
        shipping.put("middlename", info.getShippingMiddleName());
        shipping.put("lastname", info.getShippingLastName());
        shipping.put("suffix", info.getShippingSuffixValue());
        shipping.put("email", info.getShippingEmail());
        shipping.put("telephone", info.getShippingTelephone());
        shipping.put("street", getStreetLines(streetAdapter));
        shipping.put("city", info.getShippingCity());
        shipping.put("postcode", info.getShippingPostCode());
        int countryPosition = info.getSelectedShippingCountryPosition();
        shipping.put("country_id", info.getCountryData().get(countryPosition).getCountryId());
        // Checked separately from billing, so each side can use a country with or without a state
        // list.
        if (info.isHasShippingStateData()) {
            shipping.put("region_id", info.getCountryData().get(countryPosition).getStates().get(info.getSelectedShippingStatePosition()).getRegionId());
        } else {
            shipping.put("region", info.getShippingStateValue());
        }
        return shipping;
    }

    /**
     * One entry per adapter row, in order, empty rows included; three rows give a three-element
     * array.
     */
    private JSONArray getStreetLines(StreetAddressAdapter streetAdapter) {
        JSONArray street = new JSONArray();
        for (int line = 0; line < streetAdapter.getItemCount(); line++) {
            street.put(streetAdapter.getStreetValue(line));
        }
        return street;
    }
}
