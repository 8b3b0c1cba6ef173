/*
 * Builds an alert dialog from text fields set beforehand and reports the button tap through a
 * callback interface.
 */
package com.cynorix.purchaser.wmwg.auction.mvp.mywallet.wallet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A dialog with a title, a message and one button; the button calls back and dismisses.
 */
public class SingleButtonDialogFragment extends DialogFragment {
    private String title;
    private String msg;
    private String btnContent;
    private CancleCallBack cancleCallBack;

    /**
     * The setters must run before the dialog is shown, because onCreateDialog reads the fields
     * only when it builds the dialog.
     */
    public void setConfiguration(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setCancleCallBack(CancleCallBack cancleCallBack) {
        this.cancleCallBack = cancleCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(btnContent, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog dismisses itself after a button click. For this button,
                        // which is DialogInterface.BUTTON_POSITIVE, that is, -1.
                        cancleCallBack.cenerCallBack(which);
                    }
                })
                .create();
    }

    /**
     * Receives the code of the clicked button, passed through unchanged from the dialog's click
     * listener.
     */
    public interface CancleCallBack {
        void cenerCallBack(int code);
    }
}
