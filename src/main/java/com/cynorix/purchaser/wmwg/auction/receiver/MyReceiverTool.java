/*
 * Decides whether this app is in the background by finding its own process among the running app
 * processes and checking that process's importance.
 */
package com.cynorix.purchaser.wmwg.auction.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class MyReceiverTool {

    /**
     * 判断app处于前台还是后台
     *
     * @param context 上下文
     * @return true：后台，false：前台
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The first process whose name equals the package name decides the result; if none
            // matches, the loop ends and false, meaning foreground, is returned.
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i(context.getPackageName(), "此appimportace =" + appProcess.importance + ",context.getClass().getName()=" + context.getClass().getName());
                // Any importance other than IMPORTANCE_FOREGROUND, such as visible or service,
                // counts as background.
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
                    return true;
                } else {
                    Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }
}
