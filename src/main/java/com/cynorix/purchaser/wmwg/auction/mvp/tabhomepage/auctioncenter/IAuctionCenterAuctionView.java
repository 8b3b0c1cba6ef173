/*
 * Callbacks the auction center presenter invokes: the clock list bean on success, or an error code
 * and message on failure.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;

import me.androidlibrary.base.IBaseView;

public interface IAuctionCenterAuctionView extends IBaseView {

    void getProductstatisticsucess(AuctionClockListBean bean);
    void getProductstatisticFailure(int code, String msg);

}
