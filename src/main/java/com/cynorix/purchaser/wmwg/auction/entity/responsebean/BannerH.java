package com.cynorix.purchaser.wmwg.auction.entity.responsebean;

/**
 * Declares an empty nested EntityBean type with no fields or methods.
 */
public class BannerH {
    public static class EntityBean {
    }
}
