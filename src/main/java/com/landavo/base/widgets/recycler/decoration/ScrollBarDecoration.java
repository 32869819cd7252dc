package com.landavo.base.widgets.recycler.decoration;

/**
 * The scroll bar under a horizontal list, as ScrollIndicatorDecoration draws it.
 */
public final class ScrollBarDecoration {

    private ScrollBarDecoration() {
    }

    public static ScrollIndicatorDecoration.Builder builder() {
        return ScrollIndicatorDecoration.builder();
    }
}
