package com.cynorix.purchaser.wmwg.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cynorix.purchaser.wmwg.auction.mvp.auction.AuctionMvpActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AuctionCenterTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.storeConfig();
    }

    /** Serves one clock per status, built from the given clocks in turn, and opens the screen. */
    private void open(final int... statuses) throws Exception {
        JsonObject data = Backend.data();
        JsonArray clocks = new JsonArray();
        for (int i = 0; i < statuses.length; i++) {
            JsonObject clock = data.getAsJsonArray("clocks").get(i % 3).getAsJsonObject().deepCopy();
            clock.addProperty("clockId", 101 + i);
            clock.addProperty("clockName", (i + 1) + "号拍卖钟");
            clock.addProperty("status", statuses[i]);
            clocks.add(clock);
        }
        data.add("clocks", clocks);
        Backend.write(data);
        activity = Robolectric.buildActivity(AuctionCenterMvpActivity.class).setup().get();
        list = activity.findViewById(R.id.card_recy);
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.ll_no_data).isShown() || row(statuses.length - 1) != null;
            }
        });
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** ButtonUtils drops taps 500 ms apart or less, and the clock starts again in each test. */
    private void afterFastClickGuard() {
        while (ButtonUtils.isFastClick()) {
            SystemClock.sleep(500);
        }
        SystemClock.sleep(500);
    }

    private Intent tap(View view) {
        afterFastClickGuard();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsClocksAndOpensAuctionOnTap() throws Exception {
        open(1, 0, 3, 2);
        View first = row(0);
        assertEquals("1号拍卖钟", text(first, R.id.clockName_TextView));
        assertEquals("36单", text(first, R.id.productAmount_TextView));
        assertEquals("12人", text(first, R.id.vendorAmount_TextView));
        assertEquals(View.VISIBLE, first.findViewById(R.id.vendorAmount_notice_TextView).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.vendorAmount_TextView).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.vendorAmount_notice_TextView).getVisibility());
        RecyclerView categories = row(1).findViewById(R.id.recyclerView);
        View category = categories.getChildAt(1);
        assertEquals("砂糖橘 总数量 ：5200斤", text(category, R.id.productCategoryAmount_TextView));
        View level = ((RecyclerView) category.findViewById(R.id.recyclerView)).getChildAt(2);
        assertEquals("小果", text(level, R.id.levelName_TextView));
        assertEquals("900斤", text(level, R.id.productLevelAmount_TextView));
        assertEquals(View.VISIBLE, first.findViewById(R.id.bottom_view).getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.bottom_view).getVisibility());

        Intent auction = tap(first);
        assertEquals(AuctionMvpActivity.class.getName(), auction.getComponent().getClassName());
        assertEquals(101, auction.getIntExtra("clockId", 0));
        assertEquals("1号拍卖钟", auction.getStringExtra("clockName"));
    }

    @Test
    public void statusBadgesAndWhichClocksOpen() throws Exception {
        open(1, 0, 3, 2);
        String[] badges = {"正在拍卖", "拍卖未开拍", "拍卖已结束", "拍卖已暂停"};
        int[] colours = {R.color.white, R.color.white, R.color.black_alpha_40, R.color.black_alpha_40};
        for (int i = 0; i < 4; i++) {
            TextView badge = row(i).findViewById(R.id.auction_status_TextView);
            assertEquals(badges[i], badge.getText().toString());
            assertEquals(activity.getColor(colours[i]), badge.getCurrentTextColor());
        }

        assertNull(tap(row(2)));
        assertEquals("3号拍卖钟拍卖结束，不可进入", ShadowToast.getTextOfLatestToast());
        assertNull(tap(row(2).findViewById(R.id.child_LinearLayout)));
        assertEquals(104, tap(row(3).findViewById(R.id.child_LinearLayout)).getIntExtra("clockId", 0));

        // a tap on a level cell inside the grids opens the row's clock
        View cell = ((RecyclerView) ((RecyclerView) row(1).findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.recyclerView)).getChildAt(0);
        afterFastClickGuard();
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 2, at[1] + 2, 0));
        }
        assertEquals(102, shadowOf(activity).getNextStartedActivity().getIntExtra("clockId", 0));

        // the ended clock's view recycled for the one not started
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(2);
        list.getAdapter().onBindViewHolder(recycled, 1);
        TextView badge = recycled.itemView.findViewById(R.id.auction_status_TextView);
        assertEquals(activity.getColor(R.color.white), badge.getCurrentTextColor());
    }

    @Test
    public void noClocksShowsNoDataView() throws Exception {
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
