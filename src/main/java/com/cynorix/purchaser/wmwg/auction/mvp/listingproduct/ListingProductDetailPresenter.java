/*
 * Issues the listing-detail screen's five server requests and forwards each success to
 * IListingProductDetailView. Every method follows one pattern: build a BaseObserver whose
 * onSuccess calls the matching view method, subscribe it to the PurchaseApiRequestor call, then
 * register it with the base presenter. Only the product-detail request reports failure to the
 * view; the others leave failures to BaseObserver.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.content.Context;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;

import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class ListingProductDetailPresenter extends BasePresenter<IListingProductDetailView> {
    public ListingProductDetailPresenter(Context context, IListingProductDetailView mvpView) {
        super(context, mvpView);
    }

    public void getProduckDetail(int listingId) {
        BaseObserver observer = new BaseObserver<ListingProductDetailBean>(context) {
            @Override
            public void onSuccess(ListingProductDetailBean bean) {
                getView().getProduckDetail(bean);
            }

            // super runs first, so BaseObserver's default failure handling still happens before
            // the view reacts.
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                getView().getProduckDetailFailure(code, msg);
            }
        };
        PurchaseApiRequestor.getListingProductDetail(listingId).subscribe(observer);
        register(observer);
    }

    /**
     * The view calls this with the product detail's user id, so it fetches the listing owner's
     * profile rather than the signed-in user's.
     */
    public void getMyDetail(long userId) {
        BaseObserver observer = new BaseObserver<MyInfoBean>(context) {
            @Override
            public void onSuccess(MyInfoBean bean) {
                getView().getMyDetailSucess(bean);
            }
        };
        PurchaseApiRequestor.getMyDetail(userId).subscribe(observer);
        register(observer);
    }

    public void queryListingForBuyInfo(int listingId) {
        BaseObserver observer = new BaseObserver<ListingProductBuyerInfo>(context) {
            @Override
            public void onSuccess(ListingProductBuyerInfo info) {
                getView().queryListingForBuyInfoSuccess(info);
            }
        };
        PurchaseApiRequestor.queryListingForBuyInfo(listingId).subscribe(observer);
        register(observer);
    }

    /**
     * The caller supplies the account id here, whereas AuctionPresenter reads it itself.
     */
    public void getBalance(long accountId) {
        BaseObserver observer = new BaseObserver<BalanceBean>(context) {
            @Override
            public void onSuccess(BalanceBean balanceBean) {
                getView().getBalanceSucess(balanceBean);
            }
        };
        PurchaseApiRequestor.getBalance(accountId).subscribe(observer);
        register(observer);
    }

    /**
     * The success value is unused, because the view reloads the detail itself to show the new
     * stock.
     */
    public void listingProductBuy(int listingId, int quantity, long accountId) {
        BaseObserver observer = new BaseObserver<Object>(context) {
            @Override
            public void onSuccess(Object o) {
                getView().listingProductBuySuccess();
            }
        };
        PurchaseApiRequestor.listingProductBuy(listingId, quantity, accountId).subscribe(observer);
        register(observer);
    }
}
