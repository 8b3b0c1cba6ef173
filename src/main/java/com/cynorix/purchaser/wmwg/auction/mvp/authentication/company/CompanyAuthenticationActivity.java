package com.cynorix.purchaser.wmwg.auction.mvp.authentication.company;

// PLACEHOLDER
public class CompanyAuthenticationActivity extends android.app.Activity {

}
