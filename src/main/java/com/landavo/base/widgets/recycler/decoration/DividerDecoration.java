package com.landavo.base.widgets.recycler.decoration;

import android.content.Context;

/**
 * Decorations of the home and quotation lists: builder() gives the scroll indicator of a
 * horizontal list (see ScrollIndicatorDecoration), Builder and DividerBuilder the divider of a
 * linear list (see the divider package's DividerBuilder).
 */
public final class DividerDecoration {

    private DividerDecoration() {
    }

    public static ScrollIndicatorDecoration.Builder builder() {
        return ScrollIndicatorDecoration.builder();
    }

    public static class Builder extends com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder {

        public Builder(Context context) {
            super(context);
        }
    }

    public static class DividerBuilder extends com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder {

        public DividerBuilder(Context context) {
            super(context);
        }
    }
}
