/*
 * Keeps the Application object in a static field during onCreate so getInstance can reach it from
 * anywhere, and creates one PrefManager for it; getInstance returns null before onCreate runs.
 */
package com.cynorix.purchaser.wmwg.auction;

import android.app.Application;

import com.cynorix.purchaser.wmwg.auction.utils.PrefManager;

public class MyApplicationApp extends Application {
    private static MyApplicationApp instance;
    private PrefManager prefManager;

    public static MyApplicationApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefManager = new PrefManager(this);
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }
}
