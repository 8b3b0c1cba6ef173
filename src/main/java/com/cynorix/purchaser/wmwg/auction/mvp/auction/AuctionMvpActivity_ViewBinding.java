/*
 * Connects the auction screen's layout to an AuctionMvpActivity by looking up each view by id
 * under a root view and storing it in a field of the activity. Twelve of those views also get a
 * click listener, and every listener forwards to the activity's single onClick(View). The binding
 * keeps its own references to those twelve views so that unbind can later remove their listeners.
 * The target field is the binding's only lifecycle state: it is set once in the constructor and
 * cleared by the first unbind. Construction must happen after the layout is in place, and unbind
 * may run only once.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.utils.CircleImageView;
import com.cynorix.purchaser.wmwg.auction.widget.AppNewTitle;

/**
 * Each object binds exactly one activity instance. The activity reads and writes the assigned
 * fields directly, so the activity fields bound here must not be private.
 */
public class AuctionMvpActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call and
     * throw.
     */
    private AuctionMvpActivity target;

    /**
     * These twelve fields hold each view that received a click listener, including six with no
     * matching activity field. Without them, unbind would have no way to reach those views again
     * to detach their listeners.
     */
    private View shortcutQuantityOneView;
    private View shortcutQuantityTwoView;
    private View shortcutQuantityThreeView;
    private View shortcutQuantityAllView;
    private View quoteButtonView;
    private View priceMoreView;
    private View waitAuctionLinearLayoutView;
    private View rightUppLinearLayoutView;
    private View closeQuotePriceBottomView;
    private View sureSubmitPriceButtonView;
    private View quantitySubtractLinearLayoutView;
    private View quantityAddLinearLayoutView;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window. The
     * activity's content view must already be set, or the lookups below will not find their ids
     * and construction fails.
     */
    @UiThread
    public AuctionMvpActivity_ViewBinding(AuctionMvpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller choose the root view that ids are resolved under. target is final because the
     * anonymous listeners below capture it.
     */
    @UiThread
    public AuctionMvpActivity_ViewBinding(final AuctionMvpActivity target, View source) {
        this.target = target;

        // A single scratch variable, reused for each clickable view so the same View can be cast
        // into a field and also given a listener.
        View view;
        // findRequiredViewAsType combines lookup and cast, and throws if the id is absent or the
        // view has a different class. The quoted text names the field, so the failure points at
        // the member that needed the view. Binding therefore either sets every field or stops
        // partway with an exception.
        target.apptitle = Utils.findRequiredViewAsType(source, R.id.apptitle, "field 'apptitle'", AppNewTitle.class);
        target.waitRecyclerView = Utils.findRequiredViewAsType(source, R.id.wait_auction_recyclerView, "field 'waitRecyclerView'", RecyclerView.class);
        target.priceRecyclerView = Utils.findRequiredViewAsType(source, R.id.price_recyclerView, "field 'priceRecyclerView'", RecyclerView.class);
        target.productBizIdTextView = Utils.findRequiredViewAsType(source, R.id.productBizId_TextView, "field 'productBizIdTextView'", TextView.class);
        target.productTypeTextView = Utils.findRequiredViewAsType(source, R.id.productType_TextView, "field 'productTypeTextView'", TextView.class);
        target.vendorIdealPriceForTextView = Utils.findRequiredViewAsType(source, R.id.vendorIdealPriceFor_TextView, "field 'vendorIdealPriceForTextView'", TextView.class);
        target.auctionJoinPuchaserNumTextView = Utils.findRequiredViewAsType(source, R.id.auctionJoinPuchaserNum_TextView, "field 'auctionJoinPuchaserNumTextView'", TextView.class);
        // The declared class here is CircleImageView, so the layout must inflate that exact widget
        // at this id, not a plain ImageView.
        target.headPortraitTopCircleImageView = Utils.findRequiredViewAsType(source, R.id.headPortrait_top_imageView, "field 'headPortraitTopCircleImageView'", CircleImageView.class);
        target.processStatusTextView = Utils.findRequiredViewAsType(source, R.id.processStatus_TextView, "field 'processStatusTextView'", TextView.class);
        target.identityImageView = Utils.findRequiredViewAsType(source, R.id.identity_ImageView, "field 'identityImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
        target.isFollowTextView = Utils.findRequiredViewAsType(source, R.id.isFollow_TextView, "field 'isFollowTextView'", TextView.class);
        target.countDownTimeTextView = Utils.findRequiredViewAsType(source, R.id.countDown_time_TextView, "field 'countDownTimeTextView'", TextView.class);
        target.auctionJoinPuchaserNumLinearLayout = Utils.findRequiredViewAsType(source, R.id.auctionJoinPuchaserNum_LinearLayout, "field 'auctionJoinPuchaserNumLinearLayout'", LinearLayout.class);
        target.nowProductNumTextView = Utils.findRequiredViewAsType(source, R.id.nowProductNum_TextView, "field 'nowProductNumTextView'", TextView.class);
        target.productHeaderImageview = Utils.findRequiredViewAsType(source, R.id.product_header_imageview, "field 'productHeaderImageview'", CircleImageView.class);
        target.identityNameTextView = Utils.findRequiredViewAsType(source, R.id.identityName_TextView, "field 'identityNameTextView'", TextView.class);
        target.vendorUserBizIdTextView = Utils.findRequiredViewAsType(source, R.id.vendorUserBizId_TextView, "field 'vendorUserBizIdTextView'", TextView.class);
        target.realNameTextView = Utils.findRequiredViewAsType(source, R.id.realName_TextView, "field 'realNameTextView'", TextView.class);
        target.orgIntroductionLinearLayout = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_LinearLayout, "field 'orgIntroductionLinearLayout'", LinearLayout.class);
        target.orgIntroductionTextView = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_TextView, "field 'orgIntroductionTextView'", TextView.class);
        target.orgIntroductionNoticeTextView = Utils.findRequiredViewAsType(source, R.id.orgIntroduction_notice_TextView, "field 'orgIntroductionNoticeTextView'", TextView.class);
        target.orgBizNoTextView = Utils.findRequiredViewAsType(source, R.id.orgBizNo_TextView, "field 'orgBizNoTextView'", TextView.class);
        target.icNoTextView = Utils.findRequiredViewAsType(source, R.id.icNo_TextView, "field 'icNoTextView'", TextView.class);
        target.icNoLinearLayout = Utils.findRequiredViewAsType(source, R.id.icNo_LinearLayout, "field 'icNoLinearLayout'", LinearLayout.class);
        target.orgBizNoLinearLayout = Utils.findRequiredViewAsType(source, R.id.orgBizNo_LinearLayout, "field 'orgBizNoLinearLayout'", LinearLayout.class);
        target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'productRecyclerView'", RecyclerView.class);
        target.shiliMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.shili_media_recyclerView, "field 'shiliMediaRecyclerView'", RecyclerView.class);
        target.productInfoUpDownLinearLayout = Utils.findRequiredViewAsType(source, R.id.product_info_up_down_LinearLayout, "field 'productInfoUpDownLinearLayout'", LinearLayout.class);
        target.upDownImageView = Utils.findRequiredViewAsType(source, R.id.up_down_ImageView, "field 'upDownImageView'", ImageView.class);
        target.upDownTextView = Utils.findRequiredViewAsType(source, R.id.up_down_TextView, "field 'upDownTextView'", TextView.class);
        target.realNameNoticeTextView = Utils.findRequiredViewAsType(source, R.id.realName_Notice_TextView, "field 'realNameNoticeTextView'", TextView.class);
        target.shiliMediaLinearLayout = Utils.findRequiredViewAsType(source, R.id.shili_media_LinearLayout, "field 'shiliMediaLinearLayout'", LinearLayout.class);
        // Plain findRequiredView with no cast, because the activity field is typed as View. Any
        // widget class in the layout is accepted.
        target.auctionQuotePriceBottomView = Utils.findRequiredView(source, R.id.auction_quote_price_bottom_layout, "field 'auctionQuotePriceBottomView'");
        // The description names both the field and onClick, so a missing id reports every member
        // that depended on it.
        view = Utils.findRequiredView(source, R.id.shortcutQuantity_one_TextView, "field 'shortcutQuantityOneTextView' and method 'onClick'");
        // The cast is a separate step from the lookup because the uncast view is still needed
        // below for the listener and the private reference.
        target.shortcutQuantityOneTextView = Utils.castView(view, R.id.shortcutQuantity_one_TextView, "field 'shortcutQuantityOneTextView'", TextView.class);
        // Kept so unbind can clear the listener without going through the activity's field, which
        // unbind sets to null before it clears the listeners.
        shortcutQuantityOneView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click from any of its listeners is still waiting in the main thread's queue. As a
        // result, a fast double tap, or tapping two of these views together, reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view to the same method. The activity
                // therefore has to tell the twelve sources apart, for example by v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shortcutQuantity_two_TextView, "field 'shortcutQuantityTwoTextView' and method 'onClick'");
        target.shortcutQuantityTwoTextView = Utils.castView(view, R.id.shortcutQuantity_two_TextView, "field 'shortcutQuantityTwoTextView'", TextView.class);
        shortcutQuantityTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the two shortcut views above: look up, cast to TextView, keep the
        // reference, and attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.shortcutQuantity_three_TextView, "field 'shortcutQuantityThreeTextView' and method 'onClick'");
        target.shortcutQuantityThreeTextView = Utils.castView(view, R.id.shortcutQuantity_three_TextView, "field 'shortcutQuantityThreeTextView'", TextView.class);
        shortcutQuantityThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fourth shortcut view is handled the same way, so all four shortcut quantity views
        // share the activity's one click handler.
        view = Utils.findRequiredView(source, R.id.shortcutQuantity_all_TextView, "field 'shortcutQuantityAllTextView' and method 'onClick'");
        target.shortcutQuantityAllTextView = Utils.castView(view, R.id.shortcutQuantity_all_TextView, "field 'shortcutQuantityAllTextView'", TextView.class);
        shortcutQuantityAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain view lookups resume here. These views are read or updated by the activity but are
        // not clickable through this binding.
        target.myPricerecyclerView = Utils.findRequiredViewAsType(source, R.id.my_price_recyclerView, "field 'myPricerecyclerView'", RecyclerView.class);
        // The price and quantity EditTexts must be EditText at these ids. A TextView in their
        // place makes the cast check fail.
        target.inputPriceEditText = Utils.findRequiredViewAsType(source, R.id.input_price_EditText, "field 'inputPriceEditText'", EditText.class);
        target.minimumQuoteUnitOneTextView = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_one_TextView, "field 'minimumQuoteUnitOneTextView'", TextView.class);
        target.minimumQuoteUnitTwoTextView = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_two_TextView, "field 'minimumQuoteUnitTwoTextView'", TextView.class);
        target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_balanceBean_TextView, "field 'totalTextView'", TextView.class);
        target.quantityEditText = Utils.findRequiredViewAsType(source, R.id.quantity_EditText, "field 'quantityEditText'", EditText.class);
        target.totalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.total_money_TextView, "field 'totalMoneyTextView'", TextView.class);
        target.servicePriceTextView = Utils.findRequiredViewAsType(source, R.id.service_price_TextView, "field 'servicePriceTextView'", TextView.class);
        target.minimumAuctionQuantityTextView = Utils.findRequiredViewAsType(source, R.id.minimumAuctionQuantity_TextView, "field 'minimumAuctionQuantityTextView'", TextView.class);
        // Here the field name and the id differ (quoteBottomButton for quote_Button). The id is
        // what must exist in the layout; the field name only appears in error text.
        view = Utils.findRequiredView(source, R.id.quote_Button, "field 'quoteBottomButton' and method 'onClick'");
        // Cast to Button, so the view at quote_Button must be a Button or a subclass of it.
        target.quoteBottomButton = Utils.castView(view, R.id.quote_Button, "field 'quoteBottomButton'", Button.class);
        quoteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Typed as View like auctionQuotePriceBottomView, so only the id's presence is checked,
        // not the widget class.
        target.auctionOppoBottomView = Utils.findRequiredView(source, R.id.bootom_oppo_view, "field 'auctionOppoBottomView'");
        target.minimumQuoteUnitSubtractLinearLayout = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_subtract_LinearLayout, "field 'minimumQuoteUnitSubtractLinearLayout'", LinearLayout.class);
        target.minimumQuoteUnitAddLinearLayout = Utils.findRequiredViewAsType(source, R.id.minimumQuoteUnit_add_LinearLayout, "field 'minimumQuoteUnitAddLinearLayout'", LinearLayout.class);
        target.sendPricePuchaserNumTextView = Utils.findRequiredViewAsType(source, R.id.sendPricePuchaserNum_TextView, "field 'sendPricePuchaserNumTextView'", TextView.class);
        // The "more" price view is both stored in an activity field and made clickable.
        view = Utils.findRequiredView(source, R.id.price_more_TextView, "field 'priceMoreTextView' and method 'onClick'");
        target.priceMoreTextView = Utils.castView(view, R.id.price_more_TextView, "field 'priceMoreTextView'", TextView.class);
        priceMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Three more plain lookups with no listeners. A missing id here still stops the whole
        // binding.
        target.quantityNoticeTextView = Utils.findRequiredViewAsType(source, R.id.quantity_notice_TextView, "field 'quantityNoticeTextView'", TextView.class);
        target.priceTitleNoticeTextView = Utils.findRequiredViewAsType(source, R.id.price_title_notice_TextView, "field 'priceTitleNoticeTextView'", TextView.class);
        target.noPriceDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.no_price_data_LinearLayout, "field 'noPriceDataLinearLayout'", LinearLayout.class);
        // From here on the views are looked up only to receive clicks. The description mentions
        // only onClick, and no activity field is assigned. The binding's private field is the sole
        // reference kept.
        view = Utils.findRequiredView(source, R.id.wait_auction_LinearLayout, "method 'onClick'");
        waitAuctionLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the previous view, this one is known to the activity only through the v passed to
        // onClick.
        view = Utils.findRequiredView(source, R.id.right_upp_LinearLayout, "method 'onClick'");
        rightUppLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id is spelled as it appears in the layout resources. Renaming either side alone
        // makes this lookup fail at runtime.
        view = Utils.findRequiredView(source, R.id.close_quote_price_bootom_TextView, "method 'onClick'");
        closeQuotePriceBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This submit control is not stored in an activity field, so the activity cannot disable
        // it through a field. It is handled only through onClick.
        view = Utils.findRequiredView(source, R.id.sure_submit_price_Button, "method 'onClick'");
        sureSubmitPriceButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The quantity minus and plus controls are bound separately from the minimumQuoteUnit
        // subtract/add layouts above. Those layouts get no listener here.
        view = Utils.findRequiredView(source, R.id.quantity_subtract_LinearLayout, "method 'onClick'");
        quantitySubtractLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last clickable view. Its reference joins the other eleven so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.quantity_add_LinearLayout, "method 'onClick'");
        quantityAddLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the field is cleared, so the loop of nulling below still has
        // the activity to work on.
        AuctionMvpActivity target = this.target;
        // A second unbind finds target already null and throws. Callers must call it exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step fails, a repeated unbind is still
        // rejected.
        this.target = null;

        // Nulling every bound field drops the activity's hold on the view tree. Any activity code
        // that touches these fields after unbind sees null, so it must run before unbind or check
        // for null.
        target.apptitle = null;
        target.waitRecyclerView = null;
        target.priceRecyclerView = null;
        target.productBizIdTextView = null;
        target.productTypeTextView = null;
        target.vendorIdealPriceForTextView = null;
        target.auctionJoinPuchaserNumTextView = null;
        target.headPortraitTopCircleImageView = null;
        target.processStatusTextView = null;
        target.identityImageView = null;
        target.nameTextView = null;
        target.isFollowTextView = null;
        target.countDownTimeTextView = null;
        target.auctionJoinPuchaserNumLinearLayout = null;
        target.nowProductNumTextView = null;
        target.productHeaderImageview = null;
        target.identityNameTextView = null;
        target.vendorUserBizIdTextView = null;
        target.realNameTextView = null;
        target.orgIntroductionLinearLayout = null;
        target.orgIntroductionTextView = null;
        target.orgIntroductionNoticeTextView = null;
        target.orgBizNoTextView = null;
        target.icNoTextView = null;
        target.icNoLinearLayout = null;
        target.orgBizNoLinearLayout = null;
        target.productRecyclerView = null;
        target.shiliMediaRecyclerView = null;
        target.productInfoUpDownLinearLayout = null;
        target.upDownImageView = null;
        target.upDownTextView = null;
        target.realNameNoticeTextView = null;
        target.shiliMediaLinearLayout = null;
        // Fields typed as plain View are released the same way as the typed ones.
        target.auctionQuotePriceBottomView = null;
        target.shortcutQuantityOneTextView = null;
        target.shortcutQuantityTwoTextView = null;
        target.shortcutQuantityThreeTextView = null;
        target.shortcutQuantityAllTextView = null;
        target.myPricerecyclerView = null;
        target.inputPriceEditText = null;
        target.minimumQuoteUnitOneTextView = null;
        target.minimumQuoteUnitTwoTextView = null;
        target.totalTextView = null;
        target.quantityEditText = null;
        target.totalMoneyTextView = null;
        target.servicePriceTextView = null;
        target.minimumAuctionQuantityTextView = null;
        target.quoteBottomButton = null;
        target.auctionOppoBottomView = null;
        target.minimumQuoteUnitSubtractLinearLayout = null;
        target.minimumQuoteUnitAddLinearLayout = null;
        target.sendPricePuchaserNumTextView = null;
        target.priceMoreTextView = null;
        target.quantityNoticeTextView = null;
        target.priceTitleNoticeTextView = null;
        target.noPriceDataLinearLayout = null;

        // Each anonymous listener holds the activity through the captured target, and the view
        // holds the listener. Removing the listener breaks that chain. Clearing the binding's own
        // reference afterwards leaves the binding holding no views.
        shortcutQuantityOneView.setOnClickListener(null);
        shortcutQuantityOneView = null;
        shortcutQuantityTwoView.setOnClickListener(null);
        shortcutQuantityTwoView = null;
        shortcutQuantityThreeView.setOnClickListener(null);
        shortcutQuantityThreeView = null;
        shortcutQuantityAllView.setOnClickListener(null);
        shortcutQuantityAllView = null;
        quoteButtonView.setOnClickListener(null);
        quoteButtonView = null;
        priceMoreView.setOnClickListener(null);
        priceMoreView = null;
        // Clearing this listener releases the activity from a view the activity never had a field
        // for.
        waitAuctionLinearLayoutView.setOnClickListener(null);
        waitAuctionLinearLayoutView = null;
        rightUppLinearLayoutView.setOnClickListener(null);
        rightUppLinearLayoutView = null;
        closeQuotePriceBottomView.setOnClickListener(null);
        closeQuotePriceBottomView = null;
        // After this, a click on the submit view no longer reaches onClick, even if the view is
        // still on screen.
        sureSubmitPriceButtonView.setOnClickListener(null);
        sureSubmitPriceButtonView = null;
        quantitySubtractLinearLayoutView.setOnClickListener(null);
        quantitySubtractLinearLayoutView = null;
        // The last listener is removed here. After this point, a new binding is needed to bind the
        // activity's views again.
        quantityAddLinearLayoutView.setOnClickListener(null);
        quantityAddLinearLayoutView = null;
    }
}
