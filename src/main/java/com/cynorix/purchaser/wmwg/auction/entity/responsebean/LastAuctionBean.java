/*
 * Results of a finished auction. It holds an end date kept as text and one row per product type
 * and level, each with its deal price as a double, its deal amount as an int and its unit name.
 * The rows list defaults to null.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

public class LastAuctionBean {
    private String auctionEndDate;
    private List<RowsBean> rows;

    public String getAuctionEndDate() {
        return auctionEndDate;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String productType;
        private String levelName;
        private double dealPrice;
        private int dealAmount;
        private String prodUnitName;

        public String getProductType() {
            return productType;
        }

        public String getLevelName() {
            return levelName;
        }

        public double getDealPrice() {
            return dealPrice;
        }

        public int getDealAmount() {
            return dealAmount;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }
    }
}
