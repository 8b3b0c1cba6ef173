/*
 * Binds each string in the list to one row: it passes the string to
 * ImageUtils.displayImageRoundTransformAndCenterCrop for the ivIcon image and shows the video_im
 * view only when the string contains "mp4".
 */
package com.cynorix.purchaser.wmwg.auction.mvp.listingproduct;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynorix.purchaser.wmwg.auction.R;

import java.util.List;

import me.androidlibrary.image.ImageUtils;

public class UserMediaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserMediaAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        ImageUtils.displayImageRoundTransformAndCenterCrop(mContext,item,ivIcon);
        // "x/clip.mp4" shows the marker, while an empty or null string hides it; both states are
        // set because rows are reused for other items.
        if (!TextUtils.isEmpty(item)&& item.contains("mp4")){
            helper.setVisible(R.id.video_im,true);
        }else {
            helper.setVisible(R.id.video_im,false);
        }

    }
}
