/*
 * Keeps the push registration id in the app's shared preferences under one fixed key.
 */
package com.cynorix.purchaser.wmwg.auction.utils;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;

public class JpushWrapUtils {
    private static final String REGIST_ID = "jpush_regist_id";

    public static void saveRegistId(String registId) {
        // apply() writes to disk asynchronously, but a getRegistId call right after this already
        // sees the new value in memory.
        MyApplicationApp.getInstance().getPrefManager().getPreferences().edit().putString(REGIST_ID, registId).apply();
    }

    public static String getRegistId() {
        // Returns an empty string when no id has been saved yet.
        return MyApplicationApp.getInstance().getPrefManager().getPreferences().getString(REGIST_ID, "");
    }
}
