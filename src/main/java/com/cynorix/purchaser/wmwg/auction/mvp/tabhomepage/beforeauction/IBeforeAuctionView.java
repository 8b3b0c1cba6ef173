/*
 * Callbacks that the presenter uses to deliver the statistics query result to the screen: either
 * the row list with the auction number, or a status code with a message.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;

import java.util.List;

import me.androidlibrary.base.IBaseView;

/**
 * 拍前看货视图
 */

public interface IBeforeAuctionView extends IBaseView {
    void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> rowsBeanList, int auctionNum);

    void getProductstatisticFailure(int status, String msg);
}
