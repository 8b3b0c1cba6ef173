/*
 * Subclasses JPushMessageReceiver without overriding any callback; it adds only a log tag.
 */
package com.cynorix.purchaser.wmwg.auction.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Description：接收推送消息
 */

public class PushNewMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushNewMessageReceiver";
}
