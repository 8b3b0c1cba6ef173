/*
 * Stores string key-value config in a local SQLite table and reads it back as a map. Each call
 * opens its own helper on config.db and closes it before returning. The table is created on first
 * open.
 */
package com.cynorix.purchaser.wmwg.auction.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's config, kept in the local table `config` (key, value).
 */
public class ConfigMapUtils {
    private static SQLiteOpenHelper helper() {
        return new SQLiteOpenHelper(MyApplicationApp.getInstance(), "config.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // key is the primary key, so each config key is stored at most once.
                db.execSQL("CREATE TABLE config (key TEXT PRIMARY KEY, value TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Writes every entry inside one transaction, so either all entries land or none do. An
     * existing key has its value replaced, and keys absent from the map are left in the table.
     */
    public static void saveConfigeToDb(Map<String, String> config) {
        SQLiteOpenHelper helper = helper();
        SQLiteDatabase database = helper.getWritableDatabase();
        database.beginTransaction();
        try {
            for (Map.Entry<String, String> entry : config.entrySet()) {
                ContentValues values = new ContentValues();
                values.put("key", entry.getKey());
                values.put("value", entry.getValue());
                // CONFLICT_REPLACE turns a duplicate key into an overwrite. Saving {a=1} and then
                // {a=2} leaves a=2.
                database.insertWithOnConflict("config", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The helper is closed in the finally block, so the database is released even if an
            // insert throws.
            helper.close();
        }
    }

    /**
     * Returns an empty map when nothing has been saved. A missing key therefore reads as null from
     * the result.
     */
    public static HashMap<String, String> getConfigeFromDb() {
        HashMap<String, String> map = new HashMap<>();
        SQLiteOpenHelper helper = helper();
        Cursor cursor = helper.getReadableDatabase().query("config", new String[]{"key", "value"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
            helper.close();
        }
        return map;
    }
}
