/*
 * Binds each focus news row: its title goes into the title text, and its image URL is loaded by
 * ImageUtils as a rounded, center-cropped picture.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.focus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.FocusListBean;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class FocusAdapter extends BaseQuickAdapter<FocusListBean.RowsBean, BaseViewHolder> {
    public FocusAdapter(int layoutResId, List<FocusListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.RowsBean item) {
        helper.setText(R.id.title_TextView, item.getTitle());
        // mContext is the adapter's context, supplied by BaseQuickAdapter.
        ImageUtils.displayImageRoundTransformAndCenterCrop(mContext, item.getImgUrl(), helper.getView(R.id.image_ImageView));
    }
}
