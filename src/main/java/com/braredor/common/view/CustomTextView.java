/*
 * Gives a TextView a rounded background that code can recolour or outline.
 */
package com.braredor.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn on a rounded GradientDrawable; a plain colour background from the layout becomes
 * its fill, and code can change fill and stroke.
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * One drawable lasts for the view's lifetime, so fill and stroke settings build on each other.
     */
    private final GradientDrawable shape = new GradientDrawable();

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corners are 6dp, so 18px at density 3.
        shape.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        // Any other layout background stays until a setter installs the shape.
        if (getBackground() instanceof ColorDrawable) {
            shape.setColor(((ColorDrawable) getBackground()).getColor());
            setBackground(shape);
        }
    }

    public void setSolidColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    /** A 1dp stroke in the given colour. */
    public void setStrokeColorAndWidth(int color) {
        // The width is rounded to whole pixels, so density 2.75 gives 3px.
        shape.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(shape);
    }
}
