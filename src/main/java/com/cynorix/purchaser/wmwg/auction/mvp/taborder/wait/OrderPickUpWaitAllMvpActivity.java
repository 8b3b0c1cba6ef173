/*
 * Shows a screen holding only the shared title bar, whose centre text is set to the pending-pickup
 * orders title.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.taborder.wait;

import android.app.Activity;
import android.os.Bundle;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

public class OrderPickUpWaitAllMvpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_only);
        ((AppNewTitle) findViewById(R.id.apptitle)).setCenterText("待提货订单");
    }
}
