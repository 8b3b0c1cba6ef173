/*
 * Robolectric tests of the auction page against the stub backend, with config stored before each
 * test. open builds the start intent through IntentUtils, as the app does, launches the page with
 * it and waits until the product id is filled, which marks the first load done. The tests then
 * check the loaded details, bidding through the quote panel, the quantity and price steppers with
 * their totals, the bid list, toggled panels and the countdown that reloads the page when it
 * reaches zero.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cynorix.purchaser.wmwg.auction.Backend;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.utils.IntentUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuctionPageTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
        // Config goes into the local table before any page opens.
        Backend.storeConfig();
    }

    private static JsonObject auction(JsonObject data, int clockId) {
        // Auctions are keyed by clock id as a string, e.g. "101".
        return data.getAsJsonObject("auctions").getAsJsonObject(clockId + "");
    }

    private static AuctionMvpActivity open(int clockId, String clockName) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goAuctionMvpActivity(from, clockId, clockName);
        Intent intent = shadowOf(from).getNextStartedActivity();
        final AuctionMvpActivity page = Robolectric.buildActivity(AuctionMvpActivity.class, intent).setup().get();
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.productBizIdTextView.length() > 0;
            }
        });
        return page;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTappedClockAndPlacesBid() throws Exception {
        final AuctionMvpActivity page = open(101, "1号拍卖钟");
        // The clock name passed in the intent becomes the title's second child.
        assertEquals("1号拍卖钟", text((TextView) page.apptitle.getChildAt(1)));
        assertEquals("P20240517003", text(page.productBizIdTextView));
        assertEquals("双桥沃柑合作社", text(page.nameTextView));
        assertEquals(2, page.priceRecyclerView.getAdapter().getItemCount());
        assertEquals(2, page.productRecyclerView.getAdapter().getItemCount());

        click(page.quoteBottomButton);
        assertEquals(View.VISIBLE, page.auctionQuotePriceBottomView.getVisibility());
        page.quantityEditText.setText("100");
        // Quantity alone is refused with a toast asking for both price and quantity.
        click(page.findViewById(R.id.sure_submit_price_Button));
        assertEquals("请输入出价和数量", ShadowToast.getTextOfLatestToast());

        page.inputPriceEditText.setText("5.5");
        click(page.findViewById(R.id.sure_submit_price_Button));
        // The bid is sent asynchronously; one entry in the own-bid list marks the reply.
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.myPricerecyclerView.getAdapter().getItemCount() == 1;
            }
        });
        JsonArray bids = auction(Backend.data(), 101).getAsJsonArray("bids");
        // The server appends the new bid after the two seeded bids.
        assertEquals(3, bids.size());
        assertEquals(5.5, bids.get(2).getAsJsonObject().get("price").getAsDouble(), 0);
        assertEquals(100, bids.get(2).getAsJsonObject().get("quantity").getAsInt());
        AuctionPriceAdapter prices = (AuctionPriceAdapter) page.priceRecyclerView.getAdapter();
        // The page's price list now starts with the new 5.5 bid and the quote panel is closed.
        assertEquals(5.5, prices.getData().get(0).getPrice(), 0);
        assertEquals(View.GONE, page.auctionQuotePriceBottomView.getVisibility());
    }

    @Test
    public void quantityAndPriceStepsShortcutsAndTotals() throws Exception {
        AuctionMvpActivity page = open(101, "1号拍卖钟");
        TextView[] shortcuts = {page.shortcutQuantityOneTextView, page.shortcutQuantityTwoTextView,
                page.shortcutQuantityThreeTextView, page.shortcutQuantityAllTextView};
        // The all shortcut fills in 600, which also caps the add stepper below.
        String[] expected = {"50", "100", "150", "600"};
        for (int i = 0; i < 4; i++) {
            click(shortcuts[i]);
            assertEquals(expected[i], text(page.quantityEditText));
        }
        View add = page.findViewById(R.id.quantity_add_LinearLayout);
        View subtract = page.findViewById(R.id.quantity_subtract_LinearLayout);
        // Add stops at 600 and subtract stops at 0; an empty field counts as 0, so add gives 1.
        click(add);
        assertEquals("600", text(page.quantityEditText));
        click(subtract);
        assertEquals("599", text(page.quantityEditText));
        page.quantityEditText.setText("0");
        click(subtract);
        assertEquals("0", text(page.quantityEditText));
        page.quantityEditText.setText("");
        click(add);
        assertEquals("1", text(page.quantityEditText));

        // The price stepper moves by 0.1 from an empty field: 4.5 goes to 4.6, two steps down give
        // 4.4, and 0.05 minus 0.1 is clamped to 0.
        click(page.minimumQuoteUnitAddLinearLayout);
        assertEquals("0.1", text(page.inputPriceEditText));
        page.inputPriceEditText.setText("4.5");
        click(page.minimumQuoteUnitAddLinearLayout);
        assertEquals("4.6", text(page.inputPriceEditText));
        click(page.minimumQuoteUnitSubtractLinearLayout);
        click(page.minimumQuoteUnitSubtractLinearLayout);
        assertEquals("4.4", text(page.inputPriceEditText));
        page.inputPriceEditText.setText("0.05");
        click(page.minimumQuoteUnitSubtractLinearLayout);
        assertEquals("0", text(page.inputPriceEditText));

        page.inputPriceEditText.setText("4.5");
        page.quantityEditText.setText("100");
        // Total is price times quantity, 4.5 × 100 = 450.00, and the fee is 1% of it, 4.50; both
        // update from the text fields without a click.
        assertEquals("合计：450.00元", text(page.totalMoneyTextView));
        assertEquals("服务费：4.50元", text(page.servicePriceTextView));
    }

    @Test
    public void bidListTogglesPanelAndCountDown() throws Exception {
        JsonObject data = Backend.data();
        JsonArray bids = auction(data, 101).getAsJsonArray("bids");
        // Three extra bids at 4.0, 4.1 and 4.2, quantity 50, raise clock 101 to five bids.
        for (int i = 0; i < 3; i++) {
            bids.add(new JsonParser().parse("{\"accountId\":" + i + ",\"price\":4." + i + ",\"quantity\":50,\"bidTime\":\"10:0" + i + "\"}"));
        }
        auction(data, 101).addProperty("countDown", 2);
        Backend.write(data);
        final AuctionMvpActivity page = open(101, "1号拍卖钟");
        // The list first shows three bids; the more link reveals all five and then hides itself.
        assertEquals(3, page.priceRecyclerView.getAdapter().getItemCount());
        click(page.priceMoreTextView);
        assertEquals(5, page.priceRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, page.priceMoreTextView.getVisibility());

        View rightUpp = page.findViewById(R.id.right_upp_LinearLayout);
        // Product info toggles on each click, its label switching between the collapse and expand
        // texts.
        click(rightUpp);
        assertEquals(View.VISIBLE, page.productInfoUpDownLinearLayout.getVisibility());
        assertEquals("收回", text(page.upDownTextView));
        click(rightUpp);
        assertEquals(View.GONE, page.productInfoUpDownLinearLayout.getVisibility());
        assertEquals("展开", text(page.upDownTextView));
        click(page.findViewById(R.id.wait_auction_LinearLayout));
        assertEquals(View.VISIBLE, page.waitRecyclerView.getVisibility());

        click(page.quoteBottomButton);
        // The balance is fetched when the quote panel opens, so the test waits for it.
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.totalTextView.length() > 0;
            }
        });
        assertEquals("可用余额：100000.00元", text(page.totalTextView));
        click(page.findViewById(R.id.close_quote_price_bootom_TextView));
        assertEquals(View.GONE, page.auctionOppoBottomView.getVisibility());

        assertEquals("00:02", text(page.countDownTimeTextView));
        // idleFor advances the looper clock, so each second is one countdown tick without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01", text(page.countDownTimeTextView));
        data = Backend.data();
        // A new product id in the data shows that the page reloads when the countdown reaches
        // zero.
        auction(data, 101).addProperty("productBizId", "P20240517009");
        Backend.write(data);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(page.productBizIdTextView).equals("P20240517009");
            }
        });
        // After the reload the countdown restarts from the served value, 2 seconds.
        assertEquals("00:02", text(page.countDownTimeTextView));

        // Clock 102 has no bids, so the no-data view replaces the price list.
        AuctionMvpActivity empty = open(102, "2号拍卖钟");
        assertEquals(View.VISIBLE, empty.noPriceDataLinearLayout.getVisibility());
        assertEquals(View.GONE, empty.priceRecyclerView.getVisibility());
    }
}
