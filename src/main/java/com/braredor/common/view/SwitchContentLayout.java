/*
 * A LinearLayout that forwards all three constructors unchanged, so orientation, gravity and
 * children come from the layout file as for any LinearLayout.
 */
package com.braredor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the export sources in the PDF chooser (activity_p_d_f_choose_image).
 */
public class SwitchContentLayout extends LinearLayout {
    public SwitchContentLayout(Context context) {
        super(context);
    }

    public SwitchContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
