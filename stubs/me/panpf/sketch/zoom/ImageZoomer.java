/*
 * Stands in for Sketch 2.x's ImageZoomer (me.panpf.sketch.zoom). Written from its callers: the
 * image is fitted to the view (fit centre), then scaled about the view's centre and moved, all
 * through the ImageView matrix. Zoom scales are relative to the fitted size.
 */
package me.panpf.sketch.zoom;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageZoomer {

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix supportMatrix = new Matrix();
    private final BlockDisplayer blockDisplayer = new BlockDisplayer();
    private float zoomScale = 1f;

    public ImageZoomer(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Fits the drawable into the view again and drops any zoom and move. */
    public void reset() {
        baseMatrix.reset();
        supportMatrix.reset();
        zoomScale = 1f;
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth(), vh = imageView.getHeight();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float s = Math.min((float) vw / d.getIntrinsicWidth(), (float) vh / d.getIntrinsicHeight());
            baseMatrix.setScale(s, s);
            baseMatrix.postTranslate((vw - d.getIntrinsicWidth() * s) / 2f, (vh - d.getIntrinsicHeight() * s) / 2f);
        }
        apply();
    }

    /** The zoom scale at which the image fills the view in both directions, e.g. 2 for a 1:2 image in a square view. */
    public float getFillZoomScale() {
        Drawable d = imageView.getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return 1f;
        float sx = (float) imageView.getWidth() / d.getIntrinsicWidth();
        float sy = (float) imageView.getHeight() / d.getIntrinsicHeight();
        return Math.max(sx, sy) / Math.min(sx, sy);
    }

    public float getZoomScale() {
        return zoomScale;
    }

    /** Scales to the given zoom scale about the view's centre; the stand-in does not animate. */
    public void zoom(float scale, boolean animate) {
        float factor = scale / zoomScale;
        supportMatrix.postScale(factor, factor, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        zoomScale = scale;
        apply();
    }

    /** Moves the image by dx, dy view pixels. */
    public void translateBy(float dx, float dy) {
        // Not held to the image edges here; the library's zoomer keeps a drag from pulling the
        // image off the view's edges.
        supportMatrix.postTranslate(dx, dy);
        apply();
    }

    public BlockDisplayer getBlockDisplayer() {
        return blockDisplayer;
    }

    private void apply() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(supportMatrix);
        imageView.setImageMatrix(matrix);
    }
}
