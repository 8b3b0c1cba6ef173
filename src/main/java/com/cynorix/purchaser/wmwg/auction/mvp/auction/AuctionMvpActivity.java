/*
 * Shows one auction clock's current lot and takes bids on it. The clock id arrives in the
 * launching intent. onResume, each bidSuccess and the countdown reaching zero all ask the
 * presenter for the detail. getAuctionDetailSuccess then copies that AuctionDetailBean into the
 * views and into the five lists behind the RecyclerViews, and restarts a one-second countdown on a
 * Handler the activity owns. The bottom quote panel reads price and quantity from two edit texts
 * and shows the total and service fee as either changes. It sends the bid through the presenter
 * and fetches the balance each time the panel opens.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionDetailBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.wmwg.auction.mvp.listingproduct.CurrentInfoAdapter;
import com.cynorix.purchaser.wmwg.auction.mvp.listingproduct.UserMediaAdapter;
import com.cynorix.purchaser.wmwg.auction.utils.CircleImageView;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class AuctionMvpActivity extends MvpBaseActivity<AuctionPresenter> implements IAuctionView, View.OnClickListener {
    AppNewTitle apptitle;
    RecyclerView waitRecyclerView;
    RecyclerView priceRecyclerView;
    TextView productBizIdTextView;
    TextView productTypeTextView;
    TextView vendorIdealPriceForTextView;
    TextView auctionJoinPuchaserNumTextView;
    CircleImageView headPortraitTopCircleImageView;
    TextView processStatusTextView;
    ImageView identityImageView;
    TextView nameTextView;
    TextView isFollowTextView;
    TextView countDownTimeTextView;
    LinearLayout auctionJoinPuchaserNumLinearLayout;
    TextView nowProductNumTextView;
    CircleImageView productHeaderImageview;
    TextView identityNameTextView;
    TextView vendorUserBizIdTextView;
    TextView realNameTextView;
    LinearLayout orgIntroductionLinearLayout;
    TextView orgIntroductionTextView;
    TextView orgIntroductionNoticeTextView;
    TextView orgBizNoTextView;
    TextView icNoTextView;
    LinearLayout icNoLinearLayout;
    LinearLayout orgBizNoLinearLayout;
    RecyclerView productRecyclerView;
    RecyclerView shiliMediaRecyclerView;
    LinearLayout productInfoUpDownLinearLayout;
    ImageView upDownImageView;
    TextView upDownTextView;
    TextView realNameNoticeTextView;
    LinearLayout shiliMediaLinearLayout;
    View auctionQuotePriceBottomView;
    TextView shortcutQuantityOneTextView;
    TextView shortcutQuantityTwoTextView;
    TextView shortcutQuantityThreeTextView;
    TextView shortcutQuantityAllTextView;
    RecyclerView myPricerecyclerView;
    EditText inputPriceEditText;
    TextView minimumQuoteUnitOneTextView;
    TextView minimumQuoteUnitTwoTextView;
    TextView totalTextView;
    EditText quantityEditText;
    TextView totalMoneyTextView;
    TextView servicePriceTextView;
    TextView minimumAuctionQuantityTextView;
    Button quoteBottomButton;
    View auctionOppoBottomView;
    LinearLayout minimumQuoteUnitSubtractLinearLayout;
    LinearLayout minimumQuoteUnitAddLinearLayout;
    TextView sendPricePuchaserNumTextView;
    TextView priceMoreTextView;
    TextView quantityNoticeTextView;
    TextView priceTitleNoticeTextView;
    LinearLayout noPriceDataLinearLayout;

    /**
     * Indexed directly by the detail's status, so status must be 0 to 3; e.g. 1 shows the second
     * label, and any other value throws ArrayIndexOutOfBoundsException in getAuctionDetailSuccess.
     */
    private static final String[] STATUS = {"拍卖未开拍", "正在拍卖", "拍卖已暂停", "拍卖已结束"};
    /**
     * Read once in onCreate from the "clockId" extra, 0 when absent, and used for every detail
     * query and bid.
     */
    private int clockId;
    /**
     * Null until the first detail arrives; onClick, showPrices and the text watcher read it.
     */
    private AuctionDetailBean detail;
    private boolean productInfoOpen;
    /**
     * Set true by the "more" link and never reset, so later refreshes keep showing the full bid
     * list.
     */
    private boolean showAllPrice;
    /**
     * Remaining seconds, taken from each detail response and decremented by tick.
     */
    private int countDown;
    private Handler handler = new Handler();
    /**
     * Each run subtracts one second and reposts itself while time remains. At zero it reloads the
     * detail, whose response sets a fresh countdown and starts a new chain.
     * getAuctionDetailSuccess removes any pending run before posting, so at most one chain is
     * queued.
     */
    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            countDown--;
            showCountDown();
            if (countDown > 0) {
                handler.postDelayed(this, 1000);
            } else {
                presenter.queryAuctionDetail(clockId);
            }
        }
    };
    /**
     * Backing lists handed to the adapters below; refill clears and refills these same objects
     * rather than replacing them.
     */
    private List<String> picList = new ArrayList<>();
    private List<String> mediaList = new ArrayList<>();
    private List<AuctionDetailBean.WaitBean> waitList = new ArrayList<>();
    private List<AuctionDetailBean.BidBean> priceList = new ArrayList<>();
    private List<AuctionDetailBean.BidBean> myPriceList = new ArrayList<>();
    private CurrentInfoAdapter picAdapter = new CurrentInfoAdapter(R.layout.item_auction_pic, picList);
    private UserMediaAdapter mediaAdapter = new UserMediaAdapter(R.layout.item_auction_pic, mediaList);
    private AuctionWaitAdapter waitAdapter = new AuctionWaitAdapter(R.layout.item_auction_row, waitList);
    private AuctionPriceAdapter priceAdapter = new AuctionPriceAdapter(R.layout.item_auction_row, priceList);
    private AuctionPriceAdapter myPriceAdapter = new AuctionPriceAdapter(R.layout.item_auction_row, myPriceList);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls initPresenter first, so the presenter exists before anything here
        // runs; initView follows later from onPostCreate, once the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_mvp);
        ButterKnife.bind(this);
        clockId = getIntent().getIntExtra("clockId", 0);
        // Pictures and media scroll sideways, while the waiting lots and both bid lists stack
        // vertically.
        setList(productRecyclerView, picAdapter, LinearLayoutManager.HORIZONTAL);
        setList(shiliMediaRecyclerView, mediaAdapter, LinearLayoutManager.HORIZONTAL);
        setList(waitRecyclerView, waitAdapter, LinearLayoutManager.VERTICAL);
        setList(priceRecyclerView, priceAdapter, LinearLayoutManager.VERTICAL);
        setList(myPricerecyclerView, myPriceAdapter, LinearLayoutManager.VERTICAL);
    }

    /**
     * Gives each list its own LinearLayoutManager in the requested orientation, not reversed.
     */
    private void setList(RecyclerView recyclerView, RecyclerView.Adapter adapter, int orientation) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionPresenter(this, this);
    }

    @Override
    public void initView() {
        // The title comes from the "clockName" extra of the launching intent.
        apptitle.setCenterText(getIntent().getStringExtra("clockName"));
        priceTitleNoticeTextView.setText("出价记录");
        // The product info section starts collapsed.
        showProductInfo(false);
        minimumQuoteUnitSubtractLinearLayout.setOnClickListener(this);
        minimumQuoteUnitAddLinearLayout.setOnClickListener(this);
        // One watcher serves both fields, so changing either price or quantity recomputes both
        // lines; an empty or non-numeric field counts as 0. Example: price 12.5 and quantity 4
        // give a total of 50.00, and with a service rate of 0.02 the fee shows 1.00.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double total = num(inputPriceEditText) * num(quantityEditText);
                totalMoneyTextView.setText(String.format("合计：%.2f元", total));
                servicePriceTextView.setText(String.format("服务费：%.2f元", total * detail.getServiceRate()));
            }
        };
        inputPriceEditText.addTextChangedListener(watcher);
        quantityEditText.addTextChangedListener(watcher);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, so the auction shown is
        // refreshed on each resume, not only on first launch.
        presenter.queryAuctionDetail(clockId);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so no queued tick reloads data for a destroyed
        // screen.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public void getAuctionDetailSuccess(AuctionDetailBean bean) {
        // Stored before anything else because showPrices, the text watcher and onClick all read
        // it.
        detail = bean;
        String unit = bean.getProdUnitName();
        processStatusTextView.setText(STATUS[bean.getStatus()]);
        nowProductNumTextView.setText("第" + bean.getNowProductNum() + "单");
        auctionJoinPuchaserNumTextView.setText(bean.getAuctionJoinPuchaserNum() + "人参拍");
        // The participant row is hidden when nobody has joined.
        auctionJoinPuchaserNumLinearLayout.setVisibility(bean.getAuctionJoinPuchaserNum() > 0 ? View.VISIBLE : View.GONE);
        productBizIdTextView.setText(bean.getProductBizId());
        productTypeTextView.setText(bean.getProductType());
        vendorIdealPriceForTextView.setText("卖家心理价：" + bean.getVendorIdealPrice() + "元/" + unit);
        // The same vendor head image fills both the top header and the product section.
        ImageUtils.displayCircleHeadImage(this, bean.getHeadPortrait(), headPortraitTopCircleImageView);
        ImageUtils.displayCircleHeadImage(this, bean.getHeadPortrait(), productHeaderImageview);
        nameTextView.setText(bean.getVendorNickname());
        isFollowTextView.setText(bean.isFollow() ? "已关注" : "未关注");
        // identity 2 is a company, any other value a person.
        boolean company = bean.getIdentity() == 2;
        identityImageView.setVisibility(company ? View.VISIBLE : View.GONE);
        identityNameTextView.setText(company ? "企业" : "个人");
        vendorUserBizIdTextView.setText(bean.getVendorUserBizId());
        realNameNoticeTextView.setText(company ? "企业名称：" : "真实姓名：");
        realNameTextView.setText(bean.getRealName());
        orgIntroductionNoticeTextView.setText(company ? "企业介绍：" : "个人介绍：");
        orgIntroductionTextView.setText(bean.getOrgIntroduction());
        // The introduction row is hidden when the text is null or empty.
        orgIntroductionLinearLayout.setVisibility(TextUtils.isEmpty(bean.getOrgIntroduction()) ? View.GONE : View.VISIBLE);
        orgBizNoTextView.setText("营业执照号：" + bean.getOrgBizNo());
        orgBizNoLinearLayout.setVisibility(company ? View.VISIBLE : View.GONE);
        icNoTextView.setText("身份证号：" + bean.getIcNo());
        icNoLinearLayout.setVisibility(company ? View.GONE : View.VISIBLE);
        // Each list from the bean must be non-null, since refill adds it directly.
        refill(picList, bean.getPics(), picAdapter);
        refill(mediaList, bean.getMedias(), mediaAdapter);
        shiliMediaLinearLayout.setVisibility(mediaList.isEmpty() ? View.GONE : View.VISIBLE);
        refill(waitList, bean.getWaits(), waitAdapter);
        // showPrices reads detail, so it must come after the assignment at the top of this method.
        showPrices();
        refill(myPriceList, bean.getMyBids(), myPriceAdapter);
        sendPricePuchaserNumTextView.setText("  " + bean.getSendPricePuchaserNum() + "人出价");
        minimumQuoteUnitOneTextView.setText("-" + bean.getMinimumQuoteUnit());
        minimumQuoteUnitTwoTextView.setText("+" + bean.getMinimumQuoteUnit());
        minimumAuctionQuantityTextView.setText("最小拍量：" + bean.getMinimumAuctionQuantity() + unit);
        quantityNoticeTextView.setText("可拍数量：" + bean.getStockQuantity() + unit);
        // Shortcut labels show 1x, 2x and 3x the minimum quantity, matching what onClick sets;
        // e.g. a minimum of 50 shows 50, 100 and 150.
        shortcutQuantityOneTextView.setText(bean.getMinimumAuctionQuantity() + "");
        shortcutQuantityTwoTextView.setText(bean.getMinimumAuctionQuantity() * 2 + "");
        shortcutQuantityThreeTextView.setText(bean.getMinimumAuctionQuantity() * 3 + "");
        // Any pending tick is removed before a new one is posted so two chains never count down
        // together; a zero or negative countdown leaves the timer stopped at the shown value.
        countDown = bean.getCountDown();
        showCountDown();
        handler.removeCallbacks(tick);
        if (countDown > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    /**
     * Clears the target, copies data into it and tells the adapter the whole set changed; data
     * must not be null, since addAll reads it directly.
     */
    private <T> void refill(List<T> list, List<T> data, RecyclerView.Adapter adapter) {
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows only the first three bids unless the full list was asked for. For example, five bids
     * show three with the "more" link visible, while three or fewer show all and hide it. With no
     * bids the list is hidden and the empty notice is shown instead. subList is only a view, but
     * refill copies it into priceList.
     */
    private void showPrices() {
        List<AuctionDetailBean.BidBean> bids = detail.getBids();
        boolean all = showAllPrice || bids.size() <= 3;
        refill(priceList, all ? bids : bids.subList(0, 3), priceAdapter);
        priceMoreTextView.setVisibility(all ? View.GONE : View.VISIBLE);
        priceRecyclerView.setVisibility(bids.isEmpty() ? View.GONE : View.VISIBLE);
        noPriceDataLinearLayout.setVisibility(bids.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Formats seconds as two-digit minutes and seconds; 125 shows 02:05, and minutes do not wrap
     * at an hour, so 3725 shows 62:05.
     */
    private void showCountDown() {
        countDownTimeTextView.setText(String.format("%02d:%02d", countDown / 60, countDown % 60));
    }

    /**
     * Records the state so the toggle in onClick can invert it; the arrow icon is resolved from a
     * theme attribute, so it follows the current theme.
     */
    private void showProductInfo(boolean open) {
        productInfoOpen = open;
        productInfoUpDownLinearLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        upDownTextView.setText(open ? "收回" : "展开");
        TypedValue typedValueAttr = new TypedValue();
        getTheme().resolveAttribute(open ? R.attr.right_up_icon : R.attr.right_down_icon, typedValueAttr, true);
        upDownImageView.setImageResource(typedValueAttr.resourceId);
    }

    /**
     * The quote panel and its companion bottom view are always shown or hidden together.
     */
    private void showQuotePanel(int visibility) {
        auctionQuotePriceBottomView.setVisibility(visibility);
        auctionOppoBottomView.setVisibility(visibility);
    }

    /**
     * Parses the field as a double; empty or non-numeric text gives 0 instead of throwing.
     */
    private double num(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setQuantity(int quantity) {
        quantityEditText.setText(quantity + "");
    }

    /**
     * Adds one quote step using BigDecimal so repeated steps stay exact, e.g. 0.3 plus 0.1 gives
     * 0.4 with no binary rounding tail, and the result never goes below 0. stripTrailingZeros
     * turns 1.50 into 1.5, and toPlainString keeps 10 from being written as 1E+1.
     */
    private void stepPrice(double step) {
        BigDecimal price = BigDecimal.valueOf(num(inputPriceEditText)).add(BigDecimal.valueOf(step)).max(BigDecimal.ZERO);
        inputPriceEditText.setText(price.stripTrailingZeros().toPlainString());
    }

    @Override
    public void onClick(View v) {
        // Nothing to act on until the auction data is shown.
        if (detail == null) {
            return;
        }
        // Truncates toward zero, so a typed 3.7 becomes 3 and an empty field becomes 0.
        int quantity = (int) num(quantityEditText);
        switch (v.getId()) {
            case R.id.right_upp_LinearLayout:
                showProductInfo(!productInfoOpen);
                break;
            case R.id.wait_auction_LinearLayout:
                waitRecyclerView.setVisibility(waitRecyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.price_more_TextView:
                showAllPrice = true;
                showPrices();
                break;
            case R.id.quote_Button:
                showQuotePanel(View.VISIBLE);
                // The balance is fetched on every opening so the available amount shown is
                // current.
                presenter.getBalance();
                break;
            case R.id.close_quote_price_bootom_TextView:
                showQuotePanel(View.GONE);
                break;
            case R.id.shortcutQuantity_one_TextView:
                setQuantity(detail.getMinimumAuctionQuantity());
                break;
            case R.id.shortcutQuantity_two_TextView:
                setQuantity(detail.getMinimumAuctionQuantity() * 2);
                break;
            case R.id.shortcutQuantity_three_TextView:
                setQuantity(detail.getMinimumAuctionQuantity() * 3);
                break;
            case R.id.shortcutQuantity_all_TextView:
                setQuantity(detail.getStockQuantity());
                break;
            case R.id.quantity_subtract_LinearLayout:
                // Quantity never drops below 0.
                setQuantity(Math.max(0, quantity - 1));
                break;
            case R.id.quantity_add_LinearLayout:
                // Quantity never rises above the stock quantity.
                setQuantity(Math.min(detail.getStockQuantity(), quantity + 1));
                break;
            case R.id.minimumQuoteUnit_subtract_LinearLayout:
                stepPrice(-detail.getMinimumQuoteUnit());
                break;
            case R.id.minimumQuoteUnit_add_LinearLayout:
                stepPrice(detail.getMinimumQuoteUnit());
                break;
            case R.id.sure_submit_price_Button:
                // Only emptiness is checked here; non-numeric text reaches bid as 0 through num.
                if (TextUtils.isEmpty(inputPriceEditText.getText()) || TextUtils.isEmpty(quantityEditText.getText())) {
                    Toast.makeText(this, "请输入出价和数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The bid carries the truncated whole-number quantity computed above.
                presenter.bid(clockId, num(inputPriceEditText), quantity);
                break;
        }
    }

    @Override
    public void getBalanceSuccess(BalanceBean bean) {
        totalTextView.setText(String.format("可用余额：%.2f元", bean.getBalance()));
    }

    @Override
    public void bidSuccess() {
        Toast.makeText(this, "出价成功", Toast.LENGTH_SHORT).show();
        showQuotePanel(View.GONE);
        // Reloads the detail so the bid lists, counts and countdown reflect the state after this
        // bid.
        presenter.queryAuctionDetail(clockId);
    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
