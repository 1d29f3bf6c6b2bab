package com.lorvilia.mobikul.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * <h1>OfflineDataHelper</h1>
 * SQLite store of what the app keeps for use without a network: the offline cart (items added to
 * the cart while offline, sent when the network is back) and the last responses of pages that can
 * be shown offline, keyed by request path and id.
 * @category Helper
 */
public class OfflineDataHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "offlineData.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_OFFLINE_CART = "offlineCart";
    private static final String TABLE_OFFLINE_RESPONSE = "offlineResponse";

    public OfflineDataHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_OFFLINE_CART + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "storeId INTEGER, "
                + "productId INTEGER, "
                + "quoteId INTEGER, "
                + "customerId INTEGER, "
                + "qty INTEGER, "
                + "params TEXT, "
                + "productName TEXT, "
                + "message TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_OFFLINE_RESPONSE + " ("
                + "url TEXT, "
                + "responseKey TEXT, "
                + "response TEXT, "
                + "PRIMARY KEY (url, responseKey))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_CART);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_RESPONSE);
        onCreate(db);
    }

    /**
     * Keeps an add-to-cart request made without a network; params is the JSON object text of the
     * chosen options.
     */
    public long saveCartItem(int storeId, int productId, int qty, String params, int quoteId, int customerId, String productName) {
        ContentValues values = new ContentValues();
        values.put("storeId", storeId);
        values.put("productId", productId);
        values.put("quoteId", quoteId);
        values.put("customerId", customerId);
        values.put("qty", qty);
        values.put("params", params);
        values.put("productName", productName);
        values.put("message", "");
        return getWritableDatabase().insert(TABLE_OFFLINE_CART, null, values);
    }

    public int getOfflineCartCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_OFFLINE_CART);
    }

    /**
     * Every offline cart row, oldest first; the caller closes the cursor.
     */
    public Cursor getOfflineCartCursor() {
        return getReadableDatabase().query(TABLE_OFFLINE_CART, null, null, null, null, null, "id ASC");
    }

    public void deleteItem(int rowId) {
        getWritableDatabase().delete(TABLE_OFFLINE_CART, "id = ?", new String[]{String.valueOf(rowId)});
    }

    /**
     * Notes on the row why sending it failed; the offline cart screen shows the note.
     */
    public void setItemMessage(int rowId, String message) {
        ContentValues values = new ContentValues();
        values.put("message", message);
        getWritableDatabase().update(TABLE_OFFLINE_CART, values, "id = ?", new String[]{String.valueOf(rowId)});
    }

    /**
     * Stores (or replaces) the response JSON of the request at url for the given key.
     */
    public void saveOfflineResponse(String url, String response, String key) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("responseKey", key);
        values.put("response", response);
        getWritableDatabase().insertWithOnConflict(TABLE_OFFLINE_RESPONSE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored response JSON of the request at url for the key, in column 0; no rows when none
     * is stored.
     */
    public Cursor getOfflineResponse(String url, String key) {
        return getReadableDatabase().query(TABLE_OFFLINE_RESPONSE, new String[]{"response"},
                "url = ? AND responseKey = ?", new String[]{url, key}, null, null, null);
    }
}
