package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.listing;

// PLACEHOLDER
public class HomeListingAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean.DetailsBean, com.chad.library.adapter.base.BaseViewHolder> {
    public HomeListingAdapter(int l, java.util.List<com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean.DetailsBean> d) { super(l, d); }
    protected void convert(com.chad.library.adapter.base.BaseViewHolder h, com.cynorix.purchaser.wmwg.auction.entity.responsebean.HomeListingProductBean.DetailsBean i) {}
}
