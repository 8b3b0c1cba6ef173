package com.cynorix.purchaser.wmwg.auction.utils;

import android.os.SystemClock;

public class ButtonUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    /**
     * True when this tap comes within 500 ms of the last one that went through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
