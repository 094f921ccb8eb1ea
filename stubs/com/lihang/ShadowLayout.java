// Stand-in for ShadowLayout (com.lihang), a container drawing a shadow,
// which no registry here serves: a plain FrameLayout with its constructors.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // Shadow attributes go unread, unlike the library.
        super(context, attrs);
    }
}
