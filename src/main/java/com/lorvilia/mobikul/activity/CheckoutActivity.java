/*
 * Hosts the checkout flow inside one fragment container. onCreate pushes the billing/shipping
 * fragment as the first back-stack entry, and from then on the back-stack depth decides which step
 * headers in checkoutData are clickable. The isVirtual intent extra drops the shipping-method
 * step: it is passed to CheckoutHandler and shifts how each depth maps to a step. When the payment
 * SDK flow returns to onActivityResult, its outcome becomes a status code and a message for
 * submitOrder. submitOrder reports the transaction to the server and then either opens the
 * order-placed screen or finishes.
 */
package com.lorvilia.mobikul.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.widget.Toast;

import com.google.gson.Gson;
import com.malabarcentral.app.R;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;
import com.lorvilia.mobikul.databinding.CheckoutActivityBinding;
import com.lorvilia.mobikul.connection.ApiInterface;
import com.lorvilia.mobikul.connection.ApiClient;
import com.lorvilia.mobikul.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.handler.CheckoutHandler;
import com.lorvilia.mobikul.helper.DeviceInfo;
import com.lorvilia.mobikul.helper.SessionManager;
import com.lorvilia.mobikul.model.BaseModel;
import com.lorvilia.mobikul.model.checkout.CheckoutActivityData;

import org.json.JSONException;
import org.json.JSONObject;

