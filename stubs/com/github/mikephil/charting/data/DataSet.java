// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.data.DataSet (with the members of BaseDataSet and the highlight settings of its subclasses).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries sorted by x-index, with a label, colours and an axis. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mYVals;
    protected float mYMax = 0f;
    protected float mYMin = 0f;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private boolean mVisible = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawVerticalHighlightIndicator = true;
    private boolean mDrawHorizontalHighlightIndicator = true;

    public DataSet(List<T> yVals, String label) {
        mLabel = label;
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax(0, mYVals.size());
    }

    protected float entryMin(T e) {
        return e.getVal();
    }

    protected float entryMax(T e) {
        return e.getVal();
    }

    @Override
    public void calcMinMax(int start, int end) {
        // Here end is exclusive and clamped to the size, so (0, 0) covers nothing. The library's
        // set treats end as inclusive, and an end of 0 or past the last entry means the last
        // entry.
        int endValue = Math.min(end, mYVals.size());
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (int i = Math.max(0, start); i < endValue; i++) {
            T e = mYVals.get(i);
            if (e != null && !Float.isNaN(e.getVal())) {
                mYMin = Math.min(mYMin, entryMin(e));
                mYMax = Math.max(mYMax, entryMax(e));
            }
        }
        if (mYMin == Float.MAX_VALUE) {
            mYMin = 0f;
            mYMax = 0f;
        }
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public int getEntryCount() {
        return mYVals.size();
    }

    public List<T> getYVals() {
        return mYVals;
    }

    @Override
    public int getEntryIndex(int xIndex) {
        // On a miss this returns the nearest entry before the x-index, or -1 if there is none. The
        // library's closest rounding may instead return the entry just after, and on a match it
        // steps back to the first of any equal x-indices.
        int low = 0;
        int high = mYVals.size() - 1;
        int closest = -1;
        while (low <= high) {
            int m = (high + low) / 2;
            int x = mYVals.get(m).getXIndex();
            if (x == xIndex) {
                return m;
            }
            if (xIndex > x) {
                closest = m;
                low = m + 1;
            } else {
                high = m - 1;
            }
        }
        return closest;
    }

    @Override
    public T getEntryForXIndex(int xIndex) {
        int index = getEntryIndex(xIndex);
        return index < 0 ? null : mYVals.get(index);
    }

    @Override
    public T getEntryForIndex(int index) {
        return mYVals.get(index);
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        mYVals.add(e);
        if (mYVals.size() == 1) {
            mYMin = entryMin(e);
            mYMax = entryMax(e);
        } else {
            mYMin = Math.min(mYMin, entryMin(e));
            mYMax = Math.max(mYMax, entryMax(e));
        }
        return true;
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mYVals.remove(e);
        if (removed) {
            calcMinMax(0, mYVals.size());
        }
        return removed;
    }

    public void clear() {
        // The library's clear also recomputes the extremes; here mYMin and mYMax keep their old
        // values.
        mYVals.clear();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) {
            mColors.add(c);
        }
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }
}
