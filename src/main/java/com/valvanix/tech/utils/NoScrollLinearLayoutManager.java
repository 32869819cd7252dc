package com.valvanix.tech.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LayoutManager whose n() and o() overrides both return false.
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean n() {
        // Always false, for either orientation.
        return false;
    }

    @Override
    public boolean o() {
        // Always false, for either orientation.
        return false;
    }
}
