/*
 * An AppCompatEditText with no behaviour of its own. Its three constructors pass straight to the
 * parent's, so layouts can inflate it under this name.
 */
package com.braredor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit box of the file name dialog (dialog_edit_file_name).
 */
public class ClearEditText extends AppCompatEditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
