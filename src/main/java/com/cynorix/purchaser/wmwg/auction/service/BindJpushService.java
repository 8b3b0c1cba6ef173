package com.cynorix.purchaser.wmwg.auction.service;

// PLACEHOLDER
public class BindJpushService extends android.app.IntentService {
    public BindJpushService() { super("b"); }
    public static void startService(android.content.Context c, int type) {}
    protected void onHandleIntent(android.content.Intent i) {}
}
