/*
 * Robolectric tests of the pre-auction screen: open rewrites every clock's status in the stub
 * data, builds the activity and waits until two rows appear or the single-button dialog is shown.
 * One test checks rows, expanding levels, opening a level and pull-to-refresh; the other checks
 * that each refusing status shows a dialog whose button closes the screen.
 */
package com.cynorix.purchaser.wmwg.auction;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction.BeforeAuctionMvpActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static com.cynorix.purchaser.wmwg.auction.AuctionCenterTest.row;
import static com.cynorix.purchaser.wmwg.auction.AuctionCenterTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeforeAuctionTest {
    private BeforeAuctionMvpActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private void open(int... statuses) throws Exception {
        JsonObject data = Backend.data();
        JsonArray clocks = data.getAsJsonArray("clocks");
        for (int i = 0; i < clocks.size(); i++) {
            // Statuses repeat cyclically, so open(0) gives every clock status 0; at least one
            // status is needed, as the modulo would divide by zero.
            clocks.get(i).getAsJsonObject().addProperty("status", statuses[i % statuses.length]);
        }
        Backend.write(data);
        activity = Robolectric.buildActivity(BeforeAuctionMvpActivity.class).setup().get();
        list = activity.findViewById(R.id.card_recy);
        waitFor(2);
    }

    private void waitFor(final int rows) throws Exception {
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The dialog check ends the wait for statuses that refuse the screen instead of
                // listing it.
                return list.getChildCount() == rows || dialog() != null;
            }
        });
    }

    private DialogFragment dialog() {
        // Null until the screen shows its dialog under this tag.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SingleButtonDialogFragment");
    }

    @Test
    public void rowsExpandLevelsAndRefresh() throws Exception {
        open(0);
        View first = row(list, 0);
        // Product type, category amount, unit and vendor count of the first row, concatenated.
        assertEquals("沃柑14000斤15", text(first, R.id.productType_TextView) + text(first, R.id.productCategoryAmount_TextView)
                + text(first, R.id.prodUnitName_TextView) + text(first, R.id.productVendorAmount_TextView));

        first.findViewById(R.id.right_upp_LinearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After expanding, the toggle label switches to the collapse text.
        assertEquals("收回", text(first, R.id.up_down_TextView));
        RecyclerView cards = first.findViewById(R.id.recyclerView);
        assertTrue(cards.isShown());

        cards.getChildAt(2).performClick();
        // The third level card starts nothing, while the first opens the level screen with its
        // name, amount, unit, id and auction number.
        assertNull(shadowOf(activity).getNextStartedActivity());
        cards.getChildAt(0).performClick();
        Intent level = shadowOf(activity).getNextStartedActivity();
        assertEquals("特级果 6000斤 11 86", level.getStringExtra("levelName") + " " + level.getStringExtra("amount")
                + level.getStringExtra("unitName") + " " + level.getIntExtra("levelId", 0) + " " + level.getIntExtra("auctionNum", 0));

        JsonObject data = Backend.data();
        // Dropping one statistics row makes the refreshed list show one row.
        data.getAsJsonObject("statistics").getAsJsonArray("rows").remove(0);
        Backend.write(data);
        // SwipeRefreshLayout keeps its listener in a private field, so reflection fires the
        // refresh as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        waitFor(1);
    }

    @Test
    public void refusalsShowClosingDialog() throws Exception {
        int[][] statuses = {{1}, {2}, {3}};
        String running = "当前拍卖正在进行，请返回进入拍场";
        // Statuses 1 and 2 share the running message; 3 gets the ended message.
        String[] messages = {running, running, "当前排卖已结束，请返回"};
        for (int i = 0; i < 3; i++) {
            open(statuses[i]);
            AlertDialog alert = (AlertDialog) dialog().getDialog();
            assertEquals(messages[i], shadowOf(alert).getMessage().toString());
            assertEquals("返回首页", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            // The positive button must finish the screen; each loop iteration opens a new activity
            // with rewritten data.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
