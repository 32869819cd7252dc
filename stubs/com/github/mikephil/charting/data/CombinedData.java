// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.data.CombinedData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Line, bar and candle data over the same x labels; its data sets are all of theirs. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public CombinedData(List<String> xVals) {
        super(xVals);
    }

    public void setData(LineData data) {
        mLineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        mBarData = data;
        rebuild();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        rebuild();
    }

    private void rebuild() {
        // The library appends each new set's data sets in the order of the calls. This stub
        // rebuilds them in line, bar, candle order, whatever the order of the calls.
        mDataSets.clear();
        for (ChartData<?> data : getAllData()) {
            mDataSets.addAll(data.getDataSets());
        }
        init();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public CandleData getCandleData() {
        return mCandleData;
    }

    /** The line, bar and candle data that are set, in that order. */
    public List<ChartData> getAllData() {
        List<ChartData> data = new ArrayList<>();
        if (mLineData != null) {
            data.add(mLineData);
        }
        if (mBarData != null) {
            data.add(mBarData);
        }
        if (mCandleData != null) {
            data.add(mCandleData);
        }
        return data;
    }

    @Override
    public void notifyDataChanged() {
        for (ChartData<?> data : getAllData()) {
            data.notifyDataChanged();
        }
        rebuild();
    }
}
