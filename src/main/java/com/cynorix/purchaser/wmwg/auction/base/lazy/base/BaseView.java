/*
 * View contract that receives its presenter of type T through setPresenter.
 */
package com.cynorix.purchaser.wmwg.auction.base.lazy.base;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
