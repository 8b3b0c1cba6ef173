/*
 * Sends push broadcasts shaped like the push SDK's intents to the app and checks the results.
 * Depending on the message, the receiver saves a registration id and starts the binding service,
 * posts a notification aimed at a chosen screen, or brings the main screen forward. Every
 * broadcast goes through broadcast(), which idles the main looper so the receiver has run before
 * any assertion. Notifications are read back from the shadow NotificationManager. Each
 * notification's target screen is read from the intent saved in its PendingIntent.
 */
package com.cynorix.purchaser.wmwg.auction.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cynorix.purchaser.wmwg.auction.Backend;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.wmwg.auction.mvp.mywallet.bill.MywalletBillActivityMvp;
import com.cynorix.purchaser.wmwg.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.wmwg.auction.service.BindJpushService;
import com.cynorix.purchaser.wmwg.auction.utils.JpushWrapUtils;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void broadcast(String action, String key, String value) {
        // The action prefix, the package and a category equal to the package name make the intent
        // match the app's push receiver.
        Intent intent = new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName())
                .addCategory(app.getPackageName()).putExtra(key, value);
        if (action.equals("MESSAGE_RECEIVED")) {
            // Message broadcasts always carry the same text, which the wallet test expects as the
            // notification's content.
            intent.putExtra("cn.jpush.android.MESSAGE", "您有新消息");
        }
        app.sendBroadcast(intent);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private Intent target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void registrationSavesIdAndBindsItOnServer() throws Exception {
        // Registration alone stores the id and only asks for BindJpushService to be started.
        // Robolectric records that start without running it, so the test creates the service and
        // delivers the start itself.
        broadcast("REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-42");
        assertEquals("reg-42", JpushWrapUtils.getRegistId());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BindJpushService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(BindJpushService.class, service).create().startCommand(0, 1);
        // Waits until the backend holds exactly one binding, and that binding carries the new id.
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                JsonArray bindings = Backend.data().getAsJsonArray("pushBindings");
                return bindings.size() == 1 && bindings.get(0).getAsJsonObject().get("registrationId").getAsString().equals("reg-42");
            }
        });
        assertTrue(ShadowLog.getLogsForTag("MyJPushMessageReceiver").toString().contains("reg-42"));
    }

    @Test
    public void walletMessageNotifiesWithSoundAndOpensBill() {
        broadcast("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":10}");
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        Notification notification = all.get(0);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals("您有新消息", shadowOf(notification).getContentText());
        // The "default" channel's sound must be the app's raw pushsound resource, addressed by an
        // android.resource URI.
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.pushsound), manager.getNotificationChannel("default").getSound());
        assertEquals(MywalletBillActivityMvp.class.getName(), target(notification).getComponent().getClassName());
    }

    @Test
    public void messageTypeChoosesTheScreenOrNothing() {
        // Only two of these five messages produce a notification: type 17 with a clock, and one
        // other that opens the splash screen.
        broadcast("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":17,\"bizId\":\"101\",\"clockName\":\"早场\"}");
        broadcast("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":15}");
        broadcast("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"type\":13}");
        broadcast("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "{\"bizId\":\"101\"}");
        broadcast("MESSAGE_RECEIVED", "cn.jpush.android.EXTRA", "");
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(2, all.size());
        Intent auction = target(all.get(0));
        Intent launch = target(all.get(1));
        // The swap makes the checks independent of the order in which getAllNotifications() lists
        // the two notifications.
        if (launch.getComponent().getClassName().equals(AuctionMvpActivity.class.getName())) {
            Intent swap = auction;
            auction = launch;
            launch = swap;
        }
        assertEquals(AuctionMvpActivity.class.getName(), auction.getComponent().getClassName());
        // The bizId string "101" arrives in the auction intent as the int extra clockId, 101.
        assertEquals(101, auction.getIntExtra("clockId", 0));
        assertEquals("早场", auction.getStringExtra("clockName"));
        assertEquals(LogoSplash2Activity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void openedNotificationBringsMainUpOnlyFromBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        broadcast("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{}");
        // While the app's process is in the foreground, opening a notification starts no activity.
        // Once the process is cached, the same broadcast starts MainActivityMvp.
        assertNull(shadowOf(app).getNextStartedActivity());
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        broadcast("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{}");
        assertEquals(MainActivityMvp.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
