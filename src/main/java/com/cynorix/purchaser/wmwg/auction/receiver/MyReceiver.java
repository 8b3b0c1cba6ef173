/*
 * Turns JPush broadcasts into app behaviour. A registration saves the ID and starts
 * BindJpushService. A custom message whose JSON extra carries a known type becomes a system
 * notification that opens a screen chosen by that type. An opened notification brings
 * MainActivityMvp forward when the app is in the background. onReceive must run first on each
 * instance because it sets mContext, which getSoundResource reads, and the static notifyID counter
 * supplies both the notification ID and the PendingIntent request code.
 */
package com.cynorix.purchaser.wmwg.auction.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.authentication.company.CompanyAuthenticationActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.wmwg.auction.mvp.mywallet.bill.MywalletBillActivityMvp;
import com.cynorix.purchaser.wmwg.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.wmwg.auction.mvp.taborder.wait.OrderPickUpWaitAllMvpActivity;
import com.cynorix.purchaser.wmwg.auction.service.BindJpushService;
import com.cynorix.purchaser.wmwg.auction.utils.CLog;
import com.cynorix.purchaser.wmwg.auction.utils.JpushWrapUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * cn.jpush.android.intent.REGISTRATION  推送服务与极光服务器连接已经建立，并且已经向极光服务器发送了注册请求
 * cn.jpush.android.intent.MESSAGE_RECEIVED   自定义消息事件
 * cn.jpush.android.intent.NOTIFICATION_RECEIVED 通知事件
 * cn.jpush.android.intent.NOTIFICATION_OPENED 推广通知被用户点开的事件
 */

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    /**
     * Static so the counter carries across receiver instances; the first broadcast with extras
     * raises it to 406, the next to 407.
     */
    protected static int notifyID = 405;
    private NotificationManager nm;
    private Context mContext;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept for getSoundResource, which builds the sound URI from this context's package name.
        mContext = context;
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        // Raised for every broadcast with extras, not only custom messages, so shown IDs may skip
        // values; since each notification gets a fresh ID, a new message does not replace one
        // still on screen.
        notifyID += 1; // 同时弹起多个推送
        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundle);
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            JpushWrapUtils.saveRegistId(regId);
            BindJpushService.startService(context , 0);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            Log.d(TAG, "接受到推送下来的自定义消息 message ==" + message + "；extra==" + extra);
            // Without an extra there is no JSON to read the type from, so nothing is shown and the
            // message text alone is never displayed.
            if (TextUtils.isEmpty(extra)){
                return;
            }
            processDataAndDidplayNotification(context, extra, message, notifyID);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            // MainActivityMvp is started only when the app is in the background; in the foreground
            // this branch does nothing beyond logging.
            boolean backgound = MyReceiverTool.isBackground(mContext);
            if (backgound) {
                Intent clickIntent = new Intent(context, MainActivityMvp.class);
                // A receiver's context is not an activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(clickIntent);
            }
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void notifyByseft(String contentTitle, String tickerText, String contentText, Intent intent, int currentId) {
        // Passing "-1" makes getSoundResource fall to its default case, so every notification
        // built through this overload uses R.raw.pushsound.
        notifyByseft(contentTitle, tickerText, contentText, intent, getSoundResource("-1"), currentId);
    }

    private void notifyByseft(String contentTitle, String tickerText, String contentText, Intent notifytoIntent, Uri sound, int currentId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplicationApp.getInstance() , "default")
                .setSmallIcon(MyApplicationApp.getInstance().getApplicationInfo().icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        String packgeName = MyApplicationApp.getInstance().getApplicationInfo().packageName;
        // 未指定跳转页面时打开应用的启动页
        if (notifytoIntent == null) {
            PackageManager pm = MyApplicationApp.getInstance().getPackageManager();
            notifytoIntent = pm.getLaunchIntentForPackage(packgeName);

        }
        // The request code is the notification ID and FLAG_UPDATE_CURRENT is set, so notifications
        // with different IDs keep separate PendingIntents with their own extras, while reusing an
        // ID would overwrite the earlier extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyApplicationApp.getInstance(), currentId, notifytoIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Same ID the builder was given, so on API 26 and higher the notification posts to the
        // channel created below.
        String channelId = "default";
        builder.setContentTitle(contentTitle);
        builder.setTicker(tickerText);
        builder.setContentText(contentText);
        builder.setContentIntent(pendingIntent);
        builder.setSound(sound);
        Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) MyApplicationApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        /**
         * 高版本 需要 设置channel
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, only on API 26+
            CharSequence name = "默认通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            // The channel is created on every call; once a channel with this ID exists,
            // re-creating it keeps its first sound and importance, so on API 26 and higher only
            // the sound from the first call takes effect.
            channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // Posting under currentId means a later call with the same ID would replace this
        // notification.
        notificationManager.notify(currentId, notification);
    }

        /**
         * 得到播放的声音的uri
         */
        private Uri getSoundResource(String messageType){
            // This default is kept for types 2, 4, 8, 16, 64, 128, 512, 1024 and 2028. For example
            // "1" gives R.raw.neworder, "2" keeps R.raw.orderwaitingprocess, and "-1" or "3" give
            // R.raw.pushsound.
            int soundResId = R.raw.orderwaitingprocess;
            try {
                switch (Integer.parseInt(messageType)) {
                    case 1:
                        soundResId = R.raw.neworder;
                        break;
                    case 2:
                    case 4:
                    case 8:
                    case 16:
                    case 64:
                    case 128:
                    case 512:
                    case 1024:
                    case 2028:
                        break;
                    default:
                        soundResId = R.raw.pushsound;
                        break;
                }
            } catch (Exception e) {
                // A non-numeric or null type makes parseInt throw, and the fallback is then
                // R.raw.neworder.
                soundResId = R.raw.neworder;
            }

            // Builds an android.resource URI from the package name and raw resource ID, so
            // mContext must already have been set by onReceive.
            return Uri.parse("android.resource://" + mContext.getPackageName() + "/" + soundResId);
        }


        /**
         * Collects the disposable in this instance's CompositeDisposable alongside any others
         * registered on it.
         */
        public void register(Disposable disposable) {
            mCompositeDisposable.add(disposable);
        }

        private void processDataAndDidplayNotification(Context context, String extra, String message, int currentId) {
        try {
            JSONObject jsonObject = new JSONObject(extra);
            String appName = context.getResources().getString(R.string.app_name);
            // getInt throws JSONException when "type" is missing or not numeric, which the catch
            // below logs, so no notification is shown. Types other than 8, 9, 10, 11, 12, 14, 15
            // and 17 pass every branch and are ignored.
            int messageType = jsonObject.getInt("type");
            CLog.d(TAG, "meesageType" + "="+messageType);
            if (messageType == 8) {
                // Every branch uses the app name as the title and the pushed message as both
                // ticker and body text.
                notifyByseft(appName, message, message, new Intent(context, LogoSplash2Activity.class), currentId);
            } else if (messageType == 9) {
                Intent authenticationIntent = new Intent(context, CompanyAuthenticationActivity.class);
                authenticationIntent.putExtra("type", 3);
                authenticationIntent.putExtra("isGoMainActivity", true);
                notifyByseft(appName, message, message, authenticationIntent, currentId);
            } else if (messageType == 10) {
                notifyByseft(appName, message, message, new Intent(context, MywalletBillActivityMvp.class), currentId);
            } else if (messageType == 11) {
                notifyByseft(appName, message, message, new Intent(context, MywalletBillActivityMvp.class), currentId);
            } else if (messageType == 12) {
                notifyByseft(appName, message, message, new Intent(context, MywalletBillActivityMvp.class), currentId);
            } else if (messageType == 14) {
                notifyByseft(appName, message, message, new Intent(context, OrderPickUpWaitAllMvpActivity.class), currentId);
            } else if (messageType == 15) {
                // A null target makes notifyByseft open the app's own launch activity.
                notifyByseft(appName, message, message, null, currentId);
            } else if (messageType == 17) {
                // bizId is required, since getString throws JSONException without it and the
                // message is dropped; clockName is optional and stays "" when absent.
                String id = jsonObject.getString("bizId");
                String clockName ="";
                try {
                    clockName = jsonObject.getString("clockName");
                } catch (Exception e) {

                }
                Intent intent = new Intent(context, AuctionMvpActivity.class);
                // Integer.valueOf turns the bizId string into the int clockId, for example "42"
                // gives 42.
                intent.putExtra("clockId", Integer.valueOf(id));
                intent.putExtra("clockName", clockName);
                notifyByseft(appName, message, message, intent, currentId);
            }

        } catch (JSONException e) {
            // Parse failures are only printed and logged; the notification ID already taken in
            // onReceive simply goes unused.
            e.printStackTrace();
            Log.d("MyReceiver", "e.printStackTrace()===");
        }

    }


}
