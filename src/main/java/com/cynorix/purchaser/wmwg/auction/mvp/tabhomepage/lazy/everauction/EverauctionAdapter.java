/*
 * Binds each last-auction row into its item layout. The first line is the product type and level
 * name, separated by a space. The price is shown per unit name, and the amount is followed
 * directly by the unit, with no space.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.everauction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean;

import java.util.List;

public class EverauctionAdapter extends BaseQuickAdapter<LastAuctionBean.RowsBean, BaseViewHolder> {
    public EverauctionAdapter(int layoutResId, List<LastAuctionBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastAuctionBean.RowsBean item) {
        // The amount and unit are joined with no separator. For example, amount 20 and unit name U
        // show as "20U".
        helper.setText(R.id.name_TextView, item.getProductType() + " " + item.getLevelName())
                .setText(R.id.dealPrice_TextView, item.getDealPrice() + "元/" + item.getProdUnitName())
                .setText(R.id.dealAmount_TextView, item.getDealAmount() + item.getProdUnitName());
    }
}
