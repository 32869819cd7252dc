package com.landavo.base.widgets.recycler.decoration.divider;

import android.content.Context;

import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

/**
 * Builder of a linear list divider, as DividerBuilder makes it.
 */
public class DividerDecorationBuilder extends DividerBuilder {

    public DividerDecorationBuilder(Context context) {
        super(context);
    }
}
