/*
 * Binds each category row of the before-auction list: text fields, a circular icon and a
 * background picture whose paths start with a configured bucket base, a nested three-column grid
 * of quality levels, and an open/close toggle. The open state lives on each row bean as
 * isOpenView. convert reads it to set the grid's visibility, the label and the theme icon, and
 * ItemOnClickListener flips it and refreshes the whole list. The owner sets auctionNum so that
 * level clicks can pass it on to the level statistics screen.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.beforeauction;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.wmwg.auction.utils.ConfigMapUtils;
import com.cynorix.purchaser.wmwg.auction.utils.IntentUtils;
import com.cynorix.purchaser.wmwg.auction.utils.UmengUils;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class BeforeAuctionAdapter extends BaseQuickAdapter<AuctionStatisticsBean.RowsBean, BaseViewHolder> {

    /**
     * Passed unchanged to the level statistics screen on each level click; the activity sets it
     * with each new data load.
     */
    private int auctionNum;
    /**
     * Base path put in front of icon and background names with a "/". It is read from the stored
     * config under "bucket_url" in the constructor, and read again at bind time while it stays
     * null.
     */
    private String buckeName;

    public int getAuctionNum() {
        return auctionNum;
    }

    public void setAuctionNum(int auctionNum) {
        this.auctionNum = auctionNum;
    }


    public BeforeAuctionAdapter(int layoutResId, @Nullable List<AuctionStatisticsBean.RowsBean> data) {
        super(layoutResId, data);
        buckeName = ConfigMapUtils.getConfigeFromDb().get("bucket_url");
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionStatisticsBean.RowsBean item) {
        // Appending an empty string turns numbers and null into text, so a null value shows as
        // "null" instead of throwing.
        helper.setText(R.id.prodUnitName_TextView, item.getProdUnitName()+"");

        helper.setText(R.id.productCategoryAmount_TextView, item.getProductCategoryAmount()+"");
        helper.setText(R.id.productVendorAmount_TextView, item.getProductVendorAmount()+"");

        helper.setText(R.id.productType_TextView, item.getProductType()+"");

        final RecyclerView cardRecycderView = helper.getView(R.id.recyclerView);
        // A new level adapter and grid manager are created on every bind, so a recycled holder
        // always shows this row's levels, placed three per grid row.
        BeforeAuctionLevelAdapter beforeAuctionLevelAdapter = new BeforeAuctionLevelAdapter(R.layout.item_auction_beforeauction, item.getProductLevelStatisticsMOs());
        cardRecycderView.setLayoutManager(new GridLayoutManager(mContext, 3));
        cardRecycderView.setAdapter(beforeAuctionLevelAdapter);

        beforeAuctionLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the clicked level by position in this row's list, which is the same
                // list given to the level adapter.
                AuctionStatisticsBean.RowsBean.ProductLevelStatisticsMOsBean productLevelStatisticsMOsBean = item.getProductLevelStatisticsMOs().get(position);
                // A level with an amount of zero is ignored: no analytics event is recorded and no
                // screen opens.
                if (productLevelStatisticsMOsBean.getProductLevelAmount() == 0) {
                    return;
                }
                UmengUils.recordEvent(mContext, "lookGoods_c_grade");
                // The amount is passed as text. auctionNum is read at click time, so the value
                // most recently set by the activity is used.
                IntentUtils.goProductLevelStatisticsMvpActivity(mContext,
                        productLevelStatisticsMOsBean.getLevelName()
                        , productLevelStatisticsMOsBean.getProductLevelAmount() + "",
                        productLevelStatisticsMOsBean.getProdUnitName(), productLevelStatisticsMOsBean.getLevelId(),
                        auctionNum);
            }
        });
        View bottom_view = helper.getView(R.id.bottom_view);
        // Hides the separator for any row whose category id equals the last row's id. Example: ids
        // 5, 7, 9 give separators under 5 and 7 but not under 9; an earlier row that repeats id 9
        // also loses its separator.
        if (getData() != null && getData().size()>0){
           int productCategoryId =  getData().get(getData().size() - 1).getProductCategoryId();
            if (productCategoryId == item.getProductCategoryId()){
                bottom_view.setVisibility(View.GONE);
            }else {
                bottom_view.setVisibility(View.VISIBLE);
            }
        }

        LinearLayout right_upp_LinearLayout = helper.getView(R.id.right_upp_LinearLayout);
        TextView up_down_TextView = helper.getView(R.id.up_down_TextView);

        final ImageView up_down_ImageView = helper.getView(R.id.up_down_ImageView);

        // Rebinds from the bean's flag every time, so a recycled view never keeps another row's
        // open state.
        if (item.isOpenView()) {
            cardRecycderView.setVisibility(View.VISIBLE);
            up_down_TextView.setText("收回");
            final TypedValue typedValueAttr = new TypedValue();
            // Resolving the theme attribute with references followed gives the drawable id that
            // the current theme maps it to, so the arrow follows the active theme.
            mContext.getTheme().resolveAttribute(R.attr.right_up_icon, typedValueAttr, true);
            up_down_ImageView.setImageResource(typedValueAttr.resourceId);
        } else {
            cardRecycderView.setVisibility(View.GONE);
            up_down_TextView.setText("展开");
            final TypedValue typedValueAttr = new TypedValue();
            mContext.getTheme().resolveAttribute(R.attr.right_down_icon, typedValueAttr, true);
            up_down_ImageView.setImageResource(typedValueAttr.resourceId);
        }


        // 展开\收回 切换
        right_upp_LinearLayout.setOnClickListener(new ItemOnClickListener(cardRecycderView, up_down_TextView, up_down_ImageView,item,helper.getLayoutPosition()));

        ImageView icon_ImageView = helper.getView(R.id.icon_ImageView);

        // Tried again here because the config may have had no bucket_url when the adapter was
        // built.
        if (buckeName ==null) {
            buckeName = ConfigMapUtils.getConfigeFromDb().get("bucket_url");
        }
        // Example: a base of B and an icon of a.png give the path B/a.png.
        String picPathHead = buckeName + "/"+ item.getIcon();

        ImageUtils.displayCircleHeadImage(mContext,picPathHead,icon_ImageView);


        final ImageView img_bg = helper.getView(R.id.img_bg);

        // The background path is built the same way as the icon path.
        String bgurl = buckeName + "/" +item.getBackgroundPic();
        Glide.with(mContext).load(bgurl).into(img_bg);
        ImageUtils.displayBeforAuctionImage(mContext,bgurl,img_bg);

    }


    /**
     * Toggles one row's nested grid. It holds the views and bean of the holder it was attached to,
     * plus that holder's layout position at bind time.
     */
    class ItemOnClickListener implements View.OnClickListener {

        RecyclerView recyclerView;
        ImageView upDownImageView;
        TextView upDownTextView;
        AuctionStatisticsBean.RowsBean mRowsBean;
        /**
         * Index into mData of the row to flip. It matches that row only while no rows are inserted
         * or removed before the next rebind.
         */
        private int mPosition;

        public ItemOnClickListener(RecyclerView recyclerView, TextView upDownTextView, ImageView upDownImageView, AuctionStatisticsBean.RowsBean mRowsBean,int position) {
            this.recyclerView = recyclerView;
            this.mRowsBean = mRowsBean;
            this.upDownImageView = upDownImageView;
            this.upDownTextView = upDownTextView;
            this.mPosition = position;
        }

        @Override
        public void onClick(View view) {
            UmengUils.recordEvent(mContext, "lookGoods_c_upDown");
            // Updates the views at once from the current flag before flipping it, so the change is
            // visible before the list redraws.
            if (mRowsBean.isOpenView()) {
                recyclerView.setVisibility(View.GONE);
                upDownTextView.setText("展开");

                final TypedValue typedValueAttr = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.right_down_icon, typedValueAttr, true);
                upDownImageView.setImageResource(typedValueAttr.resourceId);

            } else {
                recyclerView.setVisibility(View.VISIBLE);
                upDownTextView.setText("收回");

                final TypedValue typedValueAttr = new TypedValue();
                mContext.getTheme().resolveAttribute(R.attr.right_up_icon, typedValueAttr, true);
                upDownImageView.setImageResource(typedValueAttr.resourceId);
            }

            // Flips the stored flag and then redraws the whole list, so convert applies the new
            // state to every holder.
            mData.get(mPosition).setOpenView(!mRowsBean.isOpenView());
            notifyDataSetChanged();
        }
    }
}
