// Stand-in for com.qxq.views.ClearEditText, an edit box with a clear button,
// which no registry here serves: a plain AppCompatEditText with its constructors.
package com.qxq.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearEditText extends AppCompatEditText {
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Shows no clear icon, where the library's does.
        super(context, attrs);
    }
}
