package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

// PLACEHOLDER
public class ProductLevelStatisticsMvpActivity extends android.app.Activity {

}
