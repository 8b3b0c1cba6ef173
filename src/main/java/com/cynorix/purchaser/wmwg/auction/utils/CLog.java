/*
 * Thin pass-throughs that log at debug, warn and error levels through android.util.Log.
 */
package com.cynorix.purchaser.wmwg.auction.utils;

import android.util.Log;

public class CLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
