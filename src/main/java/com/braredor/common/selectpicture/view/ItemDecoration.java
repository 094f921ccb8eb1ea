/*
 * Gives each cell its offsets in getItemOffsets, then in onDraw paints only the space those
 * offsets open around each child. Gaps are given in dp and turned into pixels once in the
 * constructor. The border switches can change later and apply at the next layout.
 */
package com.braredor.common.selectpicture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (a list counts as one column), painted in a colour.
 * The outer borders get the same gap when switched on.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int spaceH;
    private final int spaceV;
    private boolean borderLeftAndRight;
    private boolean borderTopAndBottom;

    /**
     * @param color  colour of the gaps (0: transparent)
     * @param spaceH gap between columns, in dp
     * @param spaceV gap between rows, in dp
     */
    public ItemDecoration(Context context, int color, int spaceH, int spaceV) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to whole pixels: 10 dp at density 3 gives 30 px.
        this.spaceH = Math.round(spaceH * density);
        this.spaceV = Math.round(spaceV * density);
        paint.setColor(color);
    }

    public void setDrawBorderLeftAndRight(boolean draw) {
        borderLeftAndRight = draw;
    }

    public void setDrawBorderTopAndBottom(boolean draw) {
        borderTopAndBottom = draw;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % span;
        // Each cell takes its share of the gaps so that all cells keep the same width.
        if (borderLeftAndRight) {
            // With borders, span 3 and spaceH 30, the columns get left/right of 30/10, 20/20 and
            // 10/30. The outer edges and both inner gaps are 30, and every cell gives up 40.
            outRect.left = spaceH - column * spaceH / span;
            outRect.right = (column + 1) * spaceH / span;
        } else {
            // Without borders the same example gives 0/20, 10/10 and 20/0. The inner gaps are
            // still 30, the edges are 0, and each cell gives up 20.
            outRect.left = column * spaceH / span;
            outRect.right = spaceH - (column + 1) * spaceH / span;
        }
        // Compares row indexes: with 7 items and span 3, the last row is row 2, and only position
        // 6 is in it.
        boolean lastRow = position / span == (state.getItemCount() - 1) / span;
        // Rows after the first get the vertical gap on top; the first row gets it only as a
        // border.
        outRect.top = position >= span || borderTopAndBottom ? spaceV : 0;
        outRect.bottom = lastRow && borderTopAndBottom ? spaceV : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.save();
            // Clipping out the child's own rectangle leaves only its decoration area to be filled.
            c.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), Region.Op.DIFFERENCE);
            c.drawRect(bounds, paint);
            c.restore();
        }
    }
}
