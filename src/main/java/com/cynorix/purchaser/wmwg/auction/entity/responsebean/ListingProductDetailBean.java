/*
 * Holds one listing's id, name, stock, unit, owner user id and picture list; userId is a long
 * while listingId is an int, and pics defaults to null.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

public class ListingProductDetailBean {
    private int listingId;
    private String productName;
    private int stockQuantity;
    private String prodUnitName;
    private long userId;
    private List<String> pics;

    public int getListingId() {
        return listingId;
    }

    public String getProductName() {
        return productName;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getProdUnitName() {
        return prodUnitName;
    }

    public long getUserId() {
        return userId;
    }

    public List<String> getPics() {
        return pics;
    }
}
