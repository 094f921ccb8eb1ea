/*
 * Builds the whole view in the constructor from dialog_common; the title view keeps the layout's
 * state until setTitle fills it and makes it visible.
 */
package com.braredor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.braredor.common.R;

/**
 * A confirm/cancel dialog with a title and a message. Either button dismisses it and reports the
 * choice to the {@link OnCloseListener}.
 */
public class CommonDialog extends Dialog {

    private final TextView tvTitle;

    public CommonDialog(Context context, String content, OnCloseListener listener) {
        super(context);
        // The no-title feature must be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title_dialog);
        ((TextView) findViewById(R.id.tv_content_dialog)).setText(content);
        findViewById(R.id.tv_confirm_dialog).setOnClickListener(v -> close(listener, true));
        findViewById(R.id.tv_cancel_dialog).setOnClickListener(v -> close(listener, false));
    }

    /**
     * Dismisses before calling back, so the listener sees an already closed dialog; the listener
     * must not be null, because it is called without a check.
     */
    private void close(OnCloseListener listener, boolean confirm) {
        dismiss();
        listener.onClick(this, confirm);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
