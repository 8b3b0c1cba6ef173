/*
 * Screen for looking at goods before an auction. On every resume it asks the presenter for
 * category statistics and shows them in a vertical list, or shows an empty layout when none come
 * back. Pull-to-refresh runs the same query again. The presenter reports back through
 * getProductstatisticsucess or getProductstatisticFailure, and both stop the refresh spinner.
 * mlist is the same list instance the adapter was built with, so results are copied into it in
 * place instead of replacing it.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynorix.purchaser.wmwg.auction.MyApplicationApp;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.base.MvpBaseActivity;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.User;
import com.cynorix.purchaser.wmwg.auction.mvp.mywallet.wallet.SingleButtonDialogFragment;
import com.cynorix.purchaser.wmwg.auction.utils.DialogFragmentDisPlayUtils;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍前看货界面
 */

public class BeforeAuctionMvpActivity extends MvpBaseActivity<BeforeAuctionPresenter> implements IBeforeAuctionView {
    /**
     * Shared with the adapter, so it is only changed in place.
     */
    private List<AuctionStatisticsBean.RowsBean> mlist = new ArrayList<>();
    private BeforeAuctionAdapter mBeforeAuctionAdapter;

    @BindView(R.id.apptitle)
    AppNewTitle apptitle;
    @BindView(R.id.card_recy)
    RecyclerView cardRecy;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private User user;
    private long accountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_auction_mvp);
        ButterKnife.bind(this);
    }

    @Override
    protected void initPresenter() {
        // Passes the activity both as the context and as the view that receives callbacks.
        presenter = new BeforeAuctionPresenter(this, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The user is read again on each resume, so changes made on other screens are picked up
        // before the query runs.
        user = MyApplicationApp.getInstance().getPrefManager().getUser();
        accountId = user.getAccountId();
        queryProductstatistics();
    }

    private void queryProductstatistics() {
        presenter.queryProductstatistics();
    }


    @Override
    public boolean isFragmentUsedInActivity() {
        return false;
    }

    @Override
    public void initView() {
        apptitle.setCenterText("拍前看货");
        mBeforeAuctionAdapter = new BeforeAuctionAdapter(R.layout.item_all_beforeauction, mlist);
        cardRecy.setLayoutManager(new LinearLayoutManager(this));
        cardRecy.setAdapter(mBeforeAuctionAdapter);

        //下拉刷新 事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryProductstatistics();
            }
        });
    }

    @Override
    public void getProductstatisticsucess(final List<AuctionStatisticsBean.RowsBean> list, int auctionNum) {
        // Clearing and then adding keeps the adapter's list reference valid. setAuctionNum runs
        // before notifyDataSetChanged, so rebound level clicks carry the new number.
        mlist.clear();
        mlist.addAll(list);
        swipeRefreshLayout.setRefreshing(false);
        mBeforeAuctionAdapter.setAuctionNum(auctionNum);
        mBeforeAuctionAdapter.notifyDataSetChanged();


        // An empty result hides the list and shows the no-data layout.
        if (list.size() > 0) {
            cardRecy.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            cardRecy.setVisibility(View.GONE);
        }

    }

    @Override
    public void getProductstatisticFailure(int status, String msg) {
        swipeRefreshLayout.setRefreshing(false);

        // Only these codes show a dialog: 100084 gets one message, and 100081 to 100083 share
        // another. Any other status only stops the refresh.
        switch (status) {
            case 100084:
                showSingleButtonDialogFragment("当前排卖已结束，请返回");
                break;
            case 100082:
            case 100081:
            case 100083:
                showSingleButtonDialogFragment("当前拍卖正在进行，请返回进入拍场");
                break;

        }
    }
    /**
     * 返回首页
     */
    private void showSingleButtonDialogFragment(String msg) {
        // The dialog's single button closes this screen through the callback.
        SingleButtonDialogFragment dialogFragment = new SingleButtonDialogFragment();
        dialogFragment.setConfiguration("温馨提示 ", msg);
        dialogFragment.setBtnContent("返回首页");
        dialogFragment.setCancleCallBack(new SingleButtonDialogFragment.CancleCallBack() {
            @Override
            public void cenerCallBack(int code) {
                BeforeAuctionMvpActivity.this.finish();
            }
        });
        DialogFragmentDisPlayUtils.show(getSupportFragmentManager(), dialogFragment, "SingleButtonDialogFragment");
    }

}
