// Stand-in for com.payumoney.core.PayUmoneySdkInitializer from the PayUmoney payment SDK, a billing
// service that no registry serves. It only gathers the payment parameters the app hands over; nothing
// here reaches a payment service or takes money (see PayUmoneyFlowManager, which answers unpaid).
package com.payumoney.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects one payment's parameters through a chained Builder into a map under fixed keys such as
 * amount and txnid, plus a debug flag. build copies the map, so later setter calls on the same
 * Builder do not reach a PaymentParam already built.
 */
public class PayUmoneySdkInitializer {

    /** The parameters of one payment, made by its Builder. */
    public static class PaymentParam {

        private final Map<String, String> params;
        private final boolean isDebug;
        private String merchantHash;

        private PaymentParam(Map<String, String> params, boolean isDebug) {
            this.params = params;
            this.isDebug = isDebug;
        }

        public void setMerchantHash(String merchantHash) {
            this.merchantHash = merchantHash;
        }

        /** The parameters by name (amount, txnid, key, ...); read by the flow stand-in. */
        public Map<String, String> getParams() {
            return params;
        }

        public static class Builder {

            private final Map<String, String> params = new HashMap<>();
            private boolean isDebug;

            public Builder setAmount(String amount) {
                params.put("amount", amount);
                return this;
            }

            public Builder setTxnId(String txnId) {
                params.put("txnid", txnId);
                return this;
            }

            public Builder setPhone(String phone) {
                params.put("phone", phone);
                return this;
            }

            public Builder setProductName(String productName) {
                params.put("productinfo", productName);
                return this;
            }

            public Builder setFirstName(String firstName) {
                params.put("firstname", firstName);
                return this;
            }

            public Builder setEmail(String email) {
                params.put("email", email);
                return this;
            }

            public Builder setsUrl(String successUrl) {
                params.put("surl", successUrl);
                return this;
            }

            public Builder setfUrl(String failureUrl) {
                params.put("furl", failureUrl);
                return this;
            }

            public Builder setUdf1(String udf1) {
                params.put("udf1", udf1);
                return this;
            }

            public Builder setUdf2(String udf2) {
                params.put("udf2", udf2);
                return this;
            }

            public Builder setUdf3(String udf3) {
                params.put("udf3", udf3);
                return this;
            }

            public Builder setUdf4(String udf4) {
                params.put("udf4", udf4);
                return this;
            }

            public Builder setUdf5(String udf5) {
                params.put("udf5", udf5);
                return this;
            }

            public Builder setUdf6(String udf6) {
                params.put("udf6", udf6);
                return this;
            }

            public Builder setUdf7(String udf7) {
                params.put("udf7", udf7);
                return this;
            }

            public Builder setUdf8(String udf8) {
                params.put("udf8", udf8);
                return this;
            }

            public Builder setUdf9(String udf9) {
                params.put("udf9", udf9);
                return this;
            }

            public Builder setUdf10(String udf10) {
                params.put("udf10", udf10);
                return this;
            }

            public Builder setKey(String key) {
                params.put("key", key);
                return this;
            }

            public Builder setMerchantId(String merchantId) {
                params.put("merchantId", merchantId);
                return this;
            }

            public Builder setIsDebug(boolean isDebug) {
                this.isDebug = isDebug;
                return this;
            }

            public PaymentParam build() {
                return new PaymentParam(new HashMap<>(params), isDebug);
            }
        }
    }
}
