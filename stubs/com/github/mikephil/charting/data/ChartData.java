// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.data.ChartData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The x labels of a chart and its data sets, with the y extremes per axis. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = 0f;
    protected float mYMin = 0f;
    protected float mLeftAxisMax = 0f;
    protected float mLeftAxisMin = 0f;
    protected float mRightAxisMax = 0f;
    protected float mRightAxisMin = 0f;
    private int mYValCount = 0;
    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData() {
        this(new ArrayList<String>(), new ArrayList<T>());
    }

    public ChartData(List<String> xVals) {
        this(xVals, new ArrayList<T>());
    }

    public ChartData(List<String> xVals, List<T> sets) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        init();
    }

    protected static <S> List<S> listOf(S set) {
        List<S> list = new ArrayList<>();
        list.add(set);
        return list;
    }

    protected void init() {
        // Unlike the library, init here never throws when a set has more entries than there are x
        // labels.
        calcMinMax(0, mXVals.size());
        mYValCount = 0;
        for (T set : mDataSets) {
            mYValCount += set.getEntryCount();
        }
    }

    public void notifyDataChanged() {
        init();
    }

    /** Extremes over the x-indices start to end, per axis (an axis without sets takes the other's). */
    public void calcMinMax(int start, int end) {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            int from = Math.max(0, set.getEntryIndex(start));
            int to = set.getEntryIndex(end) + 1;
            set.calcMinMax(from, Math.max(from + 1, to));
            float min = set.getYMin();
            float max = set.getYMax();
            mYMin = Math.min(mYMin, min);
            mYMax = Math.max(mYMax, max);
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftAxisMin = Math.min(mLeftAxisMin, min);
                mLeftAxisMax = Math.max(mLeftAxisMax, max);
            } else {
                mRightAxisMin = Math.min(mRightAxisMin, min);
                mRightAxisMax = Math.max(mRightAxisMax, max);
            }
        }
        if (mYMin == Float.MAX_VALUE) {
            mYMin = 0f;
            mYMax = 0f;
        }
        if (mLeftAxisMin == Float.MAX_VALUE) {
            mLeftAxisMin = mRightAxisMin;
            mLeftAxisMax = mRightAxisMax;
        }
        if (mRightAxisMin == Float.MAX_VALUE) {
            mRightAxisMin = mLeftAxisMin;
            mRightAxisMax = mLeftAxisMax;
        }
        if (mLeftAxisMin == Float.MAX_VALUE) {
            mLeftAxisMin = mRightAxisMin = mYMin;
            mLeftAxisMax = mRightAxisMax = mYMax;
        }
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public int getYValCount() {
        return mYValCount;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public void addXValue(String xVal) {
        mXVals.add(xVal);
    }

    public void removeXValue(int index) {
        mXVals.remove(index);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : mDataSets) {
            if (ignorecase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
                return set;
            }
        }
        return null;
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        mDataSets.add(d);
        init();
    }

    /** Adds the entry to the data set at the index; the x labels are not touched. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addEntry(Entry e, int dataSetIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= mDataSets.size()) {
            return;
        }
        IDataSet set = mDataSets.get(dataSetIndex);
        if (!set.addEntry(e)) {
            return;
        }
        mYValCount += 1;
        float val = e.getVal();
        // In the library, the first entry also sets its axis extremes to its value. Here they are
        // only widened, so after an empty init (both axes 0) an entry of 5 gives an axis range of
        // 0 to 5, not 5 to 5.
        if (mYValCount == 1) {
            mYMin = val;
            mYMax = val;
        } else {
            mYMin = Math.min(mYMin, val);
            mYMax = Math.max(mYMax, val);
        }
        if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mLeftAxisMin = Math.min(mLeftAxisMin, val);
            mLeftAxisMax = Math.max(mLeftAxisMax, val);
        } else {
            mRightAxisMin = Math.min(mRightAxisMin, val);
            mRightAxisMax = Math.max(mRightAxisMax, val);
        }
    }

    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null || highlight.getDataSetIndex() >= mDataSets.size()) {
            return null;
        }
        Entry e = getDataSetByIndex(highlight.getDataSetIndex()).getEntryForXIndex(highlight.getXIndex());
        return e != null && e.getXIndex() == highlight.getXIndex() ? e : null;
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public boolean isHighlightEnabled() {
        for (T set : mDataSets) {
            if (!set.isHighlightEnabled()) {
                return false;
            }
        }
        return true;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void clearValues() {
        mDataSets.clear();
        notifyDataChanged();
    }
}
