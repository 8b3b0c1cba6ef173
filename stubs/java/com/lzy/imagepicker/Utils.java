// Stand-in for the image-picker library's screen helper (not served by a registry).
package com.lzy.imagepicker;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Utils {
    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
