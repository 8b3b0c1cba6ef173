/*
 * Static helpers that load a URL into an ImageView with Glide, center-cropped. Two entry points
 * draw the image plainly; the other three go through displayRounded, which decodes the image as a
 * Bitmap and wraps it in a RoundedBitmapDrawable, either fully circular or with corners of 8 dp
 * converted to pixels.
 */
package me.androidlibrary.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageUtils {
    public static void displayUserCircleHeadImage(Context context, String url, ImageView imageView) {
        displayRounded(context, url, imageView, true, 0);
    }

    public static void displayCircleHeadImage(Context context, String url, ImageView imageView) {
        displayRounded(context, url, imageView, true, 0);
    }

    public static void displayBeforAuctionImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void displayHomeItemInfomationImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void displayImageRoundTransformAndCenterCrop(Context context, String url, ImageView imageView) {
        // The radius is in pixels: 8 dp at a density of 3.0 gives 24 px.
        displayRounded(context, url, imageView, false, 8 * context.getResources().getDisplayMetrics().density);
    }

    private static void displayRounded(final Context context, String url, final ImageView imageView, final boolean circle, final float radius) {
        // asBitmap is needed because RoundedBitmapDrawableFactory takes a Bitmap; the custom
        // target replaces the default drawable assignment.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The circular flag wins and radius is ignored, which is why the circle entry
                // points pass 0.
                if (circle) {
                    drawable.setCircular(true);
                } else {
                    drawable.setCornerRadius(radius);
                }
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
