package com.cynorix.purchaser.wmwg.auction.mvp.taborder.wait;

// PLACEHOLDER
public class OrderPickUpWaitAllMvpActivity extends android.app.Activity {

}
