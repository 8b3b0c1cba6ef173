/*
 * Binds each string in the adapter's list to one row: the string is passed to
 * ImageUtils.displayHomeItemInfomationImage to fill the ivIcon image, and the video_im view is
 * shown only when the string contains "mp4".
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

public class CurrentInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CurrentInfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.ivIcon);
        ImageUtils.displayHomeItemInfomationImage(mContext,item,imageView);
        // "x/clip.mp4" shows the marker, while an empty or null string hides it; "mp4" anywhere in
        // the string counts as a match.
        if (!TextUtils.isEmpty(item)&& item.contains("mp4")){
          helper.setVisible(R.id.video_im,true);
        }else {
            // Both states must be set because rows are reused, so a row that last showed an mp4
            // item would otherwise keep its marker.
            helper.setVisible(R.id.video_im,false);
        }
    }
}
