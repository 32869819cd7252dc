// Stand-in for the MPAndroidChart fork's value-selected listener that knows its chart's index (com.github.mikephil.charting.listener).
package com.github.mikephil.charting.listener;

/** A value-selected listener for one of several linked charts, holding that chart's index. */
public abstract class IndexedValueSelectedListener implements OnChartValueSelectedListener {
    private final int index;

    public IndexedValueSelectedListener(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
