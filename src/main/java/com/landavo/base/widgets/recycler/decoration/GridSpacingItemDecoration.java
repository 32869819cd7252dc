/*
 * Offsets are worked out per item from its adapter position alone, which assumes each item takes
 * one span and rows fill left to right. The left and right formulas are chosen so that every cell
 * loses the same total width. Example with 3 columns and a spacing of 30, with includeEdge: column
 * 0 gets 30 and 10, column 1 gets 20 and 20, column 2 gets 10 and 30, so each totals 40. Without
 * includeEdge the same columns get 0 and 20, 10 and 10, 20 and 0, so each totals 20. Integer
 * division can make these differ by a pixel.
 */
package com.landavo.base.widgets.recycler.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: horizontalSpacing between columns and verticalSpacing
 * between rows; with includeEdge the same gaps also run along the outer edges. Sizes in pixels.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position is left with the offsets it was passed.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first row takes a top gap; every row takes a bottom one.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Without includeEdge, each row after the first gets a gap above it, so no gap runs
            // along the top or bottom edges.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
