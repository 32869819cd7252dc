package com.landavo.base.widgets.recycler.decoration;

import android.content.Context;


/**
 * Divider of a linear list; its builder is DividerBuilder.
 */
public final class LinearDividerDecoration {

    private LinearDividerDecoration() {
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
