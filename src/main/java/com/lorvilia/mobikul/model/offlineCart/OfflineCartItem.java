/*
 * Holds one cart entry kept on the device: store, product, quote and customer ids, a quantity,
 * extra product parameters as JSON, the product name and a message. It is a plain holder with no
 * validation. The only conversion is that the quantity is accepted as an int and kept as text.
 */
package com.lorvilia.mobikul.model.offlineCart;

import org.json.JSONObject;

public class OfflineCartItem {
    private int table_row_id;
    private int store_id;
    private int product_id;
    /**
     * Kept as a String although both the constructor and setQty take an int. String.valueOf turns
     * 3 into "3", and zero or negative values are stored as given.
     */
    private String qty;
    private int quote_id;
    private int customer_id;
    /**
     * Stores the JSONObject reference that was passed in without copying it, so later edits by the
     * caller show through getParamsObject.
     */
    private JSONObject paramsObject;

    private String product_name;
    private String message;

    public OfflineCartItem(final int table_row_id, final int store_id, final int product_id, final int qty, final int quote_id, final int customer_id, final JSONObject paramsObject, final String product_name, final String message) {
        this.table_row_id = table_row_id;
        this.store_id = store_id;
        this.product_id = product_id;
        this.qty = String.valueOf(qty);
        this.quote_id = quote_id;
        this.customer_id = customer_id;
        this.paramsObject = paramsObject;
        this.product_name = product_name;
        this.message = message;
    }

    /**
     * Leaves every int at 0, and the qty, params, name and message at null, until the setters run.
     */
    public OfflineCartItem() {
    }

    public int getTable_row_id() {
        return table_row_id;
    }

    public void setTable_row_id(final int table_row_id) {
        this.table_row_id = table_row_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(final int store_id) {
        this.store_id = store_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(final int product_id) {
        this.product_id = product_id;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(final int qty) {
        this.qty = String.valueOf(qty);
    }

    public int getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(final int quote_id) {
        this.quote_id = quote_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(final int customer_id) {
        this.customer_id = customer_id;
    }

    public JSONObject getParamsObject() {
        return paramsObject;
    }

    public void setParamsObject(final JSONObject paramsObject) {
        this.paramsObject = paramsObject;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(final String product_name) {
        this.product_name = product_name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }
}
