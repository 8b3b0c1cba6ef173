/*
 * Binds each product category of one clock: a summary line and a three-column grid of levels from
 * AuctionCenterLevelAdapter. The adapter keeps the parent clock row and the card's
 * item_LinearLayout. When a finger lifts on the grid, it calls performClick on that layout, which
 * runs AuctionCenterAdapter's ItemOnClickListener, so grid taps open the clock like a card tap.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.auctioncenter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;

import java.util.List;

public class AuctionCenterProductCategoryAdapter extends BaseQuickAdapter<AuctionClockListBean.RowsBean.ProductCategoryStatisticsForStartMOsBean, BaseViewHolder> {
    private String buckeName = ConfigMapUtils.getConfigeFromDb().get("bucket_url");
    private AuctionClockListBean.RowsBean  parentItem;
    private View parentItemLinearLayout;

    /**
     * parentLinearLayout must be the card view that carries the clock's click listener, because
     * grid taps click it directly.
     */
    public AuctionCenterProductCategoryAdapter(int layoutResId, @Nullable List<AuctionClockListBean.RowsBean.ProductCategoryStatisticsForStartMOsBean> data, AuctionClockListBean.RowsBean parentItem, View parentLinearLayout) {
        super(layoutResId, data);
        this.parentItem = parentItem;
        this.parentItemLinearLayout = parentLinearLayout;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionClockListBean.RowsBean.ProductCategoryStatisticsForStartMOsBean item) {
        // Builds the type, a space, 总数量 ：(total quantity), the amount and the unit. For example,
        // type A, amount 30 and unit 件 give A 总数量 ：30件.
        helper.setText(R.id.productCategoryAmount_TextView,item.getProductType()+" "+"总数量 ："+item.getProductCategoryAmount()+item.getProdUnitName());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new level adapter is built on every bind, using this category's level list.
        AuctionCenterLevelAdapter levelAdapter =
                new AuctionCenterLevelAdapter(R.layout.item_auction_product_level,item.getProductLevelStatisticsForStartMOs());

        // Three levels per row, so 7 levels fill three rows with 3, 3 and 1 cells.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(levelAdapter);
        /*
         * 事件传递到父视图
         * */
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift forwards a click. Returning false still lets the grid
                // handle the event itself.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    parentItemLinearLayout.performClick();
                }
                return false;
            }
        });
    }
}
