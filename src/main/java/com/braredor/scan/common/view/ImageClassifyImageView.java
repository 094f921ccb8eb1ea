/*
 * A plain AppCompatImageView under its own name. All three constructors forward unchanged, so it
 * behaves exactly like the parent class when inflated.
 */
package com.braredor.scan.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Photo of the image classify result (activity_image_classify).
 */
public class ImageClassifyImageView extends AppCompatImageView {
    public ImageClassifyImageView(Context context) {
        super(context);
    }

    public ImageClassifyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageClassifyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
