/*
 * Binds one quality level cell in the nested grid: level name, amount and unit, each turned into
 * text by appending an empty string, so a null shows as "null". Click handling is attached by
 * BeforeAuctionAdapter.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;

import java.util.List;

public class BeforeAuctionLevelAdapter extends BaseQuickAdapter<AuctionStatisticsBean.RowsBean.ProductLevelStatisticsMOsBean, BaseViewHolder> {

    private int auctionNum;

    /**
     * Takes the row's level list directly; the outer adapter reads the same list by position when
     * a cell is clicked.
     */
    public BeforeAuctionLevelAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionStatisticsBean.RowsBean.ProductLevelStatisticsMOsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionStatisticsBean.RowsBean.ProductLevelStatisticsMOsBean item) {
        helper.setText(R.id.levelName_TextView, item.getLevelName() + "");
        helper.setText(R.id.productLevelAmount_TextView, item.getProductLevelAmount() + "");
        helper.setText(R.id.prodUnitName_TextView, item.getProdUnitName()+"");


    }


}
