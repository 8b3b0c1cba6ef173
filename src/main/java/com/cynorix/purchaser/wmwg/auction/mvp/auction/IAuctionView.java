/*
 * Success callbacks that AuctionPresenter invokes, one per request: auction detail, balance, and a
 * bid that returns no data.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionView extends IBaseView {

    void getAuctionDetailSuccess(AuctionDetailBean bean);

    void getBalanceSuccess(BalanceBean bean);

    void bidSuccess();
}
