/*
 * Loads a banner row's image URL into an ImageView with Glide, center-cropped; path must be a
 * BannersBean.RowsBean for the cast to succeed.
 */
package com.cynorix.purchaser.wmwg.auction.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cynorix.purchaser.wmwg.auction.entity.responsebean.BannersBean;

public class GlideImageLoader {
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(((BannersBean.RowsBean) path).getImgUrl()).centerCrop().into(imageView);
    }
}
