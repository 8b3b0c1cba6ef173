package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

/**
 * Flat holder for one listing: type, picture, stock, unit, price, minimum quantity and service
 * rate. All fields have getters only, and the class has no nested types.
 */
public class ListingProductBuyerInfo {
    private String productType;
    private String pic;
    private int stockQuantity;
    private String prodUnitName;
    private double price;
    private int minimumQuantity;
    private double serviceRate;

    public String getProductType() {
        return productType;
    }

    public String getPic() {
        return pic;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getProdUnitName() {
        return prodUnitName;
    }

    public double getPrice() {
        return price;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public double getServiceRate() {
        return serviceRate;
    }
}
