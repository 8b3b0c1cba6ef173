/*
 * Turns the server's REST endpoints into static methods. Each method returns an Observable of the
 * unwrapped payload, or in one case a blocking result. One Retrofit proxy is built lazily and
 * shared. Every method except signOss goes through call(), which unwraps the BaseResponse
 * envelope, runs the request on the IO scheduler and delivers the result on the Android main
 * thread. The returned observables are cold, so nothing is sent until a caller subscribes. Methods
 * that POST assemble a HashMap body, which Gson sends as a JSON object.
 */
package com.cynorix.purchaser.wmwg.auction.network.purchase;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.MyInfoBean;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.androidlibrary.base.BaseResponse;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class PurchaseApiRequestor {
    /**
     * Built on the first call to api() and reused by every later request.
     */
    private static PurchaseApi api;

    public interface PurchaseApi {
        @GET("config")
        Observable<BaseResponse<HashMap<String, String>>> getConfig();

        @GET("auction/clocks")
        Observable<BaseResponse<AuctionClockListBean>> queryAuctionClockList();

        @GET("auction/productstatistics")
        Observable<BaseResponse<AuctionStatisticsBean>> queryProductstatistics();

        @GET("banners")
        Observable<BaseResponse<BannersBean>> getBanner(@Query("index") int index);

        @GET("news")
        Observable<BaseResponse<FocusListBean>> getFocuscatgrysList(@Query("sortNum") int sortNum);

        @GET("listing/products")
        Observable<BaseResponse<HomeListingProductBean>> getListingProduct();

        @GET("auction/last")
        Observable<BaseResponse<LastAuctionBean>> getLastAuction();

        @GET("auction/status")
        Observable<BaseResponse<AuctionStatusBean>> getAuctionStatus();

        @GET("wallet/balance")
        Observable<BaseResponse<BalanceBean>> getBalance(@Query("accountId") long accountId);

        @POST("push/bind")
        Observable<BaseResponse<Object>> bindJpush(@Body HashMap<String, Object> body);

        @GET("auction/detail")
        Observable<BaseResponse<AuctionDetailBean>> queryAuctionDetail(@Query("clockId") int clockId, @Query("accountId") long accountId);

        @POST("auction/bid")
        Observable<BaseResponse<Object>> bid(@Body HashMap<String, Object> body);

        @GET("listing/detail")
        Observable<BaseResponse<ListingProductDetailBean>> getListingProductDetail(@Query("listingId") int listingId);

        @GET("user/info")
        Observable<BaseResponse<MyInfoBean>> getMyDetail(@Query("userId") long userId);

        @GET("listing/buyinfo")
        Observable<BaseResponse<ListingProductBuyerInfo>> queryListingForBuyInfo(@Query("listingId") int listingId);

        @POST("listing/buy")
        Observable<BaseResponse<Object>> listingProductBuy(@Body HashMap<String, Object> body);

        @POST("oss/sign")
        Observable<BaseResponse<String>> signOss(@Body HashMap<String, Object> body);
    }

    /**
     * Synchronized so that concurrent first calls create only one Retrofit proxy.
     */
    private static synchronized PurchaseApi api() {
        if (api == null) {
            // The Gson converter parses each response into BaseResponse. The RxJava2 call adapter
            // lets the interface methods return Observables.
            api = new Retrofit.Builder()
                    .baseUrl(MyApplicationApp.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(PurchaseApi.class);
        }
        return api;
    }

    /**
     * BaseResponse.unwrap maps the envelope to its T payload. subscribeOn(io) keeps the network
     * work off the main thread, and observeOn(mainThread) lets subscribers update views directly.
     */
    private static <T> Observable<T> call(Observable<BaseResponse<T>> request) {
        return request.map(BaseResponse.<T>unwrap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HashMap<String, String>> getConfig() {
        return call(api().getConfig());
    }

    public static Observable<AuctionClockListBean> queryAuctionClockList() {
        return call(api().queryAuctionClockList());
    }

    public static Observable<AuctionStatisticsBean> queryProductstatistics() {
        return call(api().queryProductstatistics());
    }

    public static Observable<BannersBean> getBanner(int index) {
        return call(api().getBanner(index));
    }

    public static Observable<FocusListBean> getFocuscatgrysList(int sortNum) {
        return call(api().getFocuscatgrysList(sortNum));
    }

    public static Observable<HomeListingProductBean> getListingProduct() {
        return call(api().getListingProduct());
    }

    public static Observable<LastAuctionBean> getLastAuction() {
        return call(api().getLastAuction());
    }

    public static Observable<AuctionStatusBean> getAuctionStatus() {
        return call(api().getAuctionStatus());
    }

    public static Observable<BalanceBean> getBalance(long accountId) {
        return call(api().getBalance(accountId));
    }

    /**
     * Sends the push registration id, the type and the account id as the JSON keys registrationId,
     * type and accountId.
     */
    public static Observable<Object> bindJpush(String registrationId, int type, long accountId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("registrationId", registrationId);
        body.put("type", type);
        body.put("accountId", accountId);
        return call(api().bindJpush(body));
    }

    public static Observable<AuctionDetailBean> queryAuctionDetail(int clockId, long accountId) {
        return call(api().queryAuctionDetail(clockId, accountId));
    }

    /**
     * The price is sent as a JSON number built from the double, together with clockId, accountId
     * and quantity.
     */
    public static Observable<Object> bid(int clockId, long accountId, double price, int quantity) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("clockId", clockId);
        body.put("accountId", accountId);
        body.put("price", price);
        body.put("quantity", quantity);
        return call(api().bid(body));
    }

    public static Observable<ListingProductDetailBean> getListingProductDetail(int listingId) {
        return call(api().getListingProductDetail(listingId));
    }

    public static Observable<MyInfoBean> getMyDetail(long userId) {
        return call(api().getMyDetail(userId));
    }

    public static Observable<ListingProductBuyerInfo> queryListingForBuyInfo(int listingId) {
        return call(api().queryListingForBuyInfo(listingId));
    }

    /**
     * Keys listingId, quantity and accountId form the purchase body.
     */
    public static Observable<Object> listingProductBuy(int listingId, int quantity, long accountId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("listingId", listingId);
        body.put("quantity", quantity);
        body.put("accountId", accountId);
        return call(api().listingProductBuy(body));
    }

    /**
     * Asks the server to sign an OSS request, on the calling thread; the key secret stays there.
     */
    public static String signOss(String content) {
        // This path bypasses call(): no schedulers are set, so the request runs on the calling
        // thread. Android forbids network access on the main thread, so this must be called from a
        // background thread.
        HashMap<String, Object> body = new HashMap<>();
        body.put("content", content);
        // blockingFirst waits for the single response and returns the unwrapped string. An error
        // from the request or from unwrap is rethrown to the caller.
        return api().signOss(body).map(BaseResponse.<String>unwrap()).blockingFirst();
    }
}
