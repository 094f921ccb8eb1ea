// Stand-in for RoundCorners' RoundLinearLayout, a LinearLayout with round corners,
// which no registry here serves: a plain LinearLayout with its constructors.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        // Corner attributes in attrs go unread, unlike the library.
        super(context, attrs);
    }
}
