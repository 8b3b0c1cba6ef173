package com.cynorix.purchaser.wmwg.auction.mvp.mywallet.wallet;

// PLACEHOLDER
public class SingleButtonDialogFragment extends android.support.v4.app.DialogFragment {
    public void setConfiguration(String t, String m) {}
    public void setBtnContent(String s) {}
    public void setCancleCallBack(CancleCallBack c) {}
    public interface CancleCallBack { void cenerCallBack(int code); }
}
