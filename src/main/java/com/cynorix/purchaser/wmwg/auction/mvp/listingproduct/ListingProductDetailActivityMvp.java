/*
 * Shows one listed product with its owner's profile, plus a bottom panel for buying a quantity of
 * it. Loading is chained: initView requests the product detail, and that request's success asks
 * for the owner's profile by the product's user id. The quote button opens the panel and requests
 * the buy info and the balance. The buy info then drives the minimum-quantity rule and the live
 * total. After a successful purchase, the panel closes and the detail reloads so the stock figure
 * refreshes.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.wmwg.auction.utils.CircleImageView;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class ListingProductDetailActivityMvp extends MvpBaseActivity<ListingProductDetailPresenter> implements IListingProductDetailView {
    AppNewTitle apptitle;
    TextView tvNo;
    TextView tvName;
    TextView tvNum;
    RecyclerView recyProduct;
    CircleImageView circleHeader;
    TextView tvRealNameNotice;
    TextView tvRealName;
    TextView tvUserBiz;
    TextView tvIdentityName;
    TextView tvBizShow;
    TextView tvBizNo;
    LinearLayout llIntroduction;
    TextView tvIShow;
    TextView tvI;
    LinearLayout llUserMedia;
    RecyclerView recyMedia;
    ScrollView dataScrollView;
    View listingQuotePriceVottomView;
    TextView bottomProductTypeTextView;
    TextView bottomStockQuantityTextView;
    TextView quoteButtonTextView;
    ImageView productImageView;
    EditText quantityEditText;
    TextView minimumAuctionQuantityTextView;
    TextView totalMoneyTextView;
    TextView servicePriceTextView;
    TextView bottomPriceTextView;
    TextView totalTextView;
    View auctionOppoBottomView;

    private int listingId;
    private String bucketUrl;
    /**
     * This stays null until the buy info arrives. Until then showTotal does nothing and the
     * subtract button has no effect.
     */
    private ListingProductBuyerInfo buyerInfo;
    /**
     * These hold full image URLs for the two horizontal adapters. Both are refilled in place,
     * because each adapter was built over its list object.
     */
    private List<String> pics = new ArrayList<>();
    private List<String> medias = new ArrayList<>();
    private CurrentInfoAdapter currentInfoAdapter;
    private UserMediaAdapter userMediaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing_product_detail);
        ButterKnife.bind(this);
        // Falls back to 0 when the launching intent has no "listingId" extra.
        listingId = getIntent().getIntExtra("listingId", 0);
        // This is the base URL for every image path on this screen, read from the config table
        // that LogoSplash2Activity saves at launch.
        bucketUrl = ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        currentInfoAdapter = new CurrentInfoAdapter(R.layout.item_auction_pic, pics);
        recyProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyProduct.setAdapter(currentInfoAdapter);
        userMediaAdapter = new UserMediaAdapter(R.layout.item_auction_pic, medias);
        recyMedia.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyMedia.setAdapter(userMediaAdapter);
        // afterTextChanged also fires on setText. So the plus and minus buttons and the buy-info
        // callback all update the totals through this one watcher.
        quantityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotal();
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new ListingProductDetailPresenter(this, this);
    }

    @Override
    public void initView() {
        apptitle.setCenterText("挂牌详情");
        // Starts the load chain. The owner's profile is requested only from the detail callback.
        presenter.getProduckDetail(listingId);
    }

    /**
     * Fills the header and product pictures, then asks for the owner's profile, because its user
     * id only arrives with the detail.
     */
    @Override
    public void getProduckDetail(ListingProductDetailBean bean) {
        tvNo.setText("编号:" + bean.getListingId());
        tvName.setText(bean.getProductName());
        tvNum.setText("库存:" + bean.getStockQuantity() + bean.getProdUnitName());
        pics.clear();
        pics.addAll(urls(bean.getPics()));
        currentInfoAdapter.notifyDataSetChanged();
        presenter.getMyDetail(bean.getUserId());
    }

    /**
     * Any failure to load the detail closes the screen, since nothing can be shown without it.
     */
    @Override
    public void getProduckDetailFailure(int code, String msg) {
        finish();
    }

    /**
     * Each optional field is hidden together with its labels when empty, and the media strip is
     * hidden when there is no media.
     */
    @Override
    public void getMyDetailSucess(MyInfoBean info) {
        ImageUtils.displayUserCircleHeadImage(this, bucketUrl + "/" + info.getHeadPortrait(), circleHeader);
        tvUserBiz.setText("编号:" + info.getUserBizId());
        tvIdentityName.setText(info.getIdentityName());
        show(info.getRealName(), tvRealName, tvRealNameNotice);
        show(info.getOrgBizNo(), tvBizNo, tvBizShow);
        show(info.getOrgIntroduction(), tvI, llIntroduction);
        medias.clear();
        medias.addAll(urls(info.getMedias()));
        userMediaAdapter.notifyDataSetChanged();
        llUserMedia.setVisibility(medias.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * buyerInfo is stored before the minimum quantity is written into the field. In the reverse
     * order, the watcher would run with a null or previous buyerInfo, and the totals would stay
     * blank or stale.
     */
    @Override
    public void queryListingForBuyInfoSuccess(ListingProductBuyerInfo info) {
        buyerInfo = info;
        ImageUtils.displayBeforAuctionImage(this, bucketUrl + "/" + info.getPic(), productImageView);
        bottomProductTypeTextView.setText(info.getProductType());
        bottomStockQuantityTextView.setText("库存:" + info.getStockQuantity() + info.getProdUnitName());
        bottomPriceTextView.setText("¥" + info.getPrice() + "/" + info.getProdUnitName());
        minimumAuctionQuantityTextView.setText("起购量:" + info.getMinimumQuantity() + info.getProdUnitName());
        quantityEditText.setText(String.valueOf(info.getMinimumQuantity()));
    }

    @Override
    public void getBalanceSucess(BalanceBean balanceBean) {
        // The balance is formatted to two decimals, so 1234.5 shows as 1234.50.
        totalTextView.setText(String.format("可用余额:¥%.2f", balanceBean.getBalance()));
    }

    /**
     * The panel is closed, and it fetches buy info again the next time it opens. Reloading the
     * detail refreshes the stock shown in the header.
     */
    @Override
    public void listingProductBuySuccess() {
        Toast.makeText(this, "购买成功", Toast.LENGTH_SHORT).show();
        showBottom(View.GONE);
        presenter.getProduckDetail(listingId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quote_Button:
                showBottom(View.VISIBLE);
                // The buy-info and balance requests run independently, so their callbacks may
                // arrive in either order.
                presenter.queryListingForBuyInfo(listingId);
                presenter.getBalance(MyApplicationApp.getInstance().getPrefManager().getUser().getAccountId());
                break;
            case R.id.close_quote_price_bootom_ImageView:
                showBottom(View.GONE);
                break;
            case R.id.quantity_subtract_LinearLayout:
                // Decrements only once buy info is loaded and only while above the minimum. With a
                // minimum of 5, a quantity of 6 goes to 5 and 5 stays 5.
                if (buyerInfo != null && quantity() > buyerInfo.getMinimumQuantity()) {
                    quantityEditText.setText(String.valueOf(quantity() - 1));
                }
                break;
            case R.id.quantity_add_LinearLayout:
                // Increments with no upper bound in this code. It also works before buy info
                // arrives, when the watcher skips the totals.
                quantityEditText.setText(String.valueOf(quantity() + 1));
                break;
            case R.id.sure_submit_price_Button:
                // An empty field reads as 0 and is rejected with a toast. Any positive quantity
                // goes straight to the purchase request.
                if (quantity() <= 0) {
                    Toast.makeText(this, "请输入购买数量", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.listingProductBuy(listingId, quantity(), MyApplicationApp.getInstance().getPrefManager().getUser().getAccountId());
                }
                break;
        }
    }

    /**
     * The quote panel and the bottom view always change visibility together.
     */
    private void showBottom(int visibility) {
        listingQuotePriceVottomView.setVisibility(visibility);
        auctionOppoBottomView.setVisibility(visibility);
    }

    /**
     * An empty field counts as 0; otherwise the text is parsed as a whole number.
     */
    private int quantity() {
        String text = quantityEditText.getText().toString();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    private void showTotal() {
        if (buyerInfo == null) {
            return;
        }
        // For example, quantity 3 at price 12.5 gives 37.50, and a service rate of 0.02 gives a
        // fee of 0.75. Both are rounded to two decimals only for display.
        double total = quantity() * buyerInfo.getPrice();
        totalMoneyTextView.setText(String.format("合计:¥%.2f", total));
        servicePriceTextView.setText(String.format("服务费:¥%.2f", total * buyerInfo.getServiceRate()));
    }

    /**
     * Empty or null text hides the value view and every label passed with it; otherwise all of
     * them become visible.
     */
    private void show(String text, TextView textView, View... labels) {
        int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
        textView.setText(text);
        textView.setVisibility(visibility);
        for (View label : labels) {
            label.setVisibility(visibility);
        }
    }

    /**
     * Turns stored paths into full URLs in the same order, so "a.jpg" becomes bucketUrl +
     * "/a.jpg". A null list yields an empty one.
     */
    private List<String> urls(List<String> paths) {
        List<String> list = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                list.add(bucketUrl + "/" + path);
            }
        }
        return list;
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
