/*
 * Holds the detail of one auction clock's current lot, its vendor and its bid lists, which
 * AuctionMvpActivity reads after each detail query. Every field is private and has only a getter.
 * The list fields have no default, so each is null unless filled.
 */
package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

public class AuctionDetailBean {
    /**
     * Used by the auction screen as an index into its four status labels, so it is expected to be
     * 0 to 3.
     */
    private int status;
    /**
     * Seconds remaining; the auction screen counts it down once a second and reloads the detail at
     * zero.
     */
    private int countDown;
    private int nowProductNum;
    private int auctionJoinPuchaserNum;
    private int sendPricePuchaserNum;
    private String productBizId;
    private String productType;
    private double vendorIdealPrice;
    private String prodUnitName;
    /**
     * Upper bound for the quantity add button and the "all" shortcut on the auction screen.
     */
    private int stockQuantity;
    /**
     * Base for the 1x, 2x and 3x quantity shortcuts, e.g. 50 gives 50, 100 and 150.
     */
    private int minimumAuctionQuantity;
    /**
     * Step that the price minus and plus buttons subtract or add.
     */
    private double minimumQuoteUnit;
    /**
     * Multiplied by price times quantity to show the service fee, e.g. 0.02 on a total of 50.00
     * shows 1.00.
     */
    private double serviceRate;
    private List<String> pics;
    private String headPortrait;
    private String vendorNickname;
    private boolean follow;
    /**
     * Switches the auction screen between company fields (business licence number row) and
     * personal fields (ID number row).
     */
    private int identity;
    private String vendorUserBizId;
    private String realName;
    private String orgIntroduction;
    private String orgBizNo;
    private String icNo;
    private List<String> medias;
    /**
     * Shown in a vertical list that the wait header hides or shows.
     */
    private List<WaitBean> waits;
    /**
     * The auction screen shows the first three of these until the "more" link is used.
     */
    private List<BidBean> bids;
    /**
     * Shown in its own list inside the quote panel.
     */
    private List<BidBean> myBids;

    public int getStatus() {
        return status;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getNowProductNum() {
        return nowProductNum;
    }

    public int getAuctionJoinPuchaserNum() {
        return auctionJoinPuchaserNum;
    }

    public int getSendPricePuchaserNum() {
        return sendPricePuchaserNum;
    }

    public String getProductBizId() {
        return productBizId;
    }

    public String getProductType() {
        return productType;
    }

    public double getVendorIdealPrice() {
        return vendorIdealPrice;
    }

    public String getProdUnitName() {
        return prodUnitName;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public int getMinimumAuctionQuantity() {
        return minimumAuctionQuantity;
    }

    public double getMinimumQuoteUnit() {
        return minimumQuoteUnit;
    }

    public double getServiceRate() {
        return serviceRate;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getVendorNickname() {
        return vendorNickname;
    }

    public boolean isFollow() {
        return follow;
    }

    public int getIdentity() {
        return identity;
    }

    public String getVendorUserBizId() {
        return vendorUserBizId;
    }

    public String getRealName() {
        return realName;
    }

    public String getOrgIntroduction() {
        return orgIntroduction;
    }

    public String getOrgBizNo() {
        return orgBizNo;
    }

    public String getIcNo() {
        return icNo;
    }

    public List<String> getMedias() {
        return medias;
    }

    public List<WaitBean> getWaits() {
        return waits;
    }

    public List<BidBean> getBids() {
        return bids;
    }

    public List<BidBean> getMyBids() {
        return myBids;
    }

    /**
     * One row of the waits list, with its own unit name.
     */
    public static class WaitBean {
        private String productBizId;
        private String productType;
        private int quantity;
        private String prodUnitName;

        public String getProductBizId() {
            return productBizId;
        }

        public String getProductType() {
            return productType;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }
    }

    /**
     * One bid row, used by both the bids and myBids lists; bidTime is kept as text, not parsed.
     */
    public static class BidBean {
        private String bidTime;
        private double price;
        private int quantity;

        public String getBidTime() {
            return bidTime;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
