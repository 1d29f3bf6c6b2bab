// Stand-in for com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager from the PayUmoney payment SDK, a
// billing service that no registry serves. Starting the flow opens PayUmoneyActivity for a result, as
// the SDK does; that stand-in screen takes no money and always answers that the payment was not made.
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

public class PayUmoneyFlowManager {

    /** Request code of the payment screen; its answer comes back to the caller's onActivityResult. */
    public static final int REQUEST_CODE_PAYMENT = 10000;

    /** Result extra holding the TransactionResponse. */
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    /**
     * Opens the payment screen for the given parameters. The theme and result-screen arguments
     * style the SDK's own screens; the stand-in shows none.
     */
    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, Activity activity,
                                          int theme, boolean overrideResultScreen) {
        Intent intent = new Intent(activity, PayUmoneyActivity.class);
        intent.putExtra(PayUmoneyActivity.EXTRA_TXN_ID, paymentParam.getParams().get("txnid"));
        intent.putExtra(PayUmoneyActivity.EXTRA_AMOUNT, paymentParam.getParams().get("amount"));
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
