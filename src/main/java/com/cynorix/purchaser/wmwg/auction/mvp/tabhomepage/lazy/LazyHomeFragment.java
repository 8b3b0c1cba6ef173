/*
 * Builds the home feed as one RecyclerView inside a pull-to-refresh layout, with each section held
 * as a row keyed by its type. Presenter callbacks add or replace a section on success and remove
 * it on failure. Every change rebuilds the adapter's list from the keyed rows and redraws it.
 * Creating the view and each pull both call start on the presenter, and disRefresh stops the
 * spinner. The auction-running flag is kept here and reapplied on each bind.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannerH;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.AuctionHomeData;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.AuctionHomeType;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter.AuctionCenterMvpActivity;
import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction.BeforeAuctionMvpActivity;
import com.cynorix.purchaser.wmwg.auction.utils.IntentUtils;
import com.cynorix.purchaser.wmwg.auction.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图、入口、挂牌、行业焦点、最近成交、行业资讯，下拉刷新
 */
public class LazyHomeFragment extends Fragment implements LazyHomeContract.View, OnBannerListener,
        AuctionHomeAdapter.CommenClickListenner, SwipeRefreshLayout.OnRefreshListener {
    private LazyHomePresenter mPresenter;
    private AuctionHomeAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    // Keyed by row type; its sorted keys give the list's fixed order.
    private SparseArray<AuctionHomeData> rows = new SparseArray<>();
    /**
     * This is the adapter's backing list, rebuilt in place from rows and never replaced.
     */
    private List<AuctionHomeData> mList = new ArrayList<>();
    /**
     * Kept for banner clicks, which index its rows by the clicked position.
     */
    private BannersBean mBannersBean;
    /**
     * True only when the last status reply had status 1. A failed status request clears it.
     */
    private boolean auctionIng;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The marker view is only known once the common row binds.
        mAdapter = new AuctionHomeAdapter(getActivity(), mList, this, this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Reapplies the stored flag after each bind, so the marker survives the full
                // redraws that showRows triggers.
                setAuctionIngImageViewShow(auctionIng);
            }
        };
        // The common row is added with no data. No shown path removes it, so it stays present even
        // when every request fails.
        putRow(AuctionHomeType.COMMON, null);
        // The presenter object is not stored here. mPresenter is assigned only through
        // setPresenter, which must have run before onCreateView calls start.
        new LazyHomePresenter(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        swipeRefreshLayout = new SwipeRefreshLayout(getActivity());
        swipeRefreshLayout.addView(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner shows before the first load, and disRefresh turns it off.
        swipeRefreshLayout.setRefreshing(true);
        // A full reload starts every time the view is created, not only the first time.
        mPresenter.start();
        return swipeRefreshLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter.stopAutoPlay();
        mPresenter.detachView();
    }

    @Override
    public void setPresenter(LazyHomeContract.Presenter presenter) {
        mPresenter = (LazyHomePresenter) presenter;
    }

    @Override
    public void onRefresh() {
        mPresenter.start();
    }

    /**
     * Replaces any existing row of the same type, since SparseArray.put overwrites, so a refresh
     * never duplicates a section.
     */
    private void putRow(int type, Object bean) {
        AuctionHomeData data = new AuctionHomeData(bean);
        data.setItemType(type);
        rows.put(type, data);
        showRows();
    }

    /**
     * Removing a type that is absent changes nothing, but the list is still redrawn.
     */
    private void dropRow(int type) {
        rows.remove(type);
        showRows();
    }

    /**
     * Rebuilds the whole list and redraws every row rather than inserting at a position, so the
     * order in which responses arrive does not matter.
     */
    private void showRows() {
        mList.clear();
        for (int i = 0; i < rows.size(); i++) {
            mList.add(rows.valueAt(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBannerSuccess(BannersBean bannerBean) {
        mBannersBean = bannerBean;
        putRow(AuctionHomeType.BANNER, bannerBean);
    }

    @Override
    public void getBannerHSuccess(BannerH.EntityBean entityBean) {
    }

    @Override
    public void getBannerFail() {
        dropRow(AuctionHomeType.BANNER);
    }

    @Override
    public void onFocuscatgrysListSuccess(FocusListBean focusListBean) {
        putRow(AuctionHomeType.FOUCES, focusListBean);
    }

    @Override
    public void onFocuscatgrysListFail() {
        dropRow(AuctionHomeType.FOUCES);
    }

    @Override
    public void onInfomationSuccess(FocusListBean focusListBean) {
        putRow(AuctionHomeType.INFOMATION, focusListBean);
    }

    @Override
    public void onInfomationFail() {
        dropRow(AuctionHomeType.INFOMATION);
    }

    @Override
    public void getListingProductSuccess(HomeListingProductBean homeListingProductBean) {
        putRow(AuctionHomeType.LISTING, homeListingProductBean);
    }

    @Override
    public void getListingProductFailure(int code, String msg) {
        dropRow(AuctionHomeType.LISTING);
    }

    @Override
    public void onLastAuctionSuccess(LastAuctionBean everauctionBean) {
        putRow(AuctionHomeType.AUCTION, everauctionBean);
    }

    @Override
    public void onLastAuctionFail() {
        dropRow(AuctionHomeType.AUCTION);
    }

    @Override
    public void getAuctionStatusSuccess(AuctionStatusBean auctionStatusBean) {
        // Only a status of 1 counts as running; any other value hides the marker.
        auctionIng = auctionStatusBean.getStatus() == 1;
        mAdapter.setAuctionIngImageViewShow(auctionIng);
    }

    @Override
    public void getAuctionStatusFailure(int code, String msg) {
        auctionIng = false;
        mAdapter.setAuctionIngImageViewShow(false);
    }

    @Override
    public void getProductstatisticsucess(List<AuctionStatisticsBean.RowsBean> rows) {
    }

    @Override
    public void getProductstatisticFailure(int code, String msg) {
    }

    @Override
    public void disRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void OnBannerClick(int position) {
        // Relies on getBannerSuccess having stored the banners that produced the clicked row.
        BannersBean.RowsBean row = mBannersBean.getRows().get(position);
        IntentUtils.goBusinessConsult(getActivity(), row.getTitle(), row.getLinkUrl());
    }

    @Override
    public void beforeAuctionCallBack() {
        startActivity(new Intent(getActivity(), BeforeAuctionMvpActivity.class));
    }

    @Override
    public void auctionStatuesCallBack() {
        startActivity(new Intent(getActivity(), AuctionCenterMvpActivity.class));
    }
}
