/*
 * A RecyclerView using this manager reacts to no scroll gestures, while layout, orientation and
 * reverse order work as in LinearLayoutManager.
 */
package com.valvanix.tech.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LayoutManager whose canScrollHorizontally() and canScrollVertically() overrides both return false.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
