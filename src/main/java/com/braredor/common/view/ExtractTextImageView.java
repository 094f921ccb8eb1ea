/*
 * Draws outlines over the text regions of a zoomable page image and highlights the chosen one.
 * viewRect is the single place that turns a region into view pixels, and drawing, tapping and
 * centring all use it. selectPos indexes the region list and is the state those three share.
 * setPoints resets it, because an index into an old list means nothing in a new one.
 */
package com.braredor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.braredor.common.R;
import com.braredor.common.http.bean.ReadReportBean;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * A zoomable page image with its recognized regions boxed. Regions are in image pixels and are
 * mapped to the screen through the image matrix, so they follow zooming and moving. A tap inside a
 * region selects it and tells the {@link OnPointClickListener}.
 */
public class ExtractTextImageView extends SketchImageView {

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Finger movement below this distance between down and up counts as a tap.
     */
    private final int touchSlop;
    /**
     * This is the caller's list itself, not a copy, so later changes to it show at the next draw.
     */
    private List<ReadReportBean.WordsResultDTO> points = new ArrayList<>();
    /**
     * -1 means no region is selected.
     */
    private int selectPos = -1;
    private boolean softInputShow;
    private float downX, downY;
    private OnPointClickListener onPointClickListener;

    public ExtractTextImageView(Context context) {
        this(context, null);
    }

    public ExtractTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int accent = ContextCompat.getColor(context, R.color.colorAccent);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(accent);
        selectPaint.setColor(accent);
        // 0x40 of 0xFF is about a quarter opaque, so the page stays readable under the fill.
        selectPaint.setAlpha(0x40);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPoints(List<ReadReportBean.WordsResultDTO> points) {
        this.points = points;
        selectPos = -1;
        invalidate();
    }

    public List<ReadReportBean.WordsResultDTO> getPoints() {
        return points;
    }

    /** The regions as given; they stay in image pixels, so this is the very list {@link #getPoints()} returns. */
    public List<ReadReportBean.WordsResultDTO> getOriPoints() {
        return points;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setOnPointClickListener(OnPointClickListener onPointClickListener) {
        this.onPointClickListener = onPointClickListener;
    }

    /** While the keyboard is shown only the selected region is drawn, so the line being edited stands out. */
    public void isSoftInputShow(boolean show) {
        softInputShow = show;
        invalidate();
    }

    /** Selects the region and moves the image so the region sits in the middle of the view. */
    public void translateImage(ReadReportBean.WordsResultDTO point) {
        // indexOf relies on equals. A region not in the list gives -1, so nothing is highlighted,
        // though the image still moves.
        selectPos = points.indexOf(point);
        RectF rect = viewRect(point);
        if (rect != null) {
            // Shifts the image by the distance from the region's centre to the view's centre. A
            // 1000x800 view with a region centred at (700, 300) gives (-200, 100).
            getZoomer().translateBy(getWidth() / 2f - rect.centerX(), getHeight() / 2f - rect.centerY());
        }
        invalidate();
    }

    /** The region in view pixels, or null when it has none. */
    private RectF viewRect(ReadReportBean.WordsResultDTO point) {
        if (point == null || point.getLocation() == null) return null;
        ReadReportBean.WordsResultDTO.LocationDTO l = point.getLocation();
        // Location holds left, top, width and height; right and bottom are derived, so left 10
        // with width 50 gives right 60.
        RectF rect = new RectF(l.getLeft(), l.getTop(), l.getLeft() + l.getWidth(), l.getTop() + l.getHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < points.size(); i++) {
            if (softInputShow && i != selectPos) continue;
            RectF rect = viewRect(points.get(i));
            if (rect == null) continue;
            // The fill goes down before the outline, so the outline stays on top.
            if (i == selectPos) canvas.drawRect(rect, selectPaint);
            canvas.drawRect(rect, boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down point is kept so the tap distance can be measured at up.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            // A tap, not a drag: the topmost region under the finger is selected.
            for (int i = points.size() - 1; i >= 0; i--) {
                RectF rect = viewRect(points.get(i));
                if (rect != null && rect.contains(event.getX(), event.getY())) {
                    selectPos = i;
                    invalidate();
                    // The listener gets no arguments; it reads getSelectPos() for the chosen
                    // index.
                    if (onPointClickListener != null) onPointClickListener.onClick();
                    break;
                }
            }
        }
        // Every event still reaches the parent class, so zooming and dragging work whether or not
        // a region was tapped.
        return super.onTouchEvent(event);
    }

    public interface OnPointClickListener {
        void onClick();
    }
}
