package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

/**
 * Holds one integer status code, exposed through a getter only.
 */
public class AuctionStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
