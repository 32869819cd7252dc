// Stand-in for MPAndroidChart 2.2.x (fork) com.github.mikephil.charting.highlight.Highlight.
package com.github.mikephil.charting.highlight;

/**
 * A highlighted x-index in one data set. The fork also carries the touch point's y pixel and the
 * axis value at that pixel, so linked charts can show the same crosshair.
 */
public class Highlight {
    private final int mXIndex;
    private final int mDataSetIndex;
    private int mStackIndex = -1;
    private Range mRange;
    private float mTouchY = Float.NaN;
    private float mTouchYValue = Float.NaN;

    public Highlight(int x, int dataSet) {
        mXIndex = x;
        mDataSetIndex = dataSet;
    }

    public Highlight(int x, int dataSet, int stackIndex) {
        this(x, dataSet);
        mStackIndex = stackIndex;
    }

    public Highlight(int x, int dataSet, int stackIndex, Range range) {
        this(x, dataSet, stackIndex);
        mRange = range;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getStackIndex() {
        return mStackIndex;
    }

    public Range getRange() {
        return mRange;
    }

    public float getTouchY() {
        return mTouchY;
    }

    public void setTouchY(float touchY) {
        mTouchY = touchY;
    }

    public float getTouchYValue() {
        return mTouchYValue;
    }

    public void setTouchYValue(float touchYValue) {
        mTouchYValue = touchYValue;
    }

    public boolean equalTo(Highlight h) {
        return h != null && mDataSetIndex == h.mDataSetIndex && mXIndex == h.mXIndex && mStackIndex == h.mStackIndex;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + mXIndex + ", dataSetIndex: " + mDataSetIndex + ", stackIndex (only stacked barentry): " + mStackIndex;
    }
}
