// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.data.CandleDataSet.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float mShadowWidth = 3f;
    private boolean mShadowColorSameAsCandle = false;
    private float mBarSpace = 0.1f;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private int mNeutralColor = -1;
    private int mIncreasingColor = -1;
    private int mDecreasingColor = -1;
    private int mShadowColor = -1;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected float entryMin(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryMax(CandleEntry e) {
        return e.getHigh();
    }

    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    public void setShadowWidth(float width) {
        // Scales by the system display density at once, as ComponentBase.dp does; the library
        // converts through its Utils, which leaves the width unscaled until Utils.init has run.
        mShadowWidth = width * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
    }

    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColorSameAsCandle(boolean shadowColorSameAsCandle) {
        mShadowColorSameAsCandle = shadowColorSameAsCandle;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setIncreasingPaintStyle(Paint.Style paintStyle) {
        mIncreasingPaintStyle = paintStyle;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style paintStyle) {
        mDecreasingPaintStyle = paintStyle;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
