/*
 * Fills one grid cell for a single product level within a category, showing the level name and its
 * amount followed by the unit name.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;

import java.util.List;

public class AuctionCenterLevelAdapter extends BaseQuickAdapter<AuctionClockListBean.RowsBean.ProductCategoryStatisticsForStartMOsBean.ProductLevelStatisticsForStartMOsBean, BaseViewHolder> {

    public AuctionCenterLevelAdapter(@LayoutRes int layoutResId, @Nullable List<AuctionClockListBean.RowsBean.ProductCategoryStatisticsForStartMOsBean.ProductLevelStatisticsForStartMOsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionClockListBean.RowsBean.ProductCategoryStatisticsForStartMOsBean.ProductLevelStatisticsForStartMOsBean item) {
        helper.setText(R.id.levelName_TextView,item.getLevelName()+"");
        // The amount and unit are joined with no separator. For example, an amount of 12 with unit
        // name 件 is shown as 12件.
        helper.setText(R.id.productLevelAmount_TextView,item.getProductLevelAmount()+item.getProdUnitName());
    }
}
