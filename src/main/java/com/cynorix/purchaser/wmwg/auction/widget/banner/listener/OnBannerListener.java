package com.cynorix.purchaser.wmwg.auction.widget.banner.listener;

// PLACEHOLDER
public interface OnBannerListener {
    void OnBannerClick(int position);
}
