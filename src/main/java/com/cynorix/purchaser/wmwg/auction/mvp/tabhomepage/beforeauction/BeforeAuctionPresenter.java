/*
 * Runs the before-auction statistics request and sends its result to the view: the rows and
 * auction number on success, or the status and message on failure. The observer is subscribed to
 * the request and then registered with the base presenter.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import android.content.Context;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class BeforeAuctionPresenter extends BasePresenter<IBeforeAuctionView> {


    public BeforeAuctionPresenter(Context context, IBeforeAuctionView iBaseView) {
        super(context, iBaseView);
    }

    public void queryProductstatistics() {
        BaseObserver<AuctionStatisticsBean> baseObserver = new BaseObserver<AuctionStatisticsBean>(context) {
            @Override
            public void onSuccess(AuctionStatisticsBean auctionStatisticsBean) {
                // Drops the result when no view is attached, for example after the screen has
                // closed.
                if (!isViewAttached()) return;
                getView().getProductstatisticsucess(auctionStatisticsBean.getRows(), auctionStatisticsBean.getAuctionNum());
            }

            @Override
            public void onFailure(int status, String message) {
                // Lets the base observer handle the failure first, then passes the status and
                // message on so the screen can pick a status-specific dialog.
                super.onFailure(status, message);
                getView().getProductstatisticFailure(status, message);
            }

        };


        PurchaseApiRequestor
                .queryProductstatistics().subscribe(baseObserver);
        register(baseObserver);
    }

}
