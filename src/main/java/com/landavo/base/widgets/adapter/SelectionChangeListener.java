/*
 * Called after a SelectableAdapter selection changes; it carries no arguments, so listeners read
 * the new state back from the adapter.
 */
package com.landavo.base.widgets.adapter;

public interface SelectionChangeListener {
    void onSelectionChanged();
}
