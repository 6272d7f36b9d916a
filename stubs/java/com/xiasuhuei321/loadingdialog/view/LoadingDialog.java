package com.xiasuhuei321.loadingdialog.view;

import android.app.ProgressDialog;
import android.content.Context;

/** Replaces the LoadingDialog library, which no registry here serves: a spinner with its text. */
public class LoadingDialog {

    private final ProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
    }

    public LoadingDialog setLoadingText(String text) {
        dialog.setMessage(text);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
