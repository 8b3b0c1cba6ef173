package com.cynorix.purchaser.wmwg.auction.mvp.mywallet.bill;

// PLACEHOLDER
public class MywalletBillActivityMvp extends android.app.Activity {

}
