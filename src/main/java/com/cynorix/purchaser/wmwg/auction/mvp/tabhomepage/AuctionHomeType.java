/*
 * Integer item-type codes, 1 through 6, that AuctionHomeData reports as its item type.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage;

public interface AuctionHomeType {
   int BANNER = 1;
   int COMMON = 2;
   int LISTING = 3;
   int FOUCES = 4;
   int AUCTION = 5;
   int INFOMATION = 6;
}
