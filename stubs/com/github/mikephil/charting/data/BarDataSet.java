// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.data.BarDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float mBarSpace = 0.15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected float entryMin(BarEntry e) {
        // Unlike the library's bar set, which uses a plain entry's own value, this stub clamps the
        // minimum to zero.
        return Math.min(0f, e.getVal());
    }

    @Override
    protected float entryMax(BarEntry e) {
        return Math.max(0f, e.getVal());
    }

    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }
}
