package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.infomation;

// PLACEHOLDER
public class InfomationAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean.RowsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public InfomationAdapter(int l, java.util.List<com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean.RowsBean> d) { super(l, d); }
    protected void convert(com.chad.library.adapter.base.BaseViewHolder h, com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean.RowsBean i) {}
}
