package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.everauction;

// PLACEHOLDER
public class EverauctionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean.RowsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public EverauctionAdapter(int l, java.util.List<com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean.RowsBean> d) { super(l, d); }
    protected void convert(com.chad.library.adapter.base.BaseViewHolder h, com.cynorix.purchaser.wmwg.auction.entity.responsebean.LastAuctionBean.RowsBean i) {}
}
