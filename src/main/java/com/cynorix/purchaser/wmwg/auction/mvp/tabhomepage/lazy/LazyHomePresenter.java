/*
 * Runs the home tab's refresh: start() fires six server requests for banners, the two news lists,
 * listing products, the last auction and the auction status. Each answer is routed to its own
 * success or failure call on the view. Every request goes through request() with a HomeObserver
 * that counts down the shared pending field. When the last of the six answers arrives, whether it
 * succeeded or failed, the view's refresh indicator is ended. Observers are registered with
 * BasePresenter, and the view is given this presenter from the constructor.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy;

import android.support.v4.app.Fragment;

import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.wmwg.auction.network.purchase.PurchaseApiRequestor;

import io.reactivex.Observable;
import me.androidlibrary.base.BaseObserver;
import me.androidlibrary.base.BasePresenter;

public class LazyHomePresenter extends BasePresenter<LazyHomeContract.View> implements LazyHomeContract.Presenter {
    private Fragment fragment;
    // Requests not yet answered; the refresh ends with the last answer.
    private int pending;

    /**
     * The context handed to BasePresenter is the fragment's activity, so the fragment must already
     * be attached when this presenter is built.
     */
    public LazyHomePresenter(Fragment fragment, LazyHomeContract.View view) {
        super(fragment.getActivity(), view);
        this.fragment = fragment;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // Six matches the six requests issued just below: one banner, two news lists, listing,
        // last auction and status. The count is raised before any request is sent, so no answer
        // can drive it to zero early.
        pending += 6;
        getBanner(1, fragment);
        getFocuscatgrysList(1, fragment);
        getFocuscatgrysList(2, fragment);
        request(PurchaseApiRequestor.getListingProduct(), new HomeObserver<HomeListingProductBean>() {
            @Override
            void show(HomeListingProductBean bean) {
                getView().getListingProductSuccess(bean);
            }

            @Override
            void fail(int code, String msg) {
                getView().getListingProductFailure(code, msg);
            }
        });
        request(PurchaseApiRequestor.getLastAuction(), new HomeObserver<LastAuctionBean>() {
            @Override
            void show(LastAuctionBean bean) {
                getView().onLastAuctionSuccess(bean);
            }

            @Override
            void fail(int code, String msg) {
                getView().onLastAuctionFail();
            }
        });
        request(PurchaseApiRequestor.getAuctionStatus(), new HomeObserver<AuctionStatusBean>() {
            @Override
            void show(AuctionStatusBean bean) {
                getView().getAuctionStatusSuccess(bean);
            }

            @Override
            void fail(int code, String msg) {
                getView().getAuctionStatusFailure(code, msg);
            }
        });
    }

    @Override
    public void getBanner(int index, Fragment fragment) {
        request(PurchaseApiRequestor.getBanner(index), new HomeObserver<BannersBean>() {
            @Override
            void show(BannersBean bean) {
                getView().getBannerSuccess(bean);
            }

            @Override
            void fail(int code, String msg) {
                getView().getBannerFail();
            }
        });
    }

    // sortNum 1: industry focus, 2: industry information.
    @Override
    public void getFocuscatgrysList(final int sortNum, Fragment fragment) {
        // Both sortNum values hit the same endpoint. Any sortNum other than 1 is routed to the
        // information callbacks.
        request(PurchaseApiRequestor.getFocuscatgrysList(sortNum), new HomeObserver<FocusListBean>() {
            @Override
            void show(FocusListBean bean) {
                if (sortNum == 1) {
                    getView().onFocuscatgrysListSuccess(bean);
                } else {
                    getView().onInfomationSuccess(bean);
                }
            }

            @Override
            void fail(int code, String msg) {
                if (sortNum == 1) {
                    getView().onFocuscatgrysListFail();
                } else {
                    getView().onInfomationFail();
                }
            }
        });
    }

    /**
     * Subscribing sends the request, because the observable is cold. The observer is then handed
     * to BasePresenter.register.
     */
    private <T> void request(Observable<T> observable, HomeObserver<T> observer) {
        observable.subscribe(observer);
        register(observer);
    }

    /**
     * Gives every home request the same ending: the subclass's show or fail runs first, then
     * answered() counts the request off.
     */
    private abstract class HomeObserver<T> extends BaseObserver<T> {
        HomeObserver() {
            // The context field comes from BasePresenter, which holds the activity passed in the
            // constructor.
            super(context);
        }

        abstract void show(T t);

        abstract void fail(int code, String msg);

        @Override
        public void onSuccess(T t) {
            show(t);
            answered();
        }

        @Override
        public void onFailure(int code, String msg) {
            // The base observer's failure handling runs before the view is told through fail().
            super.onFailure(code, msg);
            fail(code, msg);
            answered();
        }

        private void answered() {
            // Only the step from 1 to 0 ends the refresh. For example, after start() raises
            // pending to 6, the sixth answer, in any order and of any outcome, calls disRefresh.
            if (--pending == 0) {
                getView().disRefresh();
            }
        }
    }
}
