package com.cynorix.purchaser.wmwg.auction.mvp.main;

// PLACEHOLDER
public class MainActivityMvp extends android.app.Activity {

}
