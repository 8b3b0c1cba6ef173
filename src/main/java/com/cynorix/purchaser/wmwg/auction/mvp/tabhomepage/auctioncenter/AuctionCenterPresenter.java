/*
 * Fetches the auction clock list for IAuctionCenterAuctionView. The request comes from
 * PurchaseApiRequestor, and the BaseObserver subscribed to it is handed to register. Success is
 * forwarded only while the view is attached. Failure first runs the base observer's handling and
 * then notifies the view.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import android.content.Context;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionCenterPresenter extends BasePresenter<IAuctionCenterAuctionView> {
    public AuctionCenterPresenter(Context context, IAuctionCenterAuctionView mvpView) {
        super(context, mvpView);
    }

    public void queryAuctionClockList(){
        BaseObserver observer = new BaseObserver<AuctionClockListBean>(context) {
            @Override
            public void onSuccess(AuctionClockListBean auctionClockBean) {
                // A result that arrives after the view is detached is dropped.
                if (!isViewAttached()) {
                    return;
                }
                getView().getProductstatisticsucess(auctionClockBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base observer's failure handling runs before the view callback.
                super.onFailure(code, msg);
                getView().getProductstatisticFailure(code, msg);
            }
        };
        PurchaseApiRequestor.queryAuctionClockList().subscribe(observer);
        // The observer is registered with BasePresenter after it has been subscribed.
        register(observer);
    }
}
