/*
 * Callbacks that a listing product detail screen implements to receive results: the product detail
 * or a failure code and message, the user's own info, buyer info for the listing, the balance, and
 * notice that a listing buy succeeded.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.MyInfoBean;

import me.androidlibrary.base.IBaseView;

public interface IListingProductDetailView extends IBaseView {

    void getProduckDetail(ListingProductDetailBean listingProductDetailBean);
    void getProduckDetailFailure(int code, String msg);

    void getMyDetailSucess(MyInfoBean myInfoBean);

    void queryListingForBuyInfoSuccess(ListingProductBuyerInfo info);

    void getBalanceSucess(BalanceBean balanceBean);

    void listingProductBuySuccess();
}
