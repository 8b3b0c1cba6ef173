/*
 * Mutable holder for a single long account id, with a getter and a setter.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

public class User {
    private long accountId;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
