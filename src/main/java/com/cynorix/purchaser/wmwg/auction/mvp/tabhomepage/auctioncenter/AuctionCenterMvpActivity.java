/*
 * Auction center screen. onCreate binds the views and attaches an AuctionCenterAdapter built on
 * mlist. Each onResume re-reads the user and asks the presenter for the clock list. The success
 * callback refills mlist in place, notifies the adapter, and switches between the list and the
 * empty-state layout. A failed request leaves the screen as it is.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.User;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

public class AuctionCenterMvpActivity extends MvpBaseActivity<AuctionCenterPresenter> implements IAuctionCenterAuctionView{
    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.card_recy)
    RecyclerView cardRecy;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;



    private User user;
    /**
     * The adapter is built on this list. Results replace its contents with clear and addAll,
     * followed by notifyDataSetChanged.
     */
    private List<AuctionClockListBean.RowsBean> mlist = new ArrayList<>();
    private AuctionCenterAdapter mAuctionCenterAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_center_mvp);
        ButterKnife.bind(this);
        mAuctionCenterAdapter = new AuctionCenterAdapter(R.layout.item_all_auction_center,mlist);
        cardRecy.setLayoutManager(new LinearLayoutManager(this));
        cardRecy.setAdapter(mAuctionCenterAdapter);
    }

    @Override
    protected void initPresenter() {
        presenter = new AuctionCenterPresenter(this, this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-read from the preference manager on every resume.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        // Runs every time the screen returns to the foreground, not only on first creation, so
        // clock statuses are fetched again each time.
        queryAuctionClockList();
    }

    private void queryAuctionClockList() {
        presenter.queryAuctionClockList();
    }
    @Override
    public void initView() {
        apptitle.setCenterText("拍卖中心");
    }

    @Override
    public void getProductstatisticsucess(AuctionClockListBean auctionClockListBean) {
        // The old rows are cleared first, so a refresh never appends duplicates of clocks that are
        // already shown.
        mlist.clear();
        mlist.addAll(auctionClockListBean.getRows());
        mAuctionCenterAdapter.notifyDataSetChanged();
        // An empty row list hides the RecyclerView and shows ll_no_data. Any rows reverse that.
        if (auctionClockListBean.getRows().size()>0){
            cardRecy.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }else {
            llNoData.setVisibility(View.VISIBLE);
            cardRecy.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the current list and visibility are left unchanged.
     */
    @Override
    public void getProductstatisticFailure(int code, String msg) {

    }

    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }
}
