/*
 * Defines the MVP contract for the lazily loaded home tab: the presenter issues requests, and the
 * view receives one success or failure callback for each kind of data.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy;

import android.support.v4.app.Fragment;

import com.cynorix.purchaser.wmwg.auction.base.lazy.base.BasePresenter;
import com.cynorix.purchaser.wmwg.auction.base.lazy.base.BaseView;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannerH;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean;

import java.util.List;

public class LazyHomeContract {
    /**
     * The success callbacks hand over the parsed response beans. Some failure callbacks also carry
     * an error code and message, while others carry nothing.
     */
    public interface View extends BaseView<Presenter> {
        void getBannerSuccess(BannersBean bannerBean);
        void getBannerHSuccess(BannerH.EntityBean entityBean);

        void getBannerFail();

        void onFocuscatgrysListSuccess(FocusListBean focusListBean);

        void onFocuscatgrysListFail();

        void onInfomationSuccess(FocusListBean focusListBean);

        void onInfomationFail();

        void getListingProductSuccess(HomeListingProductBean homeListingProductBean);

        void getListingProductFailure(int code,String msg);

        void onLastAuctionSuccess(LastAuctionBean everauctionBean);

        void onLastAuctionFail();

        void getAuctionStatusSuccess(AuctionStatusBean auctionStatusBean);

        void getAuctionStatusFailure(int code,String msg);
        /**
         * Receives only the rows of the statistics response, not the whole bean.
         */
        void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> rows);
        void getProductstatisticFailure(int code,String msg);
        /**
         * Lets the presenter end the view's refresh indicator separately from any success or
         * failure callback.
         */
        void disRefresh();
    }

    /**
     * Only the banner and focus requests are declared here. Each one takes a Fragment along with
     * an index or sort number.
     */
    public interface Presenter extends BasePresenter {
        void getBanner(int index, Fragment fragment);
        void getFocuscatgrysList(int sortNum, Fragment fragment);
    }
}
