/*
 * Draws a rule below each text line, behind the text, and forwards every cursor move to a
 * listener.
 */
package com.braredor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.braredor.common.R;

/**
 * An edit box that draws a divider line under each text line and reports cursor moves to an
 * {@link OnSelectionChangeListener}.
 */
public class LineDividerEditText extends AppCompatEditText {

    private final Paint linePaint = new Paint();
    private OnSelectionChangeListener onSelectionChangeListener;

    public LineDividerEditText(Context context) {
        this(context, null);
    }

    public LineDividerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ContextCompat.getColor(context, R.color.line_color));
        // A 1dp stroke, so 3px at density 3.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.onSelectionChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layout line positions are relative to the text area, so the top compound padding shifts
        // them into view coordinates.
        int top = getCompoundPaddingTop();
        for (int i = 0; i < getLineCount(); i++) {
            // The stroke width raises the rule so it stays inside its line. Padding 24, line
            // bottom 60 and stroke 3 give y 81.
            float y = top + getLayout().getLineBottom(i) - linePaint.getStrokeWidth();
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
        // Rules are drawn first so the text paints over them.
        super.onDraw(canvas);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The super constructor reports a selection before the listener field exists.
        if (onSelectionChangeListener != null) onSelectionChangeListener.onChange(selEnd);
    }

    public interface OnSelectionChangeListener {
        /**
         * selEnd is the cursor position when nothing is selected, and otherwise the end of the
         * selection.
         */
        void onChange(int selEnd);
    }
}
