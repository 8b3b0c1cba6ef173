/*
 * Robolectric tests of the auction-center screen against the stub backend: each test opens the
 * activity, waits for the clock cards, then checks row text, status badges and which taps start
 * the auction screen. open must run before row or tap touch list, and the 2000 dp tall screen lets
 * all four cards be laid out so their view holders exist.
 */
package com.cynorix.purchaser.wmwg.auction;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;
import com.cynorix.purchaser.wmwg.auction.utils.ButtonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AuctionCenterTest {
    private AuctionCenterMvpActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(AuctionCenterMvpActivity.class).setup().get();
        list = activity.findViewById(R.id.card_recy);
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Done when the empty view is shown or all four cards are bound; either way the
                // load has finished.
                return activity.findViewById(R.id.ll_no_data).isShown() || list.getChildCount() == 4;
            }
        });
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // waits out ButtonUtils' 500 ms guard (the clock restarts each test)
    private Intent tap(View view) {
        while (ButtonUtils.isFastClick()) {
            SystemClock.sleep(500);
        }
        // The extra wait separates the real tap from the last isFastClick call made by the loop.
        SystemClock.sleep(500);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN then UP at (2, 2) in the view's own coordinates forms a tap near its top-left
            // corner, so on a list it lands on the first child.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, 2, 0));
        }
        // A view posts its click on UP, so the looper must run before any started activity
        // appears; the result is null when the tap started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsClocksAndOpensAuction() throws Exception {
        open();
        View first = row(list, 0);
        // Name, product count and vendor count of clock 101 are checked as one concatenated
        // string.
        assertEquals("1号拍卖钟36单12人", text(first, R.id.clockName_TextView)
                + text(first, R.id.productAmount_TextView) + text(first, R.id.vendorAmount_TextView));
        assertFalse(row(list, 1).findViewById(R.id.vendorAmount_notice_TextView).isShown());
        RecyclerView categories = first.findViewById(R.id.recyclerView);
        assertEquals("沃柑 总数量 ：18000斤", text(categories.getChildAt(0), R.id.productCategoryAmount_TextView));
        assertTrue(first.findViewById(R.id.bottom_view).isShown());
        assertFalse(row(list, 3).findViewById(R.id.bottom_view).isShown());
        // Tapping the nested category list opens the auction with the row's clock id and name.
        Intent auction = tap(categories);
        assertEquals("101 1号拍卖钟", auction.getIntExtra("clockId", 0) + " " + auction.getStringExtra("clockName"));
    }

    @Test
    public void statusRulesAndNoData() throws Exception {
        open();
        String[] badges = {"正在拍卖", "拍卖未开拍", "拍卖已结束", "拍卖已暂停"};
        // Rows 0 to 3 carry the four statuses in order: running, not started, ended, paused.
        for (int i = 0; i < 4; i++) {
            assertEquals(badges[i], text(row(list, i), R.id.auction_status_TextView));
        }
        // An ended clock starts nothing and shows a toast instead, while a paused one still opens.
        assertNull(tap(row(list, 2)));
        assertEquals("3号拍卖钟拍卖结束，不可进入", ShadowToast.getTextOfLatestToast());
        assertEquals(104, tap(row(list, 3)).getIntExtra("clockId", 0));
        // The level list two levels down in the not-started row also opens its clock, 102.
        View levels = ((RecyclerView) row(list, 1).findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(102, tap(levels).getIntExtra("clockId", 0));

        // the ended clock's row recycled for one not started
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(2), 1);
        // Binding not-started data into the holder that showed the ended clock must leave the
        // badge text white.
        assertEquals(activity.getColor(R.color.white), ((TextView) row(list, 2).findViewById(R.id.auction_status_TextView)).getCurrentTextColor());

        JsonObject data = Backend.data();
        // An empty clocks array makes the next open stop on the no-data view.
        data.add("clocks", new JsonArray());
        Backend.write(data);
        open();
        assertFalse(list.isShown());
    }
}
