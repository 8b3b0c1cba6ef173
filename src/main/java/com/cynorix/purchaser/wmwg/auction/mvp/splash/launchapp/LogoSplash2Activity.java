/*
 * Shows the launcher icon while the server config loads, then opens the main screen whether the
 * load succeeds or fails.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.splash.launchapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;

import java.util.HashMap;

import me.androidlibrary.base.BaseObserver;

/**
 * 启动页：拉取服务器配置存入本地配置表，再进入首页
 */
public class LogoSplash2Activity extends Activity {
    /**
     * Kept in a field so that onDestroy can dispose it.
     */
    private BaseObserver<HashMap<String, String>> observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.ic_launcher);
        setContentView(logo);
        observer = new BaseObserver<HashMap<String, String>>(this) {
            @Override
            public void onSuccess(HashMap<String, String> config) {
                ConfigMapUtils.saveConfigeToDb(config);
                goMain();
            }

            // A failed load still proceeds. The config table keeps whatever was stored earlier,
            // because only onSuccess writes to it.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                goMain();
            }
        };
        PurchaseApiRequestor.getConfig().subscribe(observer);
    }

    /**
     * Finishing the splash keeps it off the back stack, so pressing Back on the main screen does
     * not return here.
     */
    private void goMain() {
        startActivity(new Intent(this, MainActivityMvp.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        observer.dispose();
    }
}
