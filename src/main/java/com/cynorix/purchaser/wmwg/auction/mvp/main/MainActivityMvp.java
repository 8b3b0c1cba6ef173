/*
 * Hosts the home fragment directly in the window's content view.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cynorix.purchaser.wmwg.auction.mvp.tabhomepage.lazy.LazyHomeFragment;

public class MainActivityMvp extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LazyHomeFragment()).commit();
        }
    }
}
