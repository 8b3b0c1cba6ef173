/*
 * Binds one auction clock per card: its name, product and vendor counts, a status label styled by
 * status code, and a separator that is hidden on the last card. Each card also hosts a category
 * list from AuctionCenterProductCategoryAdapter, whose level grids forward taps back to the card.
 * As a result, a tap on the card, the category block or a grid ends in one of two click handlers.
 * Both handlers open the auction page for the clock, except when status is 3, and both ignore a
 * click whenever ButtonUtils.isFastClick() is true.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.wmwg.auction.utils.ButtonUtils;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.wmwg.auction.utils.IntentUtils;

import java.util.List;

public class AuctionCenterAdapter extends BaseQuickAdapter<AuctionClockListBean.RowsBean, BaseViewHolder> {
    /**
     * Read from the stored config map under the key bucket_url when the adapter is created.
     */
    private String buckeName = ConfigMapUtils.getConfigeFromDb().get("bucket_url");


    public AuctionCenterAdapter(int layoutResId, @Nullable List<AuctionClockListBean.RowsBean> data) {
        super(layoutResId, data);

    }

    /**
     * Runs each time a card is bound or rebound. Every visibility and style is set explicitly
     * here, because a recycled card keeps whatever the previous clock left on it.
     */
    @Override
    protected void convert(BaseViewHolder helper, AuctionClockListBean.RowsBean item) {
        // The + "" turns the value into a string, so a null clock name is shown as the text null.
        helper.setText(R.id.clockName_TextView, item.getClockName() + "");
        // Counts get a unit suffix: 单 (orders) for products and 人 (people) for vendors, so 8 and 3
        // show as 8单 and 3人.
        helper.setText(R.id.productAmount_TextView, item.getProductAmount() + "单");
        helper.setText(R.id.vendorAmount_TextView, item.getVendorAmount() + "人");
        View bottom_view = helper.getView(R.id.bottom_view);
        TextView vendor_amout_notice_tv = helper.getView(R.id.vendorAmount_notice_TextView);
        TextView vendor_amout_tv = helper.getView(R.id.vendorAmount_TextView);
        View item_LinearLayout = helper.getView(R.id.item_LinearLayout);
        // A new listener is made on every bind so that it captures this card's item and not the
        // item of a clock previously shown in the recycled view.
        item_LinearLayout.setOnClickListener(new ItemOnClickListener(item,mContext));
        // Passes the card's item_LinearLayout down so that taps on the nested level grids can
        // click it.
        initProductCatergory(helper, item,item_LinearLayout);

        //拍量人数
        if (item.getVendorAmount() == 0) {
            // With zero vendors, both the label and the count are hidden. The else branch must
            // restore them, or a recycled card would stay hidden for a clock that has vendors.
            vendor_amout_notice_tv.setVisibility(View.GONE);
            vendor_amout_tv.setVisibility(View.GONE);
        } else {
            vendor_amout_notice_tv.setVisibility(View.VISIBLE);
            vendor_amout_tv.setVisibility(View.VISIBLE);
        }
        TextView actionstatus = helper.getView(R.id.auction_status_TextView);
        // The separator is hidden only on the last position. For example, with 5 clocks, position
        // 4 hides it and positions 0 to 3 show it.
        if (getData() != null && getData().size() > 0) {
            if (getData().size() - 1 == helper.getLayoutPosition()) {
                bottom_view.setVisibility(View.GONE);
            } else {
                bottom_view.setVisibility(View.VISIBLE);
            }
        }
        // Status codes map as follows: 1 shows 正在拍卖 (in progress) on a fixed drawable with white
        // text; 2 shows 拍卖已暂停 (paused); 3 shows 拍卖已结束 (ended); 0 shows 拍卖未开拍 (not started) on a
        // red-orange drawable. Any other value leaves the label as it was last bound.
        if (item.getStatus() == 1) {
            /*
             * 拍卖中
             * */
            actionstatus.setBackgroundResource(R.drawable.solid_019b48_2);
            actionstatus.setText("正在拍卖");
            actionstatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (item.getStatus() == 2) {
            /*
             * 拍卖暂停
             * */
            TypedValue typedValue = new TypedValue();
            // Paused and ended labels take their background and text color from theme attributes,
            // so each theme resolves its own resources. With resolveRefs set to true, resourceId
            // holds the resource that the attribute points to.
            mContext.getTheme().resolveAttribute(R.attr.item_auction_end_button_bg, typedValue, true);
            actionstatus.setBackgroundResource(typedValue.resourceId);
            TypedValue typedValue1 = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, typedValue1, true);
            actionstatus.setTextColor(ContextCompat.getColor(mContext, typedValue1.resourceId));
            actionstatus.setText("拍卖已暂停");
        } else if (item.getStatus() == 3) {
            /*
             * 拍卖结束
             * */
            TypedValue typedValue = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.item_auction_end_button_bg, typedValue, true);
            actionstatus.setBackgroundResource(typedValue.resourceId);
            TypedValue typedValue1 = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.textcolor_day_black_alpha_40_night_white_alpha_40, typedValue1, true);
            actionstatus.setTextColor(ContextCompat.getColor(mContext, typedValue1.resourceId));
            actionstatus.setText("拍卖已结束");
        } else if (item.getStatus() == 0) {
            actionstatus.setBackgroundResource(R.drawable.solid_ff3100_2);
            actionstatus.setText("拍卖未开拍");
            actionstatus.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }
    /**
     * Creates a new category adapter and a vertical LinearLayoutManager for the card's inner list
     * on every bind. It also wires the category block's click and touch forwarding.
     */
    private void initProductCatergory(BaseViewHolder helper, AuctionClockListBean.RowsBean item,View parentLinearLayout) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayout child_LinearLayout = helper.getView(R.id.child_LinearLayout);
        AuctionCenterProductCategoryAdapter productCategoryAdapter =
                new AuctionCenterProductCategoryAdapter(R.layout.item_auction_product_category,
                        item.getProductCategoryStatisticsForStartMOs(),item,parentLinearLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(productCategoryAdapter);
        // Applies the same rule as ItemOnClickListener, so tapping the category block behaves like
        // tapping the card.
        child_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastClick()){return;}
                // An ended clock (status 3) shows a toast, 拍卖结束，不可进入 (auction ended, cannot
                // enter), and does not navigate. Statuses 0, 1 and 2 all open the auction page.
                if (item.getStatus() == 3) {
                    Toast.makeText(mContext, item.getClockName() + "拍卖结束，不可进入", Toast.LENGTH_SHORT).show();
                    return;
                }
                /*
                 * 进入拍卖页
                 * */
                IntentUtils.goAuctionMvpActivity(mContext, item.getClockId(), item.getClockName());
            }
        });
        // The category list takes the taps on its rows; pass them on as the level grids do.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift triggers the click. Returning false leaves the event
                // unconsumed, so the list's own touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    child_LinearLayout.performClick();
                }
                return false;
            }
        });
    }

    /**
     * Card-level click handler that holds the clock row and context captured at bind time.
     */
    class ItemOnClickListener implements View.OnClickListener{
        private AuctionClockListBean.RowsBean mRowsBean;
        private Context mContext;

        public ItemOnClickListener(AuctionClockListBean.RowsBean rowsBean, Context context) {
            mRowsBean = rowsBean;
            mContext = context;
        }
        @Override
        public void onClick(View view) {
            if (ButtonUtils.isFastClick()){return;}
            // Ended clocks (status 3) are refused with a toast. Every other status navigates with
            // the clock's id and name.
            if (mRowsBean.getStatus() == 3) {
                Toast.makeText(mContext, mRowsBean.getClockName() + "拍卖结束，不可进入", Toast.LENGTH_SHORT).show();
                return;
            }
            /*
             * 进入拍卖页
             * */
            IntentUtils.goAuctionMvpActivity(mContext, mRowsBean.getClockId(), mRowsBean.getClockName());
        }
    }
}
