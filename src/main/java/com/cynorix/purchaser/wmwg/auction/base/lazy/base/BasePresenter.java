/*
 * Declares a single start method for presenters to implement.
 */
package com.cynorix.purchaser.wmwg.auction.base.lazy.base;

public interface BasePresenter {
    void start();
}
