/*
 * Holds a three-level response: a list of clock rows, each with per-category statistics, and each
 * category with per-level statistics. Both the category and the level carry their own
 * prodUnitName. There are getters only, and the list fields have no default, so each getter
 * returns null unless its field was filled.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

public class AuctionClockListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One clock, with its product and vendor counts, its status as an int code and its category
     * breakdown.
     */
    public static class RowsBean {
        private int clockId;
        private String clockName;
        private int productAmount;
        private int vendorAmount;
        private int status;
        private List<ProductCategoryStatisticsForStartMOsBean> productCategoryStatisticsForStartMOs;

        public int getClockId() {
            return clockId;
        }

        public String getClockName() {
            return clockName;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public int getVendorAmount() {
            return vendorAmount;
        }

        public int getStatus() {
            return status;
        }

        public List<ProductCategoryStatisticsForStartMOsBean> getProductCategoryStatisticsForStartMOs() {
            return productCategoryStatisticsForStartMOs;
        }

        /**
         * Totals for one product category within a clock, plus the per-level list.
         */
        public static class ProductCategoryStatisticsForStartMOsBean {
            private String productType;
            private int productCategoryAmount;
            private String prodUnitName;
            private List<ProductLevelStatisticsForStartMOsBean> productLevelStatisticsForStartMOs;

            public String getProductType() {
                return productType;
            }

            public int getProductCategoryAmount() {
                return productCategoryAmount;
            }

            public String getProdUnitName() {
                return prodUnitName;
            }

            public List<ProductLevelStatisticsForStartMOsBean> getProductLevelStatisticsForStartMOs() {
                return productLevelStatisticsForStartMOs;
            }

            /**
             * Totals for one level within a category; it carries its own prodUnitName apart from
             * the category's.
             */
            public static class ProductLevelStatisticsForStartMOsBean {
                private String levelName;
                private int productLevelAmount;
                private String prodUnitName;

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
}
