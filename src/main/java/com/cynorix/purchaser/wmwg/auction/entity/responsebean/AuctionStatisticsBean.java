/*
 * Auction totals: an overall auctionNum plus one row per product category, each row holding a list
 * of per-level amounts. The list fields have no default and are null unless filled.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

public class AuctionStatisticsBean {
    private int auctionNum;
    private List<RowsBean> rows;

    public int getAuctionNum() {
        return auctionNum;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One category with its id, name, unit, product and vendor amounts, two image strings and its
     * level breakdown.
     */
    public static class RowsBean {
        private int productCategoryId;
        private String productType;
        private String prodUnitName;
        private int productCategoryAmount;
        private int productVendorAmount;
        private String icon;
        private String backgroundPic;
        private List<ProductLevelStatisticsMOsBean> productLevelStatisticsMOs;
        /**
         * Defaults to false and is the only field in this class with a setter, so it can be
         * changed after the row is built.
         */
        private boolean openView;

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductType() {
            return productType;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public int getProductCategoryAmount() {
            return productCategoryAmount;
        }

        public int getProductVendorAmount() {
            return productVendorAmount;
        }

        public String getIcon() {
            return icon;
        }

        public String getBackgroundPic() {
            return backgroundPic;
        }

        public List<ProductLevelStatisticsMOsBean> getProductLevelStatisticsMOs() {
            return productLevelStatisticsMOs;
        }

        public boolean isOpenView() {
            return openView;
        }

        public void setOpenView(boolean openView) {
            this.openView = openView;
        }

        /**
         * One level within a category, identified by levelId, with its own amount and unit name.
         */
        public static class ProductLevelStatisticsMOsBean {
            private int levelId;
            private String levelName;
            private int productLevelAmount;
            private String prodUnitName;

            public int getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getProductLevelAmount() {
                return productLevelAmount;
            }

            public String getProdUnitName() {
                return prodUnitName;
            }
        }
    }
}
