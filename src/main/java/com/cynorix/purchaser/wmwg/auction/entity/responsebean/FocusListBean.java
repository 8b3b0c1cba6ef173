package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

/**
 * Holds a list of info rows, each with an integer id, a title, an image URL and a publish time.
 * The time stays a string, so any parsing is left to the caller. The rows list defaults to null.
 */
public class FocusListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int infoId;
        private String title;
        private String imgUrl;
        private String publishTime;

        public int getInfoId() {
            return infoId;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
