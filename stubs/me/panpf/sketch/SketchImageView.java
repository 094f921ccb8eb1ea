/*
 * Stands in for Sketch 2.x's SketchImageView (me.panpf.sketch), which no registry here serves.
 * Written from its callers: an image view whose zoomer scales and moves the image through the
 * ImageView matrix; one finger drags the image and two fingers zoom it.
 */
package me.panpf.sketch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import me.panpf.sketch.zoom.ImageZoomer;

public class SketchImageView extends AppCompatImageView {

    private final ImageZoomer zoomer;
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private int lastPointerCount;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        zoomer = new ImageZoomer(this);
        // Only pinch scaling is wired; the library's zoomer also zooms on a double tap and flings
        // after a drag.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Unbounded here; the library keeps pinch zoom between its minimum and maximum
                // scales.
                zoomer.zoom(zoomer.getZoomScale() * detector.getScaleFactor(), false);
                return true;
            }
        });
    }

    public ImageZoomer getZoomer() {
        return zoomer;
    }

    /** Zooming is always on in the stand-in. */
    public boolean isZoomEnabled() {
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the zoomer exists.
        if (zoomer != null) zoomer.reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        zoomer.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // A drag moves the image only while one finger stays down, so a finger lifted from a
        // pinch does not make the image jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && lastPointerCount == 1 && !scaleDetector.isInProgress()) {
            zoomer.translateBy(event.getX() - lastX, event.getY() - lastY);
        }
        lastPointerCount = event.getActionMasked() == MotionEvent.ACTION_UP ? 0 : event.getPointerCount();
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
