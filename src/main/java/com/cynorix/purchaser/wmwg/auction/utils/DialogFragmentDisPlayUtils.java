package com.cynorix.purchaser.wmwg.auction.utils;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class DialogFragmentDisPlayUtils {
    /**
     * Shows the dialog unless one with the same tag is already showing.
     */
    public static void show(FragmentManager fragmentManager, DialogFragment dialogFragment, String tag) {
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        fragmentManager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss();
    }
}
