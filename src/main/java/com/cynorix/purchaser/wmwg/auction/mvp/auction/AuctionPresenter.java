/*
 * Runs the auction screen's three server calls: auction detail, account balance and placing a bid.
 * Each method builds a BaseObserver, subscribes it to the matching PurchaseApiRequestor call with
 * the current user's account id, and registers it with the base presenter. A result reaches the
 * IAuctionView only while a view is still attached.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import android.content.Context;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class AuctionPresenter extends BasePresenter<IAuctionView> {
    public AuctionPresenter(Context context, IAuctionView mvpView) {
        super(context, mvpView);
    }

    /**
     * The account id is read from the stored user on every request, not cached, so each call uses
     * whichever user is saved at that moment.
     */
    private long accountId() {
        return MyApplicationApp.getInstance().getPrefManager().getUser().getAccountId();
    }

    public void queryAuctionDetail(int clockId) {
        BaseObserver observer = new BaseObserver<AuctionDetailBean>(context) {
            @Override
            public void onSuccess(AuctionDetailBean bean) {
                if (isViewAttached()) {
                    getView().getAuctionDetailSuccess(bean);
                }
            }
        };
        PurchaseApiRequestor.queryAuctionDetail(clockId, accountId()).subscribe(observer);
        register(observer);
    }

    public void getBalance() {
        BaseObserver observer = new BaseObserver<BalanceBean>(context) {
            @Override
            public void onSuccess(BalanceBean bean) {
                if (isViewAttached()) {
                    getView().getBalanceSuccess(bean);
                }
            }
        };
        PurchaseApiRequestor.getBalance(accountId()).subscribe(observer);
        register(observer);
    }

    /**
     * The response body is ignored, so the view only learns that the bid went through. Failures
     * are left to BaseObserver's own handling.
     */
    public void bid(int clockId, double price, int quantity) {
        BaseObserver observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object o) {
                if (isViewAttached()) {
                    getView().bidSuccess();
                }
            }
        };
        PurchaseApiRequestor.bid(clockId, accountId(), price, quantity).subscribe(observer);
        register(observer);
    }
}
