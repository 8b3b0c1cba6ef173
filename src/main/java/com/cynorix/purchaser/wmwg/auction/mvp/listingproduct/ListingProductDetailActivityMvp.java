package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;
import android.support.v4.app.FragmentActivity;
import com.cynorix.purchaser.wmwg.auction.utils.CircleImageView;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

// PLACEHOLDER
public class ListingProductDetailActivityMvp extends FragmentActivity {
    AppNewTitle apptitle;
    TextView tvNo;
    TextView tvName;
    TextView tvNum;
    RecyclerView recyProduct;
    CircleImageView circleHeader;
    TextView tvRealNameNotice;
    TextView tvRealName;
    TextView tvUserBiz;
    TextView tvIdentityName;
    TextView tvBizShow;
    TextView tvBizNo;
    LinearLayout llIntroduction;
    TextView tvIShow;
    TextView tvI;
    LinearLayout llUserMedia;
    RecyclerView recyMedia;
    ScrollView dataScrollView;
    View listingQuotePriceVottomView;
    TextView bottomProductTypeTextView;
    TextView bottomStockQuantityTextView;
    TextView quoteButtonTextView;
    ImageView productImageView;
    EditText quantityEditText;
    TextView minimumAuctionQuantityTextView;
    TextView totalMoneyTextView;
    TextView servicePriceTextView;
    TextView bottomPriceTextView;
    TextView totalTextView;
    View auctionOppoBottomView;
    public void onViewClicked(View v) {
    }
}
