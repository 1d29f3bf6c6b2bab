package com.lorvilia.mobikul;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * Payment methods this app can complete: the shop's offline methods, and PayUmoney ("pumcp"),
     * which runs through its SDK.
     */
    public static class SupportedPaymentMethods {
        public static final String[] CODES = {
                "cashondelivery",
                "checkmo",
                "banktransfer",
                "purchaseorder",
                "free",
                "pumcp"
        };
    }
}
