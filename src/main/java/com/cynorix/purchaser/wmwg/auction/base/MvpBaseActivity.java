/*
 * Base activity that fixes the presenter lifecycle. Subclasses create the presenter in
 * initPresenter during onCreate. initView runs in onPostCreate, after the subclass's own onCreate
 * has set its layout. onDestroy detaches the view from the presenter when one was created.
 */
package com.cynorix.purchaser.wmwg.auction.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import me.androidlibrary.base.BasePresenter;
import me.androidlibrary.base.IBaseView;

public abstract class MvpBaseActivity<P extends BasePresenter> extends FragmentActivity implements IBaseView {
    protected P presenter;

    protected abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
