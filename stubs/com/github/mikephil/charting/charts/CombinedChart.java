// Stand-in for MPAndroidChart 2.2.x (fork) com.github.mikephil.charting.charts.CombinedChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Bars, candles and lines on one set of axes, drawn in the draw order (later on top). */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    private final Path mPath = new Path();

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder order : mDrawOrder) {
            switch (order) {
                case BAR:
                    if (getBarData() != null) {
                        for (IBarDataSet set : getBarData().getDataSets()) {
                            drawBars(canvas, set);
                        }
                    }
                    break;
                case CANDLE:
                    if (getCandleData() != null) {
                        for (ICandleDataSet set : getCandleData().getDataSets()) {
                            drawCandles(canvas, set);
                        }
                    }
                    break;
                case LINE:
                    if (getLineData() != null) {
                        for (ILineDataSet set : getLineData().getDataSets()) {
                            drawLine(canvas, set);
                        }
                    }
                    break;
                // Bubble and scatter steps in the order are skipped, so this stub draws no bubble
                // or scatter data, unlike the library's combined chart, which renders both kinds.
                default:
                    break;
            }
        }
    }

    private int firstVisible() {
        return Math.max(0, getLowestVisibleXIndex() - 1);
    }

    private int lastVisible() {
        return getHighestVisibleXIndex() + 1;
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        if (!set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        int from = Math.max(0, set.getEntryIndex(firstVisible()));
        int to = Math.min(set.getEntryCount() - 1, Math.max(from, set.getEntryIndex(lastVisible())));
        mPath.reset();
        float firstX = 0f;
        float lastX = 0f;
        for (int i = from; i <= to; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = getXPixel(e.getXIndex());
            float y = getYPixel(e.getVal(), set.getAxisDependency());
            if (i == from) {
                mPath.moveTo(x, y);
                firstX = x;
            } else {
                mPath.lineTo(x, y);
            }
            lastX = x;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            fill.lineTo(lastX, mViewPortHandler.contentBottom());
            fill.lineTo(firstX, mViewPortHandler.contentBottom());
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(mPath, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = from; i <= to; i++) {
                Entry e = set.getEntryForIndex(i);
                mRenderPaint.setColor(set.getCircleColor(i));
                // Each circle has a fixed 3 dp radius and no hole, unlike the library's line
                // renderer, which takes the radius and hole from the data set.
                canvas.drawCircle(getXPixel(e.getXIndex()), getYPixel(e.getVal(), set.getAxisDependency()), dp(3f), mRenderPaint);
            }
        }
    }

    private void drawCandles(Canvas canvas, ICandleDataSet set) {
        if (!set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        float slot = slotWidth();
        int from = Math.max(0, set.getEntryIndex(firstVisible()));
        int to = Math.min(set.getEntryCount() - 1, Math.max(from, set.getEntryIndex(lastVisible())));
        for (int i = from; i <= to; i++) {
            CandleEntry e = set.getEntryForIndex(i);
            float x = getXPixel(e.getXIndex());
            float high = getYPixel(e.getHigh(), set.getAxisDependency());
            float low = getYPixel(e.getLow(), set.getAxisDependency());
            float open = getYPixel(e.getOpen(), set.getAxisDependency());
            float close = getYPixel(e.getClose(), set.getAxisDependency());
            int bodyColor;
            Paint.Style style;
            if (e.getOpen() > e.getClose()) {
                bodyColor = set.getDecreasingColor() == -1 ? set.getColor(i) : set.getDecreasingColor();
                style = set.getDecreasingPaintStyle();
            } else if (e.getOpen() < e.getClose()) {
                bodyColor = set.getIncreasingColor() == -1 ? set.getColor(i) : set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else {
                bodyColor = set.getNeutralColor() == -1 ? set.getColor(i) : set.getNeutralColor();
                style = Paint.Style.STROKE;
            }
            int shadowColor = set.getShadowColorSameAsCandle() || set.getShadowColor() == -1 ? bodyColor : set.getShadowColor();
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            mRenderPaint.setColor(shadowColor);
            canvas.drawLine(x, high, x, low, mRenderPaint);
            float half = slot * (0.5f - set.getBarSpace());
            mRenderPaint.setColor(bodyColor);
            mRenderPaint.setStyle(style);
            if (open == close) {
                canvas.drawLine(x - half, open, x + half, open, mRenderPaint);
            } else {
                canvas.drawRect(x - half, Math.min(open, close), x + half, Math.max(open, close), mRenderPaint);
            }
        }
    }

    private void drawBars(Canvas canvas, IBarDataSet set) {
        if (!set.isVisible() || set.getEntryCount() == 0) {
            return;
        }
        float half = slotWidth() * (1f - set.getBarSpace()) / 2f;
        float zero = getYPixel(Math.max(getAxis(set.getAxisDependency()).mAxisMinimum, 0f), set.getAxisDependency());
        int from = Math.max(0, set.getEntryIndex(firstVisible()));
        int to = Math.min(set.getEntryCount() - 1, Math.max(from, set.getEntryIndex(lastVisible())));
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = from; i <= to; i++) {
            BarEntry e = set.getEntryForIndex(i);
            float x = getXPixel(e.getXIndex());
            float y = getYPixel(e.getVal(), set.getAxisDependency());
            mRenderPaint.setColor(set.getColor(i));
            // Each entry is drawn as one rectangle from its value to the baseline, unlike the
            // library, which splits stacked entries into segments and places the sets of a grouped
            // bar chart side by side.
            canvas.drawRect(x - half, Math.min(y, zero), x + half, Math.max(y, zero), mRenderPaint);
        }
    }
}
