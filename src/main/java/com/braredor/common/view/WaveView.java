/*
 * Animates three expanding, fading circles centred in the view, all drawn with one paint whose
 * colour callers set.
 */
package com.braredor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that grow from the centre and fade out; after start() each frame schedules the next.
 */
public class WaveView extends View {
    private static final long PERIOD = 2000;
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means not started, and onDraw then draws nothing.
     */
    private long startTime = -1;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        // uptimeMillis does not jump with wall-clock changes, and calling start again restarts the
        // phase.
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startTime < 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // Each ring is a third of a period behind the previous one.
            float f = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            // The integer offsets are 0, 666 and 1333 ms, so at elapsed 500 the rings sit at f
            // 0.25, 0.58 and 0.92. Alpha falls from 160 to 0 as f grows.
            paint.setAlpha((int) (160 * (1 - f)));
            // The radius reaches half the smaller side as f nears 1.
            canvas.drawCircle(cx, cy, Math.min(cx, cy) * f, paint);
        }
        postInvalidateDelayed(16);
    }
}
