package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

// PLACEHOLDER
public class AllProductListingActivity extends android.app.Activity {

}
