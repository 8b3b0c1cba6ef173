/*
 * Connects a ListingProductDetailActivityMvp instance to the views of its layout. The constructor
 * looks up each required view by id under a root view and stores it in the matching field of the
 * activity. It also attaches click listeners to five views, and all of them forward to the
 * activity's onViewClicked. The binder keeps the activity and those five views so that unbind can
 * later null every bound field and detach the listeners. Binding runs on the UI thread, and unbind
 * can succeed only once.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.utils.CircleImageView;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

public class ListingProductDetailActivityMvp_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ListingProductDetailActivityMvp target;

    /**
     * Views kept only so that unbind can remove their click listeners; the quote button is also
     * stored in the activity as quoteButtonTextView.
     */
    private View quoteButtonView;
    private View quantitySubtractLinearLayoutView;
    private View quantityAddLinearLayoutView;
    private View closeQuotePriceBottomView;
    private View sureSubmitPriceButtonView;

    @UiThread
    public ListingProductDetailActivityMvp_ViewBinding(ListingProductDetailActivityMvp target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set; otherwise the required lookups find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches under source, and the quoted text names the field or method in the
     * exception thrown when a required view is absent, so one missing id aborts the whole binding.
     */
    @UiThread
    public ListingProductDetailActivityMvp_ViewBinding(ListingProductDetailActivityMvp target, View source) {
        this.target = target;

        // Typed lookups also cast the found view; a view whose class does not match the declared
        // type makes the lookup throw rather than assign a wrong type.
        target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.recyProduct = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'recyProduct'", RecyclerView.class);
        target.circleHeader = Utils.findRequiredViewAsType(source, R.id.product_header_imageview, "field 'circleHeader'", CircleImageView.class);
        target.tvRealNameNotice = Utils.findRequiredViewAsType(source, R.id.realName_Notice_TextView, "field 'tvRealNameNotice'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.realName_TextView, "field 'tvRealName'", TextView.class);
        target.tvUserBiz = Utils.findRequiredViewAsType(source, R.id.vendorUserBizId_TextView, "field 'tvUserBiz'", TextView.class);
        target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.identityName_TextView, "field 'tvIdentityName'", TextView.class);
        target.tvBizShow = Utils.findRequiredViewAsType(source, R.id.tv_biz_show, "field 'tvBizShow'", TextView.class);
        target.tvBizNo = Utils.findRequiredViewAsType(source, R.id.orgBizNo_TextView, "field 'tvBizNo'", TextView.class);
        target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_LinearLayout, "field 'llIntroduction'", LinearLayout.class);
        target.tvIShow = Utils.findRequiredViewAsType(source, R.id.tv_introduction_show, "field 'tvIShow'", TextView.class);
        target.tvI = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_TextView, "field 'tvI'", TextView.class);
        target.llUserMedia = Utils.findRequiredViewAsType(source, R.id.ll_user_media, "field 'llUserMedia'", LinearLayout.class);
        target.recyMedia = Utils.findRequiredViewAsType(source, R.id.shili_media_recyclerView, "field 'recyMedia'", RecyclerView.class);
        target.dataScrollView = Utils.findRequiredViewAsType(source, R.id.data_ScrollView, "field 'dataScrollView'", ScrollView.class);
        // This field and auctionOppoBottomView are typed as plain View, so their lookups need no
        // cast.
        target.listingQuotePriceVottomView = Utils.findRequiredView(source, R.id.listing_quote_price_bottom_layout, "field 'listingQuotePriceVottomView'");
        target.bottomProductTypeTextView = Utils.findRequiredViewAsType(source, R.id.bottom_productType_TextView, "field 'bottomProductTypeTextView'", TextView.class);
        target.bottomStockQuantityTextView = Utils.findRequiredViewAsType(source, R.id.bottom_stockQuantity_TextView, "field 'bottomStockQuantityTextView'", TextView.class);
        // The quote button is looked up once as a plain View for the listener, then cast to
        // TextView for the activity field; both references point to the same view.
        quoteButtonView = Utils.findRequiredView(source, R.id.quote_Button, "field 'quoteButtonTextView' and method 'onViewClicked'");
        target.quoteButtonTextView = Utils.castView(quoteButtonView, R.id.quote_Button, "field 'quoteButtonTextView'", TextView.class);
        // The listener captures the constructor's target parameter, so it keeps the activity
        // reachable until unbind removes it; DebouncingOnClickListener filters rapid repeated
        // clicks before calling doClick.
        quoteButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five listeners call the same method, so onViewClicked must tell the views
                // apart by the view passed in, such as by its id.
                target.onViewClicked(view);
            }
        });
        target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_ImageView, "field 'productImageView'", ImageView.class);
        target.quantityEditText = Utils.findRequiredViewAsType(source, R.id.quantity_EditText, "field 'quantityEditText'", EditText.class);
        target.minimumAuctionQuantityTextView = Utils.findRequiredViewAsType(source, R.id.minimumAuctionQuantity_TextView, "field 'minimumAuctionQuantityTextView'", TextView.class);
        target.totalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.total_money_TextView, "field 'totalMoneyTextView'", TextView.class);
        target.servicePriceTextView = Utils.findRequiredViewAsType(source, R.id.service_price_TextView, "field 'servicePriceTextView'", TextView.class);
        target.bottomPriceTextView = Utils.findRequiredViewAsType(source, R.id.bottom_price_TextView, "field 'bottomPriceTextView'", TextView.class);
        target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_balanceBean_TextView, "field 'totalTextView'", TextView.class);
        target.auctionOppoBottomView = Utils.findRequiredView(source, R.id.bootom_oppo_view, "field 'auctionOppoBottomView'");
        // The quantity subtract, quantity add, close and submit views are bound only for clicks;
        // no activity field receives them.
        quantitySubtractLinearLayoutView = Utils.findRequiredView(source, R.id.quantity_subtract_LinearLayout, "method 'onViewClicked'");
        quantitySubtractLinearLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        quantityAddLinearLayoutView = Utils.findRequiredView(source, R.id.quantity_add_LinearLayout, "method 'onViewClicked'");
        quantityAddLinearLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        closeQuotePriceBottomView = Utils.findRequiredView(source, R.id.close_quote_price_bootom_ImageView, "method 'onViewClicked'");
        closeQuotePriceBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        sureSubmitPriceButtonView = Utils.findRequiredView(source, R.id.sure_submit_price_Button, "method 'onViewClicked'");
        sureSubmitPriceButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Releases the bindings and may be called once; a second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ListingProductDetailActivityMvp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to the layout, so calling a
        // method on any of them after unbind throws NullPointerException.
        target.apptitle = null;
        target.tvNo = null;
        target.tvName = null;
        target.tvNum = null;
        target.recyProduct = null;
        target.circleHeader = null;
        target.tvRealNameNotice = null;
        target.tvRealName = null;
        target.tvUserBiz = null;
        target.tvIdentityName = null;
        target.tvBizShow = null;
        target.tvBizNo = null;
        target.llIntroduction = null;
        target.tvIShow = null;
        target.tvI = null;
        target.llUserMedia = null;
        target.recyMedia = null;
        target.dataScrollView = null;
        target.listingQuotePriceVottomView = null;
        target.bottomProductTypeTextView = null;
        target.bottomStockQuantityTextView = null;
        target.quoteButtonTextView = null;
        target.productImageView = null;
        target.quantityEditText = null;
        target.minimumAuctionQuantityTextView = null;
        target.totalMoneyTextView = null;
        target.servicePriceTextView = null;
        target.bottomPriceTextView = null;
        target.totalTextView = null;
        target.auctionOppoBottomView = null;

        // Removing the listeners matters because each one holds the activity; each view field is
        // then nulled so the binder also stops holding the views.
        quoteButtonView.setOnClickListener(null);
        quoteButtonView = null;
        quantitySubtractLinearLayoutView.setOnClickListener(null);
        quantitySubtractLinearLayoutView = null;
        quantityAddLinearLayoutView.setOnClickListener(null);
        quantityAddLinearLayoutView = null;
        closeQuotePriceBottomView.setOnClickListener(null);
        closeQuotePriceBottomView = null;
        sureSubmitPriceButtonView.setOnClickListener(null);
        sureSubmitPriceButtonView = null;
    }
}
