/*
 * Displays one product level's figures from the launching intent under the title bar, with no
 * server call.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

/**
 * One product level: shows what the pre-auction list hands over.
 */
public class ProductLevelStatisticsMvpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        Intent intent = getIntent();
        // The title comes from the "levelName" extra. The text view is added to the title bar's
        // parent, so it sits in the same container.
        AppNewTitle apptitle = findViewById(R.id.apptitle);
        apptitle.setCenterText(intent.getStringExtra("levelName"));
        TextView textView = new TextView(this);
        // Padding is given in pixels, not dp.
        textView.setPadding(24, 24, 24, 24);
        // Missing string extras concatenate as "null", while a missing levelId or auctionNum shows
        // as 0.
        textView.setText("数量：" + intent.getStringExtra("amount") + intent.getStringExtra("unitName")
                + "\n等级编号：" + intent.getIntExtra("levelId", 0)
                + "\n拍卖场次：" + intent.getIntExtra("auctionNum", 0));
        ((ViewGroup) apptitle.getParent()).addView(textView);
    }
}