import cn.pedant.SweetAlert.SweetAlertDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Order identifier sent to updateOrder and forwarded to OrderPlacedActivity; nothing in this
     * class assigns it, so it has to be set from outside before submitOrder runs.
     */
    public String incrementId;

    private CheckoutActivityBinding binding;
    private CheckoutActivityData checkoutData;
    public int stepIndex = 0;
    /**
     * Read from the isVirtual intent extra; when true there is no shipping-method step, which
     * changes the depth mapping in onBackStackChanged.
     */
    private boolean isVirtual = false;
    /**
     * Forwarded as the canReorder extra when the order-placed screen opens; this class never
     * assigns it.
     */
    public boolean canReorder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        // This instance is bound to the layout here and later changed by onBackStackChanged, so it
        // must be the same object for the header state to follow the steps.
        checkoutData = new CheckoutActivityData();
        binding.setCheckoutData(checkoutData);
        showBackButton(true);
        setActionbarTitle(getString(R.string.title_activity_checkout));
        if (getIntent().hasExtra("isVirtual")) {
            isVirtual = getIntent().getBooleanExtra("isVirtual", false);
        }
        binding.setEnabled(isVirtual);
        binding.setHandler(new CheckoutHandler(getSupportFragmentManager(), isVirtual));
        FragmentManager manager = getSupportFragmentManager();
        // The listener is registered before the first commit, so adding the first fragment already
        // triggers onBackStackChanged with a depth of 1.
        manager.addOnBackStackChangedListener(this);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.container, BillingShippingFragment.newInstance(), BillingShippingFragment.class.getSimpleName());
        // Putting the first fragment on the back stack makes the depth 1 at the start;
        // onBackPressed relies on that count to finish rather than pop the container empty.
        transaction.addToBackStack(BillingShippingFragment.class.getSimpleName() + "backstack");
        transaction.commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the action bar shows no items.
        return true;
    }


    @Override
    public void onBackPressed() {
        // With only the first step left, popping would leave an empty container, so the activity
        // finishes; at any deeper step Back returns one step.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onBackStackChanged() {
        // Each depth enables the header of the current step and the earlier ones. For a physical
        // order: depth 2 enables shipping, 3 enables shipping and payment, 4 enables all three.
        // For a virtual order: 2 enables payment, 3 enables payment and review. Depths outside 1
        // to 4 leave the flags unchanged.
        switch (getSupportFragmentManager().getBackStackEntryCount()) {
            case 1:
                checkoutData.setShippingMethodClickable(false);
                checkoutData.setPaymentMethodClickable(false);
                checkoutData.setOrderReviewClickable(false);
                break;
            case 2:
                if (isVirtual) {
                    checkoutData.setShippingMethodClickable(false);
                    checkoutData.setPaymentMethodClickable(true);
                    checkoutData.setOrderReviewClickable(false);
                } else {
                    checkoutData.setShippingMethodClickable(true);
                    checkoutData.setPaymentMethodClickable(false);
                    checkoutData.setOrderReviewClickable(false);
                }
                break;
            case 3:
                if (isVirtual) {
                    checkoutData.setShippingMethodClickable(false);
                    checkoutData.setPaymentMethodClickable(true);
                    checkoutData.setOrderReviewClickable(true);
                } else {
                    checkoutData.setShippingMethodClickable(true);
                    checkoutData.setPaymentMethodClickable(true);
                    checkoutData.setOrderReviewClickable(false);
                }
                break;
            case 4:
                checkoutData.setShippingMethodClickable(true);
                checkoutData.setPaymentMethodClickable(true);
                checkoutData.setOrderReviewClickable(true);
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission result arrives at the activity, so the billing fragment is found by the
        // same tag used in onCreate; its progress dialog is dismissed whatever the outcome.
        BillingShippingFragment fragmentA = (BillingShippingFragment) getSupportFragmentManager()
                .findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        fragmentA.progressDialog.dismiss();
        // Only request code 1001 with a granted first permission retries the location request,
        // using the fragment's own useCurrentLocation flag.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fragmentA.requestLocation(fragmentA.useCurrentLocation);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Status codes given to submitOrder below are 0 for a successful transaction, 1 for a
        // failed one and 2 for a cancelled one; only 0 leads to the order-placed screen.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            ResultModel resultModel = data.getParcelableExtra("result");

            // Check which object is non-null
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {

                // The whole SDK response is serialised with Gson and sent as the order data on
                // both the success and the failure path.
                String transactionResponseString = new Gson().toJson(transactionResponse);
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    //Success Transaction
                    try {
                        // If the payu response lacks result or error_Message, the JSONException is
                        // caught and submitOrder is called with the SDK's own message.
                        submitOrder(0, transactionResponseString, new JSONObject(transactionResponse.getPayuResponse()).getJSONObject("result").getString("error_Message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        submitOrder(0, transactionResponseString, transactionResponse.getMessage());
                    }
                } else {
                    //Failure Transaction
                    try {
                        String errorMessage = "";
                        // An empty payu response can't be parsed as JSON, so the SDK message is
                        // used directly. A non-empty one without result.error_Message throws into
                        // the catch below, which shows the same SDK message.
                        if (!transactionResponse.getPayuResponse().isEmpty()) {
                            errorMessage = new JSONObject(transactionResponse.getPayuResponse()).getJSONObject("result").getString("error_Message");
                        } else {
                            errorMessage = transactionResponse.getMessage();
                        }
                        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
                        submitOrder(1, transactionResponseString, errorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, transactionResponse.getMessage(), Toast.LENGTH_LONG).show();
                        submitOrder(1, transactionResponseString, transactionResponse.getMessage());
                    }
                }
            } else if (resultModel != null && resultModel.getError() != null) {
                Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
                submitOrder(1, "", getString(R.string.transaction_failed));
                //Transaction Failed
            } else {
                //Both objects are null
                Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
                submitOrder(1, "", getString(R.string.transaction_failed));
            }
        } else if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_CANCELED) {
            Toast.makeText(this, getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitOrder(2, "", getString(R.string.transaction_failed));
        }
    }

    /**
     * Shows a non-cancelable progress dialog and sends the session, store, customer, incrementId
     * and transaction data to updateOrder asynchronously; the navigation chosen by status happens
     * only in the response callback.
     */
    public void submitOrder(final int status, String data, final String message) {
        sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BaseModel> call = apiService.updateOrder(SessionManager.getInstance().getSessionId(), "YOUR_API_USERNAME", "YOUR_API_PASSWORD"
                , DeviceInfo.getStoreId(this), DeviceInfo.getCustomerId(this), incrementId, data, "android");
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                sweetAlertDialog.dismiss();
                BaseModel model = response.body();
                // Navigation by status happens only when the server reports success. An
                // unsuccessful reply shows the server message and finishes. A null body, such as
                // Retrofit gives for a non-2xx reply, only dismisses the dialog and leaves
                // checkout open.
                if (model != null && model.getSuccess()) {
                    if (!model.getMessage().isEmpty()) {
                        Toast.makeText(CheckoutActivity.this, model.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    navigateAfterOrder(status, message);
                } else if (model != null) {
                    Toast.makeText(CheckoutActivity.this, model.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                sweetAlertDialog.dismiss();
                // A transport failure shows the exception message and closes checkout, whatever
                // the payment status was.
                Toast.makeText(CheckoutActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    /**
     * Status 0 opens OrderPlacedActivity with the order id and reorder flag and leaves this
     * activity running. Statuses 1 and 2 close checkout.
     */
    private void navigateAfterOrder(int status, String jsonData) {
        if (status == 0) {
            Intent intent = new Intent(this, OrderPlacedActivity.class);
            intent.putExtra("incrementId", incrementId);
            intent.putExtra("canReorder", canReorder);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
