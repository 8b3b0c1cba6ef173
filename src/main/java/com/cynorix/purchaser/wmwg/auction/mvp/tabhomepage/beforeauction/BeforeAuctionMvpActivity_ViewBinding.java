/*
 * Connects the four annotated view fields of BeforeAuctionMvpActivity to views found by id, under
 * either the activity's decor view or a given root, and clears those fields on unbind.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

public class BeforeAuctionMvpActivity_ViewBinding implements Unbinder {
  private BeforeAuctionMvpActivity target;

  @UiThread
  public BeforeAuctionMvpActivity_ViewBinding(BeforeAuctionMvpActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeAuctionMvpActivity_ViewBinding(BeforeAuctionMvpActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.cardRecy = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'cardRecy'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeAuctionMvpActivity target = this.target;
    // A second unbind throws instead of quietly clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.cardRecy = null;
    target.llNoData = null;
    target.swipeRefreshLayout = null;
  }
}
