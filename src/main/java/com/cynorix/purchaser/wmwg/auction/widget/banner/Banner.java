/*
 * A carousel showing one image at a time. Configure it through the chained setters, then call
 * start() to show the first image and schedule the auto-advance task. The task moves to the next
 * index, wrapping to the first, and reposts itself every delayTime milliseconds. Style 1 adds one
 * dot per image, highlighting the current one. current is shared by the task, the dots and the
 * click handler, which reports the index on display.
 */
package com.cynorix.purchaser.wmwg.auction.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cynorix.purchaser.wmwg.auction.widget.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 轮播图：每隔 delayTime 换下一张；样式 1 带指示器
 */
public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final LinearLayout indicator;
    /**
     * Created on the constructing thread, so the task runs on that thread's looper; for an
     * inflated view this is the main thread.
     */
    private final Handler handler = new Handler();
    private List<?> images;
    private int delayTime;
    private int bannerStyle;
    private GlideImageLoader imageLoader;
    private OnBannerListener listener;
    private int current;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Wraps around after the last image. With 3 images and current 2, (2 + 1) % 3 gives 0.
            show((current + 1) % images.size());
            handler.postDelayed(this, delayTime);
        }
    };

    /**
     * Only the constructor with attributes exists, so this view is meant to be inflated from XML.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index of the image on display when it is tapped.
                listener.OnBannerClick(current);
            }
        });
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Requires images, delayTime and imageLoader to be set first. It clears the pending task and
     * the old dots so a repeated start does not double the timer. An empty list stops here,
     * showing nothing and scheduling nothing.
     */
    public Banner start() {
        stopAutoPlay();
        indicator.removeAllViews();
        if (images.isEmpty()) {
            return this;
        }
        if (bannerStyle == 1) {
            // Each dot is 6 dp square, spaced by half that on each side and by a full dot size
            // above and below.
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < images.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size, size / 2, size);
                indicator.addView(new View(getContext()), params);
            }
        }
        show(0);
        handler.postDelayed(task, delayTime);
        return this;
    }

    /**
     * Loads the image and recolours every dot: the current one is white and the rest are
     * half-transparent white (0x80FFFFFF). With no dots, only the image changes.
     */
    private void show(int position) {
        current = position;
        imageLoader.displayImage(getContext(), images.get(position), imageView);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x80FFFFFF);
        }
    }

    /**
     * Removes the pending advance task. Calling start() again restarts the cycle at image 0.
     */
    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }
}
