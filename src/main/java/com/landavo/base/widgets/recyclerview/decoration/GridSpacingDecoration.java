package com.landavo.base.widgets.recyclerview.decoration;

import com.landavo.base.widgets.recycler.decoration.GridSpacingItemDecoration;

/**
 * Even gaps in a grid, as GridSpacingItemDecoration gives them.
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        super(spanCount, horizontalSpacing, verticalSpacing, includeEdge);
    }
}
