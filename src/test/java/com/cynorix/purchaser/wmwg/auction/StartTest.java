/*
 * Robolectric tests of the splash screen against the stub backend: startSplash creates the splash,
 * waits until it finishes and returns the activity it started. Both tests expect the home screen
 * to open; one checks that the served config reaches the local config table, the other removes
 * config from the data and expects a toast and an empty table.
 */
package com.cynorix.purchaser.wmwg.auction;

import android.content.Intent;

import com.cynorix.purchaser.wmwg.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.wmwg.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private Intent startSplash() throws Exception {
        final LogoSplash2Activity splash = Robolectric.setupActivity(LogoSplash2Activity.class);
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Finishing marks the splash done, whether the config call succeeded or failed.
                return splash.isFinishing();
            }
        });
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashStoresServerConfigThenOpensHome() throws Exception {
        Intent next = startSplash();
        assertEquals(MainActivityMvp.class.getName(), next.getComponent().getClassName());
        String bucketUrl = Backend.data().getAsJsonObject("config").get("bucket_url").getAsString();
        // One key is compared against the value served from the data file.
        assertEquals(bucketUrl, ConfigMapUtils.getConfigeFromDb().get("bucket_url"));
    }

    @Test
    public void failedConfigToastsAndStillOpensHome() throws Exception {
        JsonObject data = Backend.data();
        data.remove("config");
        Backend.write(data);
        Intent next = startSplash();
        assertEquals(MainActivityMvp.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.shownToastCount() > 0);
        // The table starts empty because Robolectric gives each test a fresh application and
        // storage.
        assertTrue(ConfigMapUtils.getConfigeFromDb().isEmpty());
    }
}
