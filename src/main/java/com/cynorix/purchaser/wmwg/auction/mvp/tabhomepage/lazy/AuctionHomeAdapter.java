/*
 * Builds the auction home page as one RecyclerView whose rows each use a different layout: a
 * banner carousel, a fixed row of shortcut entries, a seller's listing card, the industry focus
 * and information news lists, and the most recent auction results. The constructor maps each
 * AuctionHomeType to a layout, and convert() uses the holder's view type to choose an init method
 * and cast the row's data bean. Most init methods build a nested adapter for their section and
 * attach click handlers that open pages built from the configured "information_h5_static" address
 * or hand the click to the host's CommenClickListenner. The adapter keeps the most recently bound
 * banner and "auction in progress" image, so that stopAutoPlay() and setAuctionIngImageViewShow()
 * can reach them after binding.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.Utils;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.AuctionHomeData;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.AuctionHomeType;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.everauction.EverauctionAdapter;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.focus.FocusAdapter;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.infomation.InfomationAdapter;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.listing.HomeListingAdapter;
import com.cynorix.purchaser.wmwg.auction.utils.CircleImageView;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.wmwg.auction.utils.IntentUtils;
import com.cynorix.purchaser.wmwg.auction.utils.UmengUils;
import com.cynorix.purchaser.wmwg.auction.widget.banner.Banner;
import com.cynorix.purchaser.wmwg.auction.widget.banner.GlideImageLoader;
import com.cynorix.purchaser.wmwg.auction.widget.banner.listener.OnBannerListener;

import java.util.List;
import java.util.Random;

import me.androidlibrary.image.ImageUtils;

/**
 * Each AuctionHomeData row must report one of the six types registered in the constructor, and its
 * data bean must have the class that convert() casts it to for that type.
 */
public class AuctionHomeAdapter extends BaseMultiItemQuickAdapter<AuctionHomeData, BaseViewHolder> {
    private static final String TAG = "AuctionHomeAdapter";
    /**
     * Passed to every banner that gets bound, so banner clicks are handled by the host.
     */
    private OnBannerListener mOnBannerListener;
    /**
     * Receives the "look at exhibits" and "enter auction" clicks from the COMMON row.
     */
    private CommenClickListenner mCommenClickListenner;
    /**
     * Null until a COMMON row has been bound, and then it refers to that row's view.
     */
    private ImageView auctionIngImageView;
    private Banner mBanner;
    private Activity mActivity;
    /**
     * The text colours in this array and the backgrounds in texttBgColor pair up by index, and
     * initListingList picks one shared index from 0 to 3 for both.
     */
    private int[] texttColor = {R.color.color_645aff, R.color.color_ff8298, R.color.color_2fad66, R.color.color_2dc9eb};
    private int[] texttBgColor = {R.drawable.solid_645aff_9, R.drawable.solid_ff8298_9, R.drawable.solid_2fad66_9, R.drawable.solid_2dc9eb_9};

