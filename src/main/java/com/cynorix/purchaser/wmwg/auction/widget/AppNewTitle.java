/*
 * Builds a title bar in code. A back text on the left finishes the hosting activity, and a centred
 * text shows the title, set through setCenterText.
 */
package com.cynorix.purchaser.wmwg.auction.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar: a back control on the left that finishes the screen, and the title in the centre.
 */
public class AppNewTitle extends FrameLayout {
    private final TextView centerText;

    public AppNewTitle(final Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("〈 返回");
        back.setTextSize(16);
        back.setGravity(Gravity.CENTER_VERTICAL);
        // The padding is in raw pixels, not dp.
        back.setPadding(24, 0, 24, 0);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context is finished. If the view was inflated with any other
                // context, tapping back does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        centerText = new TextView(context);
        centerText.setTextSize(18);
        // Centring in the FrameLayout keeps the title in the middle of the whole bar, whatever the
        // back text's width.
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }
}
