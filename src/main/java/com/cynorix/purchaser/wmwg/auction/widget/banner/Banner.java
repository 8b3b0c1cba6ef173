package com.cynorix.purchaser.wmwg.auction.widget.banner;

// PLACEHOLDER
public class Banner extends android.widget.FrameLayout {
    public Banner(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
    public Banner setImages(java.util.List<?> l) { return this; }
    public Banner setDelayTime(int d) { return this; }
    public Banner setBannerStyle(int s) { return this; }
    public Banner setImageLoader(GlideImageLoader g) { return this; }
    public Banner setOnBannerListener(com.cynorix.purchaser.wmwg.auction.widget.banner.listener.OnBannerListener l) { return this; }
    public Banner start() { return this; }
    public void stopAutoPlay() {}
}
