package com.cynorix.purchaser.wmwg.auction.widget.banner;

// PLACEHOLDER
public class GlideImageLoader  {

}
