package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

/**
 * Holds one balance value; the auction screen prints it with two decimals.
 */
public class BalanceBean {
    private double balance;

    public double getBalance() {
        return balance;
    }
}
