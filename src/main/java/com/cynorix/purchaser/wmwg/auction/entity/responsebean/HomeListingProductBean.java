package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

/**
 * Wraps a list named details rather than rows. Each entry describes one listing: its id, the
 * vendor's head image, id and nickname, the product type and name, stock, price, unit and one
 * picture. getDetails returns null unless the list was filled.
 */
public class HomeListingProductBean {
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One listing entry; price is a double and stockQuantity an int.
     */
    public static class DetailsBean {
        private int listingId;
        private String headPortrait;
        private String vendorUserBizId;
        private String vendorNickname;
        private String productType;
        private String productName;
        private int stockQuantity;
        private double price;
        private String prodUnitName;
        private String pic;

        public int getListingId() {
            return listingId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getVendorUserBizId() {
            return vendorUserBizId;
        }

        public String getVendorNickname() {
            return vendorNickname;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public double getPrice() {
            return price;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public String getPic() {
            return pic;
        }
    }
}
