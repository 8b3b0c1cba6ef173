/*
 * Callback that receives the position of a clicked banner item.
 */
package com.cynorix.purchaser.wmwg.auction.widget.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
