package com.cynorix.purchaser.wmwg.auction.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.wmwg.auction.utils.JpushWrapUtils;

import me.androidlibrary.base.BaseObserver;

/**
 * 把保存的推送注册id绑定到服务器
 */
public class BindJpushService extends Service {

    /**
     * The type is passed to the service as an intent extra and forwarded to the server as-is.
     */
    public static void startService(Context context, int type) {
        Intent intent = new Intent(context, BindJpushService.class);
        intent.putExtra("type", type);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // getUser never returns null; with no stored user it yields a default User, whose account
        // id is sent unchanged.
        long accountId = MyApplicationApp.getInstance().getPrefManager().getUser().getAccountId();
        // A missing "type" extra is sent as 0. The registration id is whatever JpushWrapUtils last
        // saved, or an empty string if none was saved.
        PurchaseApiRequestor.bindJpush(JpushWrapUtils.getRegistId(), intent.getIntExtra("type", 0), accountId)
                .subscribe(new BaseObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {
                        // stopSelf with this start id stops the service only if no later start has
                        // arrived. Overlapping binds therefore keep it alive until the newest one
                        // finishes.
                        stopSelf(startId);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        stopSelf(startId);
                    }
                });
        // START_NOT_STICKY means that if the process is killed mid-request, the system does not
        // restart the service to retry.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service only supports being started; binding to it is not
        // offered.
        return null;
    }
}
