package com.landavo.base.widgets.recyclerview.divider;

import android.content.Context;


/**
 * Divider of a linear list; its builder is DividerBuilder.
 */
public final class LineDividerDecoration {

    private LineDividerDecoration() {
    }

    /**
     * Builder of a linear list divider, as DividerBuilder makes it.
     */
    public static class DividerBuilder extends com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder {

        public DividerBuilder(Context context) {
            super(context);
        }
    }
}
