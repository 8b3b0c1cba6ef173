/*
 * Robolectric tests of the listing screens against the stub backend, with config stored first. A
 * test opens the detail screen from an intent, either the one the list screen starts or one built
 * with a listingId, then polls text and toasts until the asynchronous loads and purchase replies
 * arrive; listing and balance read the server's state back from the data file. The tests cover the
 * detail and vendor blocks, the purchase panel and its totals, refusals past stock or balance,
 * hidden empty vendor blocks and closing on a failed load.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynorix.purchaser.wmwg.auction.Backend;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.utils.IntentUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListingProductTest {
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.storeConfig();
    }

    private static ListingProductDetailActivityMvp open(Intent intent) {
        return Robolectric.buildActivity(ListingProductDetailActivityMvp.class, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(ListingProductDetailActivityMvp detail, int id) {
        click(detail.findViewById(id));
    }

    /**
     * Polls until the exact text shows; otherwise the ten-second limit of Backend.waitFor fails
     * the test.
     */
    private static void waitText(final TextView view, final String text) throws Exception {
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    private static void waitToast(final String text) throws Exception {
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static JsonObject listing(int index) throws Exception {
        // Index 0 is listing 501 and index 1 is listing 502, as the asserts below rely on.
        return Backend.data().getAsJsonArray("listings").get(index).getAsJsonObject();
    }

    private static double balance() throws Exception {
        return Backend.data().getAsJsonObject("wallet").get("balance").getAsDouble();
    }

    @Test
    public void listOpensDetailWhichShowsProductAndVendorAndBuys() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.goAllProductListingActivity(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        AllProductListingActivity list = Robolectric.buildActivity(AllProductListingActivity.class, intent).setup().get();
        final RecyclerView recycler = list.findViewById(R.id.recyclerView);
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recycler.findViewHolderForAdapterPosition(0) != null;
            }
        });
        // The list holds three listings; tapping the first opens the detail for 501.
        assertEquals(3, ((BaseQuickAdapter) recycler.getAdapter()).getData().size());
        click(recycler.findViewHolderForAdapterPosition(0).itemView);
        ListingProductDetailActivityMvp detail = open(shadowOf(list).getNextStartedActivity());

        waitText(detail.tvRealName, "韦志强");
        assertEquals("编号:501", detail.tvNo.getText().toString());
        assertEquals(listing(0).get("productName").getAsString(), detail.tvName.getText().toString());
        assertEquals("库存:600斤", detail.tvNum.getText().toString());
        assertEquals(3, detail.recyProduct.getAdapter().getItemCount());
        assertEquals("编号:V20240001", detail.tvUserBiz.getText().toString());
        assertEquals("合作社", detail.tvIdentityName.getText().toString());
        // A vendor with data shows its number and introduction blocks.
        assertEquals(View.VISIBLE, detail.tvBizNo.getVisibility());
        assertEquals(View.VISIBLE, detail.llIntroduction.getVisibility());
        assertEquals(2, detail.recyMedia.getAdapter().getItemCount());

        click(detail.quoteButtonTextView);
        assertEquals(View.VISIBLE, detail.listingQuotePriceVottomView.getVisibility());
        waitText(detail.totalTextView, "可用余额:¥100000.00");
        // Opening the panel fills in 50, the least quantity for this listing, and loads the
        // balance.
        waitText(detail.quantityEditText, "50");
        assertEquals("库存:600斤", detail.bottomStockQuantityTextView.getText().toString());
        // 240.00 for 50 gives a unit price of 4.80.
        assertEquals("合计:¥240.00", detail.totalMoneyTextView.getText().toString());
        click(detail, R.id.quantity_add_LinearLayout);
        assertEquals("51", detail.quantityEditText.getText().toString());
        // The fee is 1% of the total: 51 × 4.80 = 244.80, so 2.448 rounds to 2.45.
        assertEquals("服务费:¥2.45", detail.servicePriceTextView.getText().toString());
        click(detail, R.id.quantity_subtract_LinearLayout);
        // Subtracting from 51 gives 50 and then stays at 50, the least quantity.
        click(detail, R.id.quantity_subtract_LinearLayout);
        assertEquals("50", detail.quantityEditText.getText().toString());
        click(detail, R.id.close_quote_price_bootom_ImageView);
        assertEquals(View.GONE, detail.auctionOppoBottomView.getVisibility());

        click(detail.quoteButtonTextView);
        // Reopening the panel loads afresh, so the test waits for the default quantity again.
        waitText(detail.quantityEditText, "50");
        detail.quantityEditText.setText("100");
        click(detail, R.id.sure_submit_price_Button);
        // Success shows as the toast, the reloaded stock and the closed panel.
        waitToast("购买成功");
        waitText(detail.tvNum, "库存:500斤");
        assertEquals(View.GONE, detail.listingQuotePriceVottomView.getVisibility());
        assertEquals(500, listing(0).get("stockQuantity").getAsInt());
        // 100 × 4.80 = 480.00 plus the 4.80 fee takes 484.80 from the balance.
        assertEquals(100000 - 484.8, balance(), 0.001);
    }

    @Test
    public void buyIsRefusedPastTheStockOrTheBalance() throws Exception {
        // The balance is set just below the full cost of the stock: 1200 × 3.90 = 4680.00 plus a
        // 46.80 fee is 4726.80.
        setBalance(4726.7);
        ListingProductDetailActivityMvp detail = open(new Intent().putExtra("listingId", 502));
        waitText(detail.tvNum, "库存:1200斤");
        click(detail.quoteButtonTextView);
        // This listing's panel starts at 100 rather than 50.
        waitText(detail.quantityEditText, "100");

        detail.quantityEditText.setText("1201");
        click(detail, R.id.sure_submit_price_Button);
        // One unit past the 1200 in stock is refused for stock before the balance matters.
        waitToast("购买数量超过库存");
        detail.quantityEditText.setText("1200");
        click(detail, R.id.sure_submit_price_Button);
        waitToast("余额不足");
        // A refused buy leaves the stock untouched.
        assertEquals(1200, listing(1).get("stockQuantity").getAsInt());

        // The balance changes in the data while the panel stays open; the next submit succeeds, so
        // the check uses the balance at submit time.
        setBalance(4726.8);
        click(detail, R.id.sure_submit_price_Button);
        waitToast("购买成功");
        assertEquals(0, listing(1).get("stockQuantity").getAsInt());
        // Buying the whole stock with the exact balance leaves both at zero.
        assertEquals(0, balance(), 0.001);
    }

    private static void setBalance(double balance) throws Exception {
        JsonObject data = Backend.data();
        data.getAsJsonObject("wallet").addProperty("balance", balance);
        Backend.write(data);
    }

    @Test
    public void emptyVendorBlocksAreHidden() throws Exception {
        ListingProductDetailActivityMvp detail = open(new Intent().putExtra("listingId", 503));
        // Waiting on the vendor number marks the load done before the hidden blocks are checked.
        waitText(detail.tvUserBiz, "编号:V20240032");
        assertEquals(View.GONE, detail.tvRealName.getVisibility());
        assertEquals(View.GONE, detail.tvRealNameNotice.getVisibility());
        assertEquals(View.GONE, detail.tvBizShow.getVisibility());
        assertEquals(View.GONE, detail.llIntroduction.getVisibility());
        assertEquals(View.GONE, detail.llUserMedia.getVisibility());
    }

    @Test
    public void failedDetailClosesTheScreen() throws Exception {
        // No listing has id 999, so the load fails.
        final ListingProductDetailActivityMvp detail = open(new Intent().putExtra("listingId", 999));
        Backend.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        // The page toasts the server's not-found message as it finishes.
        assertEquals("挂牌商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
