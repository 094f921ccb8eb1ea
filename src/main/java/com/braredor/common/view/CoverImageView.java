/*
 * Adds nothing to AppCompatImageView. The constructors only forward, so a layout can name this
 * class and still get the plain image view's behaviour.
 */
package com.braredor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Cover image of a scan result (activity_steel_tube_result).
 */
public class CoverImageView extends AppCompatImageView {
    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
