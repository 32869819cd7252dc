package com.landavo.base.widgets.recycler.decoration;

import android.content.Context;

import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

/**
 * Divider of a linear list; its builder is DividerBuilder.
 */
public final class SpaceDividerDecoration {

    private SpaceDividerDecoration() {
    }

    /**
     * Builder of a linear list divider, as DividerBuilder makes it.
     */
    public static class Builder extends DividerBuilder {

        public Builder(Context context) {
            super(context);
        }
    }
}
