/*
 * Runs the home screen under Robolectric against a local Backend, whose JSON data each test reads,
 * changes with write() and polls with waitFor(). Each test brings up MainActivityMvp and waits in
 * shown() until the refresh spinner stops and the last row is bound. It then reads the row view
 * types as a digit string and clicks views through open(), which reports the screen the click
 * started. The first test follows a launch from the splash screen and checks every row. The second
 * removes or empties backend data and checks which rows drop out after refresh().
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynorix.purchaser.wmwg.auction.Backend;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.mvp.main.MainActivityMvp;
import com.cynorix.purchaser.wmwg.auction.mvp.splash.launchapp.LogoSplash2Activity;
import com.cynorix.purchaser.wmwg.auction.mvp.web.BusinessConsultActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 2000dp-tall screen lets every home row be laid out at once; findViewHolderForAdapterPosition
 * gives null for positions not laid out, and row() would then throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomePageTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void homeFromStartShowsRowsAndOpensWhatTheyName() throws Exception {
        // The main activity is built from the intent the splash screen starts, so the test first
        // waits until the splash is finishing.
        final LogoSplash2Activity splash = Robolectric.setupActivity(LogoSplash2Activity.class);
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return splash.isFinishing();
            }
        });
        MainActivityMvp main = Robolectric.buildActivity(MainActivityMvp.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView list = shown(main);
        // Run with -Dprint.home=true to print every visible text of the home screen, one per line.
        if (Boolean.getBoolean("print.home")) {
            System.out.println(homeText(main));
        }
        assertEquals("123456", types(list));
        String h5 = Backend.data().getAsJsonObject("config").get("information_h5_static").getAsString();

        View banner = find(row(list, 0), ImageView.class);
        // A banner click reports the page on show: the first page at start, the second after ten
        // seconds of main-looper time, and the first again after ten more, which the plain click
        // below then opens.
        assertEquals("武鸣沃柑开拍季 " + h5 + "#/activity/1", open(main, banner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("沃柑分级标准说明 " + h5 + "#/activity/2", open(main, banner));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        banner.performClick();
        // Building the web screen from the started intent shows that it gets the first page's
        // title and loads that page's URL.
        Activity web = Robolectric.buildActivity(BusinessConsultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(homeText(web).contains("武鸣沃柑开拍季"));
        assertEquals(h5 + "#/activity/1", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        View common = row(list, 1);
        assertEquals("BeforeAuctionMvpActivity", open(main, common.findViewById(R.id.before_auction_LinearLayout)));
        assertEquals("AuctionCenterMvpActivity", open(main, common.findViewById(R.id.auction_center_FrameLayout)));
        assertEquals("沃柑学院 " + h5 + "#/school/wmWoGan/list?tenantId=6", open(main, common.findViewById(R.id.college_LinearLayout)));

        View listing = row(list, 2);
        // A vendor name longer than 16 characters shows its first 16 followed by "..."; the second
        // test shows that a name of exactly 16 stays whole.
        assertEquals("武鸣区双桥镇沃柑种植专业合作社示...", text(listing, R.id.nickName_TextView));
        assertEquals("AllProductListingActivity", open(main, listing.findViewById(R.id.listing_LinearLayout)));
        assertEquals("AllProductListingActivity", open(main, item(listing, R.id.recyclerView, 2)));

        View focus = row(list, 3);
        assertEquals("行业焦点 " + h5 + "#/news/focus?tenantId=6", open(main, focus.findViewById(R.id.fouces_LinearLayout)));
        assertEquals("行业焦点 " + h5 + "#/news/focus/detail/302?tenantId=6", open(main, item(focus, R.id.fouces_recyclerView, 1)));

        View auction = row(list, 4);
        assertEquals("2024-05-17 18:30", text(auction, R.id.auctionEndDate_TextView));
        assertEquals("砂糖橘 大果", text(item(auction, R.id.recyclerView, 2), R.id.name_TextView));

        View infomation = row(list, 5);
        assertEquals("行业资讯 " + h5 + "#/news/information?tenantId=6", open(main, infomation.findViewById(R.id.infomation_LinearLayout)));
        assertEquals("行业资讯 " + h5 + "#/news/information/detail/401?tenantId=6", open(main, item(infomation, R.id.recyclerView, 0)));
    }

    @Test
    public void failedRequestLeavesItsRowOutAndRefreshReloads() throws Exception {
        JsonObject data = Backend.data();
        data.remove("lastAuction");
        String nick = "一二三四五六七八九十一二三四五六";
        data.getAsJsonArray("listings").get(0).getAsJsonObject().addProperty("vendorNickname", nick);
        Backend.write(data);
        MainActivityMvp main = Robolectric.buildActivity(MainActivityMvp.class).setup().get();
        RecyclerView list = shown(main);
        // With lastAuction removed, the type-5 row, which is the auction row at position 4 in the
        // first test, is left out while the other five still load.
        assertEquals("12346", types(list));
        assertEquals(nick, text(row(list, 2), R.id.nickName_TextView));
        // The auction-running mark on the second row is visible with the clocks as stored, and
        // hidden once every clock has status 0.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.home_auction_ing_ImageView).getVisibility());

        Backend.start();
        data = Backend.data();
        for (JsonElement clock : data.getAsJsonArray("clocks")) {
            clock.getAsJsonObject().addProperty("status", 0);
        }
        Backend.write(data);
        list = refresh(main);
        assertEquals("123456", types(list));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.home_auction_ing_ImageView).getVisibility());

        Backend.write(new JsonObject());
        list = refresh(main);
        // With empty backend data, only the type-2 row remains.
        assertEquals("2", types(list));
    }

    /**
     * Setting the spinner before calling onRefresh() makes shown() wait for this reload instead of
     * returning the old list at once. The first fragment is taken to be the page that listens for
     * refreshes.
     */
    private static RecyclerView refresh(MainActivityMvp main) throws Exception {
        find(main.getWindow().getDecorView(), SwipeRefreshLayout.class).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        return shown(main);
    }

    // Every request answered and every row laid out.
    private static RecyclerView shown(MainActivityMvp main) throws Exception {
        final SwipeRefreshLayout swipe = find(main.getWindow().getDecorView(), SwipeRefreshLayout.class);
        final RecyclerView list = find(swipe, RecyclerView.class);
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !swipe.isRefreshing() && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null;
            }
        });
        return list;
    }

    private static String types(RecyclerView list) {
        // Joins each position's view type, so six rows typed 1 to 6 give "123456", and a missing
        // type-5 row gives "12346".
        String types = "";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types += list.getAdapter().getItemViewType(i);
        }
        return types;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View item(View row, int recyclerId, int position) {
        return row((RecyclerView) row.findViewById(recyclerId), position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String open(Activity activity, View view) {
        // The click must start an activity; with none, getNextStartedActivity() returns null and
        // the next line throws. Reading the intent also removes it, so each call sees only its own
        // click.
        view.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Keeps what follows the last dot, so a class name ending in ".AuctionCenterMvpActivity"
        // becomes "AuctionCenterMvpActivity".
        String name = intent.getComponent().getClassName().replaceAll(".*\\.", "");
        // A screen that carries a url extra is reported as its title, a space and the url; any
        // other screen is reported by its class name.
        return intent.hasExtra("url") ? intent.getStringExtra("title") + " " + intent.getStringExtra("url") : name;
    }

    /**
     * Searches depth-first, parent before children, and returns the first match or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String homeText(Activity activity) {
        StringBuilder text = new StringBuilder();
        appendText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void appendText(View view, StringBuilder text) {
        // isShown() also checks the ancestors, so text in hidden rows drops out, as do empty
        // labels.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            appendText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
