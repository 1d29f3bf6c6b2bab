// Stand-in for the payment screen of the PayUmoney payment SDK, a billing service that no registry
// serves. It takes no money: it answers at once with a FAILED TransactionResponse (empty gateway
// answer, so callers show its message) and closes. Declared in the app manifest, as the SDK's own
// manifest would declare its screen.
package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

public class PayUmoneyActivity extends Activity {

    public static final String EXTRA_TXN_ID = "txnid";
    public static final String EXTRA_AMOUNT = "amount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "Payment of " + getIntent().getStringExtra(EXTRA_AMOUNT) + " for transaction "
                + getIntent().getStringExtra(EXTRA_TXN_ID) + " was not made: no payment service is connected.";
        Intent data = new Intent();
        data.putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE,
                new TransactionResponse(TransactionResponse.TransactionStatus.FAILED, "", message));
        setResult(RESULT_OK, data);
        finish();
    }
}
