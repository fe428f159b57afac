/*
 * Draws dividers in a grid. getItemOffsets reserves the vertical divider's width to the right of
 * each cell, except in the last column, and the horizontal divider's height below every cell.
 * onDraw paints both dividers along the edges of each visible child.
 */
package com.fendadex.microid.corecommon.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid: one below each cell, one right of each cell but the last
 * column's.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int numColumns;

    public GridDividerItemDecoration(Drawable horizontalDivider, Drawable verticalDivider, int numColumns) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.numColumns = numColumns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column is the adapter position modulo numColumns, so numColumns must not be zero.
        // With 3 columns, position 5 gives 5 % 3 = 2, which is the last column, so no right
        // offset.
        boolean lastColumn = parent.getChildAdapterPosition(view) % numColumns == numColumns - 1;
        outRect.set(0, 0, lastColumn ? 0 : verticalDivider.getIntrinsicWidth(), horizontalDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The horizontal divider spans the child's width, starting at its bottom edge.
            horizontalDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(),
                    child.getBottom() + horizontalDivider.getIntrinsicHeight());
            horizontalDivider.draw(canvas);
            // The vertical divider runs the child's full height, starting at its right edge.
            verticalDivider.setBounds(child.getRight(), child.getTop(),
                    child.getRight() + verticalDivider.getIntrinsicWidth(), child.getBottom());
            verticalDivider.draw(canvas);
        }
    }
}
