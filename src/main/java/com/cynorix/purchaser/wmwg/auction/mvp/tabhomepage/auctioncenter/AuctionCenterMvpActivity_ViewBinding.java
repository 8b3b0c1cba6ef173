/*
 * Binds three required views by id onto the activity's fields, with lookups rooted at the window's
 * decor view or a given view. Butter Knife's findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind nulls the fields and clears target, so calling it twice throws
 * IllegalStateException.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

public class AuctionCenterMvpActivity_ViewBinding implements Unbinder {
  private AuctionCenterMvpActivity target;

  @UiThread
  public AuctionCenterMvpActivity_ViewBinding(AuctionCenterMvpActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionCenterMvpActivity_ViewBinding(AuctionCenterMvpActivity target, View source) {
    this.target = target;

    target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
    target.cardRecy = Utils.findRequiredViewAsType(source, R.id.card_recy, "field 'cardRecy'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionCenterMvpActivity target = this.target;
    // target is set to null after the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apptitle = null;
    target.cardRecy = null;
    target.llNoData = null;
  }
}
