package com.lorvilia.mobikul.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>BadgeCountStore</h1>
 * SQLite store of the ids of notifications not yet read. The launcher badge shows how many it
 * holds; reading a notification removes its id.
 * @category Helper
 */
public class BadgeCountStore extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "badgeCount.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_UNREAD_NOTIFICATION = "unreadNotification";
    private static final String COLUMN_NOTIFICATION_ID = "notificationId";

    public BadgeCountStore(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_UNREAD_NOTIFICATION + " (" + COLUMN_NOTIFICATION_ID + " TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_UNREAD_NOTIFICATION);
        onCreate(db);
    }

    /**
     * Ids of the unread notifications, as stored.
     */
    public List<String> getIds() {
        List<String> ids = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_UNREAD_NOTIFICATION, new String[]{COLUMN_NOTIFICATION_ID},
                null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /**
     * Ids of the unread notifications as numbers; ids that are not numbers are left out.
     */
    public List<Integer> getUnreadIds() {
        List<Integer> unreadIds = new ArrayList<>();
        for (String id : getIds()) {
            try {
                unreadIds.add(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return unreadIds;
    }

    public void markAsRead(String notificationId) {
        getWritableDatabase().delete(TABLE_UNREAD_NOTIFICATION, COLUMN_NOTIFICATION_ID + " = ?", new String[]{notificationId});
    }
}
