/*
 * Binds each bid record of an auction detail into a three-column row of time, price and quantity.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionDetailBean;

import java.util.List;

public class AuctionPriceAdapter extends BaseQuickAdapter<AuctionDetailBean.BidBean, BaseViewHolder> {
    public AuctionPriceAdapter(int layoutResId, @Nullable List<AuctionDetailBean.BidBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionDetailBean.BidBean item) {
        helper.setText(R.id.row_one_TextView, item.getBidTime());
        // The price gets the 元 suffix, so 12.5 shows as 12.5元.
        helper.setText(R.id.row_two_TextView, item.getPrice() + "元");
        // Concatenating with an empty string passes a CharSequence, so BaseViewHolder does not
        // treat the number as a string resource id.
        helper.setText(R.id.row_three_TextView, item.getQuantity() + "");
    }
}
