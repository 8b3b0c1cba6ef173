/*
 * Forwards a named event to the Umeng analytics agent.
 */
package com.cynorix.purchaser.wmwg.auction.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengUils {
    public static void recordEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
