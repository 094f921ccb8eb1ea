// Stand-in for SmartRefreshLayout 1.x, a pull-to-refresh container,
// which no registry here serves: a plain FrameLayout with its constructors.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Pulls never refresh here, unlike the library.
        super(context, attrs);
    }
}
