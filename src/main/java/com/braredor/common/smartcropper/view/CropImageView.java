/*
 * Adds no behaviour to AppCompatImageView; the three constructors only pass their arguments on, so
 * the view can be made in code or inflated from XML.
 */
package com.braredor.common.smartcropper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image to crop (fragment_crop, activity_p_d_f_crop).
 */
public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
