package com.cynorix.purchaser.wmwg.auction.mvp.web;

// PLACEHOLDER
public class BusinessConsultActivity extends android.app.Activity {

}
