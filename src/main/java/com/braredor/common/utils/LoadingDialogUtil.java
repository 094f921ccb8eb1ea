/*
 * Keeps the one open loading dialog in a static field. showLoadingDialog closes any earlier dialog
 * before building a new one in code, and closeLoadingDialog dismisses the dialog and forgets it.
 */
package com.braredor.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One modal loading dialog at a time: a spinner above a message.
 */
public class LoadingDialogUtil {
    private static Dialog loadingDialog;

    public static void showLoadingDialog(Context context, String message) {
        closeLoadingDialog();
        // 24 dp in pixels, truncated: density 2.75 gives 66.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(layout);
        // Not cancelable, so back presses and outside taps leave it up; only closeLoadingDialog
        // removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        // Cleared even when the dialog is not showing, so a later close does nothing.
        loadingDialog = null;
    }
}
