package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

// PLACEHOLDER
public class ListingProductDetailBean {
}
