/*
 * Binds each waiting lot of an auction detail into a three-column row of product id, product type,
 * and quantity joined with its unit name.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionDetailBean;

import java.util.List;

public class AuctionWaitAdapter extends BaseQuickAdapter<AuctionDetailBean.WaitBean, BaseViewHolder> {
    public AuctionWaitAdapter(int layoutResId, @Nullable List<AuctionDetailBean.WaitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionDetailBean.WaitBean item) {
        helper.setText(R.id.row_one_TextView, item.getProductBizId());
        helper.setText(R.id.row_two_TextView, item.getProductType());
        // Quantity and unit name are joined by concatenation with no separator, so 20 and a unit
        // "kg" show as "20kg".
        helper.setText(R.id.row_three_TextView, item.getQuantity() + item.getProdUnitName());
    }
}
