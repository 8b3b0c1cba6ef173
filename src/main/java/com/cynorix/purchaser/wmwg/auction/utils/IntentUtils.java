/*
 * Starts the app's screens, packing each screen's arguments into intent extras. The extra keys
 * here must match the keys the target activity reads; BusinessConsultActivity reads "title" and
 * "url". No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
 */
package com.cynorix.purchaser.wmwg.auction.utils;

import android.content.Context;
import android.content.Intent;

import com.cynorix.purchaser.wmwg.auction.mvp.auction.AuctionMvpActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.listingproduct.AllProductListingActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction.ProductLevelStatisticsMvpActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.web.BusinessConsultActivity;

public class IntentUtils {
    public static void goAuctionMvpActivity(Context context, int clockId, String clockName) {
        Intent intent = new Intent(context, AuctionMvpActivity.class);
        intent.putExtra("clockId", clockId);
        intent.putExtra("clockName", clockName);
        context.startActivity(intent);
    }

    /**
     * amount is passed as a String and auctionNum as an int. The target screen must read each
     * extra with the matching type.
     */
    public static void goProductLevelStatisticsMvpActivity(Context context, String levelName, String amount, String unitName, int levelId, int auctionNum) {
        Intent intent = new Intent(context, ProductLevelStatisticsMvpActivity.class);
        intent.putExtra("levelName", levelName);
        intent.putExtra("amount", amount);
        intent.putExtra("unitName", unitName);
        intent.putExtra("levelId", levelId);
        intent.putExtra("auctionNum", auctionNum);
        context.startActivity(intent);
    }

    /**
     * The URL is loaded as given in BusinessConsultActivity's WebView.
     */
    public static void goBusinessConsult(Context context, String title, String url) {
        Intent intent = new Intent(context, BusinessConsultActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void goAllProductListingActivity(Context context) {
        context.startActivity(new Intent(context, AllProductListingActivity.class));
    }
}
