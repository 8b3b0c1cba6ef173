package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

import java.util.List;

/**
 * Holds a list of banner rows, each with an image URL, a link URL and a title as plain strings;
 * getRows returns null unless the list was filled.
 */
public class BannersBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String imgUrl;
        private String linkUrl;
        private String title;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