    /**
     * Each addItemType call ties a row type to its layout, and convert() later switches on those
     * same types.
     */
    public AuctionHomeAdapter(Activity activity, List data, OnBannerListener onBannerListener, CommenClickListenner commenClickListenner) {
        super(data);
        mActivity = activity;
        mOnBannerListener = onBannerListener;
        mCommenClickListenner = commenClickListenner;
        addItemType(AuctionHomeType.BANNER, R.layout.auction_home_banner_layout);
        addItemType(AuctionHomeType.COMMON, R.layout.auction_home_common_layout);
        addItemType(AuctionHomeType.LISTING, R.layout.auction_home_listing_layout);
        addItemType(AuctionHomeType.FOUCES, R.layout.auction_home_fouces_layout);
        addItemType(AuctionHomeType.AUCTION, R.layout.auction_home_auction_layout);
        addItemType(AuctionHomeType.INFOMATION, R.layout.auction_home_infomation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionHomeData item) {
        // The cast in each case depends on the view type, so giving a row the wrong bean class for
        // its type throws ClassCastException while it is being bound.
        switch (helper.getItemViewType()) {
            case AuctionHomeType.BANNER:
                initBanner(helper, (BannersBean) item.getDataBean());
                break;
            case AuctionHomeType.COMMON:
                initCommentView(helper);
                break;
            case AuctionHomeType.LISTING:
                initListingList(helper, (HomeListingProductBean) item.getDataBean());
                break;
            case AuctionHomeType.FOUCES:
                initFocusList(helper, (FocusListBean) item.getDataBean());
                break;
            case AuctionHomeType.AUCTION:
                initEverauctionList(helper, (LastAuctionBean) item.getDataBean());
                break;
            case AuctionHomeType.INFOMATION:
                // The information section reuses FocusListBean, which is the same bean class the
                // focus section uses.
                initInfomationList(helper, (FocusListBean) item.getDataBean());
                break;
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(BaseViewHolder helper, BannersBean bannersBean) {
        // If the bean or its rows are null, the banner is not set up and mBanner keeps its earlier
        // value.
        if (bannersBean != null && bannersBean.getRows() != null) {
            Banner banner = helper.getView(R.id.auction_banner);
            int retio = 210;
            int w = 750;
            DisplayMetrics displayMetrics = Utils.getScreenPix(mActivity);
            // Keeps a 750:210 width-to-height ratio using integer division. For example, a screen
            // 1080 pixels wide gives 1080*210/750 = 302.
            int bannerHeight = displayMetrics.widthPixels * retio / w;
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.height = bannerHeight;
            banner.setLayoutParams(layoutParams);
            banner.setImages(bannersBean.getRows())
                    .setDelayTime(10000)
                    .setBannerStyle(1)
                    .setImageLoader(new GlideImageLoader())
                    .setOnBannerListener(mOnBannerListener)
                    .start();
            // Saves this banner so that stopAutoPlay() can stop it later, outside of binding.
            mBanner = banner;
        }
    }

    /**
     * 初始化行业焦点数据
     */
    private void initFocusList(BaseViewHolder helper, final FocusListBean entityBean) {
        RecyclerView focusModuleView = helper.getView(R.id.fouces_recyclerView);
        // Each bind creates a new nested adapter and new click listeners, replacing the ones set
        // on this holder's views earlier.
        FocusAdapter focusAdapter = new FocusAdapter(R.layout.item_auction_home_focus, entityBean.getRows());
        // Focus items scroll sideways, while the information, auction and listing sections scroll
        // vertically.
        focusModuleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        focusModuleView.setAdapter(focusAdapter);
        //更多
        LinearLayout fouces_LinearLayout = helper.getView(R.id.fouces_LinearLayout);
        fouces_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUils.recordEvent(mContext, "homePage_c_industryFocus_more");
                // The "more" page address is the configured base plus a route fragment. An item
                // click appends that item's infoId to a detail route in the same way.
                String url = ConfigMapUtils.getConfigeFromDb().get("information_h5_static") + "#/news/focus?tenantId=6";
                IntentUtils.goBusinessConsult(mContext, "行业焦点", url);
            }
        });
        focusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext, "homePage_c_industryFocus_item");
                // The position indexes entityBean.getRows(), which is the list the nested adapter
                // shows, so it matches the item that was clicked.
                String url = ConfigMapUtils.getConfigeFromDb().get("information_h5_static") + "#/news/focus/detail/" + entityBean.getRows().get(position).getInfoId() + "?tenantId=6";
                IntentUtils.goBusinessConsult(mContext, "行业焦点", url);
            }
        });
    }

    /**
     * 初始化行业资讯
     */
    private void initInfomationList(BaseViewHolder helper, final FocusListBean entityBean) {
        RecyclerView modleView = helper.getView(R.id.recyclerView);
        InfomationAdapter infomationAdapter = new InfomationAdapter(R.layout.item_auction_home_infomation, entityBean.getRows());
        modleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        modleView.setAdapter(infomationAdapter);
        //更多
        LinearLayout infomation_LinearLayout = helper.getView(R.id.infomation_LinearLayout);
        infomation_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUils.recordEvent(mContext, "homePage_c_industryConsultation_more");
                String url = ConfigMapUtils.getConfigeFromDb().get("information_h5_static") + "#/news/information?tenantId=6";
                IntentUtils.goBusinessConsult(mContext, "行业资讯", url);
            }
        });
        infomationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmengUils.recordEvent(mContext, "homePage_c_industryConsultation_item");
                // Works the same way as the focus item click, but uses the information detail
                // route and title.
                String url = ConfigMapUtils.getConfigeFromDb().get("information_h5_static") + "#/news/information/detail/" + entityBean.getRows().get(position).getInfoId() + "?tenantId=6";
                IntentUtils.goBusinessConsult(mContext, "行业资讯", url);
            }
        });
    }

    /**
     * Shows the auction end date above a vertical list of the bean's rows. It has no click
     * handlers.
     */
    private void initEverauctionList(BaseViewHolder helper, LastAuctionBean lastAuctionBean) {
        RecyclerView modleView = helper.getView(R.id.recyclerView);
        TextView auctionEndDate_TextView = helper.getView(R.id.auctionEndDate_TextView);
        auctionEndDate_TextView.setText(lastAuctionBean.getAuctionEndDate());
        EverauctionAdapter everauctionAdapter = new EverauctionAdapter(R.layout.item_auction_home_ever, lastAuctionBean.getRows());
        modleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        modleView.setAdapter(everauctionAdapter);
    }

    private void initListingList(BaseViewHolder helper, HomeListingProductBean homeListingProduct) {
        RecyclerView modleView = helper.getView(R.id.recyclerView);
        CircleImageView headPortrait_ImageView = helper.getView(R.id.headPortrait_ImageView);
        TextView vendorUserBizId_TextView = helper.getView(R.id.vendorUserBizId_TextView);
        TextView nickName_TextView = helper.getView(R.id.nickName_TextView);
        LinearLayout listing_LinearLayout = helper.getView(R.id.listing_LinearLayout);
        String bucketUrl = ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        // This only becomes an image path when at least one detail exists. The header shows the
        // first detail's seller: avatar, ID and nickname.
        String uri = "";
        if (homeListingProduct.getDetails() != null && homeListingProduct.getDetails().size() > 0) {
            uri = bucketUrl + "/" + homeListingProduct.getDetails().get(0).getHeadPortrait();
            vendorUserBizId_TextView.setText("编号:" + homeListingProduct.getDetails().get(0).getVendorUserBizId());


            // Nicknames longer than 16 characters are cut to their first 16 followed by "...". For
            // example, a 20-character name is shown as 19 characters.
            if (!TextUtils.isEmpty(homeListingProduct.getDetails().get(0).getVendorNickname()) && homeListingProduct.getDetails().get(0).getVendorNickname().length() > 16) {
                nickName_TextView.setText(homeListingProduct.getDetails().get(0).getVendorNickname().substring(0, 16) + "...");
            } else {
                nickName_TextView.setText(homeListingProduct.getDetails().get(0).getVendorNickname());
            }
        }
        // Called whether or not there are details, so the avatar view is reset on each bind even
        // when uri was never built.
        ImageUtils.displayUserCircleHeadImage(mContext, uri, headPortrait_ImageView);

        // The nested list gets every detail, including the first one whose seller fills the
        // header.
        HomeListingAdapter homeListingAdapter = new HomeListingAdapter(R.layout.item_auction_home_listing, homeListingProduct.getDetails());
        modleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        modleView.setAdapter(homeListingAdapter);

        // A new random index is drawn on each bind, so the nickname background and avatar border
        // colour can change when the row is rebound, but they always use the same matching pair.
        int random = new Random().nextInt(4);
        nickName_TextView.setBackgroundResource(texttBgColor[random]);
        headPortrait_ImageView.setBorderColor(ContextCompat.getColor(mContext, texttColor[random]));

        // The header and every item both open the all-listings screen. The clicked position is not
        // used.
        listing_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.goAllProductListingActivity(mContext);
            }
        });
        homeListingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.goAllProductListingActivity(mContext);
            }
        });
    }

    /**
     * Connects the three shortcut entries. Two of them hand the click to the host listener, and
     * the college entry opens a configured page directly.
     */
    private void initCommentView(BaseViewHolder helper) {
        //看看展品
        LinearLayout beforeAuctionLinearLayout = helper.getView(R.id.before_auction_LinearLayout);
        beforeAuctionLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUils.recordEvent(mContext, "homePage_c_lookGoods");
                // Uses mCommenClickListenner without a null check, so the host is expected to pass
                // a listener to the constructor.
                mCommenClickListenner.beforeAuctionCallBack();
            }
        });

        //进入拍卖
        FrameLayout auctionCenter_FrameLayout = helper.getView(R.id.auction_center_FrameLayout);
        auctionCenter_FrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUils.recordEvent(mContext, "homePage_c_intoAuction");
                mCommenClickListenner.auctionStatuesCallBack();
            }
        });

        //沃柑学院
        LinearLayout college_LinearLayout = helper.getView(R.id.college_LinearLayout);
        college_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUils.recordEvent(mContext, "homePage_c_learnInfo");
                String url = ConfigMapUtils.getConfigeFromDb().get("information_h5_static") + "#/school/wmWoGan/list?tenantId=6";
                IntentUtils.goBusinessConsult(mContext, "沃柑学院", url);
            }
        });
        // Captured here so that setAuctionIngImageViewShow() can change its visibility after the
        // row has been bound.
        auctionIngImageView = helper.getView(R.id.home_auction_ing_ImageView);

    }

    /**
     * Does nothing until the COMMON row has been bound. Hiding uses GONE, so the image does not
     * take up layout space.
     */
    public void setAuctionIngImageViewShow(boolean isShow) {
        if (isShow) {
            if (auctionIngImageView != null) {
                auctionIngImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if (auctionIngImageView != null) {
                auctionIngImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops only the banner that was bound last, and does nothing if no banner with rows has been
     * bound yet.
     */
    public void stopAutoPlay() {
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    /**
     * Implemented by the host so that the COMMON row's two shortcuts can run the host's own
     * navigation.
     */
    public interface CommenClickListenner {
        void beforeAuctionCallBack();

        void auctionStatuesCallBack();

    }
}
