// Stand-in for MPAndroidChart 2.2.x (fork) com.github.mikephil.charting.charts.BarLineChartBase.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * A chart over x-indices with a left and a right y axis. Each x-index gets an equal slot of the
 * content width; zoom and scroll act on the x direction only. Taps highlight the nearest value,
 * a long press then lets the highlight follow the finger, drags scroll and pinches zoom.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawBorders = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected float mMinOffset = 15f;
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;
    private float mVisibleXRangeMinimum = 0f;
    private float mVisibleXRangeMaximum = 0f;

    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private boolean highlightDragging;
    private float decelerationVelocity;
    private long decelerationLastTime;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxis.setPosition(XAxis.XAxisPosition.TOP);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(dp(1f));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(dp(0.5f));
        gestureDetector = new GestureDetector(context, new Gestures());
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mScaleXEnabled) {
                    return false;
                }
                lastGesture = ChartTouchListener.ChartGesture.X_ZOOM;
                // Pinch zoom here scales only x. MPAndroidChart's touch listener also scales y
                // when y scaling is enabled, so setScaleYEnabled has no effect in this stub.
                float factor = detector.getScaleFactor();
                zoom(factor, 1f, detector.getFocusX(), detector.getFocusY());
                if (mGestureListener != null) {
                    mGestureListener.onChartScale(currentEvent, factor, 1f);
                }
                return true;
            }
        });
    }

    private MotionEvent currentEvent;

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(dp(width));
    }

    /** Minimum space in dp around the content. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
        calculateOffsets();
    }

    /** Extra space in dp around the content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        calculateOffsets();
    }

    /** Zooming in stops when this many x-indices are visible. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        applyScaleLimits();
    }

    /** Zooming out stops when this many x-indices are visible. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        applyScaleLimits();
    }

    private int xCount() {
        return mData == null ? 0 : Math.max(mData.getXValCount(), 1);
    }

    private void applyScaleLimits() {
        int count = xCount();
        if (count == 0) {
            return;
        }
        mViewPortHandler.setMaximumScaleX(mVisibleXRangeMinimum > 0 ? count / mVisibleXRangeMinimum : Float.MAX_VALUE);
        mViewPortHandler.setMinimumScaleX(mVisibleXRangeMaximum > 0 ? count / mVisibleXRangeMaximum : 1f);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        applyScaleLimits();
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    protected void calculateOffsets() {
        if (!mViewPortHandler.hasChartDimens()) {
            return;
        }
        float left = dp(mMinOffset + mExtraLeft);
        float top = dp(mMinOffset + mExtraTop);
        float right = dp(mMinOffset + mExtraRight);
        float bottom = dp(mMinOffset + mExtraBottom);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            float labelHeight = mAxisLabelPaint.getFontSpacing() + mXAxis.getYOffset();
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        left += outsideLabelWidth(mAxisLeft);
        right += outsideLabelWidth(mAxisRight);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, false);
    }

    private float outsideLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        float width = Math.max(mAxisLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMinimum)),
                mAxisLabelPaint.measureText(axis.getFormattedLabel(axis.mAxisMaximum)));
        return width + axis.getXOffset() * 2f;
    }

    // ---- coordinates: x-index i is centred in slot i of the zoomed and scrolled content ----

    protected float slotWidth() {
        int count = xCount();
        return count == 0 ? 0f : mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX() / count;
    }

    public float getXPixel(float xIndex) {
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX() + (xIndex + 0.5f) * slotWidth();
    }

    protected int getXIndexAtPixel(float x) {
        float slot = slotWidth();
        if (slot <= 0f) {
            return -1;
        }
        return (int) Math.floor((x - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / slot);
    }

    public float getYPixel(float value, YAxis.AxisDependency axis) {
        YAxis y = getAxis(axis);
        float range = y.mAxisRange == 0f ? 1f : y.mAxisRange;
        return mViewPortHandler.contentBottom() - (value - y.mAxisMinimum) / range * mViewPortHandler.contentHeight();
    }

    public float getYValueByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        YAxis yAxis = getAxis(axis);
        float height = mViewPortHandler.contentHeight() == 0f ? 1f : mViewPortHandler.contentHeight();
        return yAxis.mAxisMinimum + (mViewPortHandler.contentBottom() - y) / height * yAxis.mAxisRange;
    }

    public int getLowestVisibleXIndex() {
        int index = getXIndexAtPixel(mViewPortHandler.contentLeft());
        return Math.max(0, index);
    }

    public int getHighestVisibleXIndex() {
        int count = mData == null ? 0 : mData.getXValCount();
        int index = getXIndexAtPixel(mViewPortHandler.contentRight() - 0.01f);
        return Math.max(0, Math.min(index, count - 1));
    }

    /** Scrolls so that the x-index is at the left edge (as far as the data reaches). */
    public void moveViewToX(float xIndex) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        float[] values = new float[9];
        m.getValues(values);
        values[Matrix.MTRANS_X] = -xIndex * slotWidth();
        m.setValues(values);
        mViewPortHandler.refresh(m, this, true);
    }

    /**
     * The scaleY and y arguments are ignored here, and the zoom is only along x about the x focus.
     * MPAndroidChart's zoom scales both axes about the point (x, y).
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, 1f, x - mViewPortHandler.contentLeft(), 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Back to no zoom and no scroll. */
    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    // ---- highlights ----

    private Highlight highlightAt(int xIndex, float touchY) {
        if (mData == null || xIndex < 0 || xIndex >= mData.getXValCount()) {
            return null;
        }
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Entry e = set.getEntryForXIndex(xIndex);
            if (e == null || e.getXIndex() != xIndex) {
                continue;
            }
            float distance = Math.abs(getYPixel(e.getVal(), set.getAxisDependency()) - touchY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        if (best < 0) {
            return null;
        }
        Highlight h = new Highlight(xIndex, best);
        h.setTouchY(touchY);
        h.setTouchYValue(getYValueByTouchPoint(0f, touchY, YAxis.AxisDependency.LEFT));
        return h;
    }

    /** The highlight for the value nearest to the touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
            return null;
        }
        return highlightAt(getXIndexAtPixel(x), y);
    }

    /** The highlight at the x-index for a touch at the y pixel, or null when nothing is there. */
    public Highlight getHighlight(int xIndex, float touchY) {
        return highlightAt(xIndex, touchY);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        currentEvent = event;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                decelerationVelocity = 0f;
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, lastGesture);
                }
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
            if (highlightDragging && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                if (h != null) {
                    highlightValue(h, true);
                }
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                highlightDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, lastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartSingleTapped(e);
            }
            if (!mHighLightPerTapEnabled) {
                return false;
            }
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                highlightValue(null, true);
            } else {
                highlightValue(h, true);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
            if (mGestureListener != null) {
                mGestureListener.onChartLongPressed(e);
            }
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            if (h != null) {
                highlightDragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                highlightValue(h, true);
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            lastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartDoubleTapped(e);
            }
            // Double tap zooms only when x scaling is enabled, and then only along x. In
            // MPAndroidChart the double tap also scales y by 1.4 when y scaling is enabled.
            if (mDoubleTapToZoomEnabled && mScaleXEnabled) {
                zoom(1.4f, 1f, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (highlightDragging || !mDragEnabled || Math.abs(distanceX) < Math.abs(distanceY) && lastGesture != ChartTouchListener.ChartGesture.DRAG) {
                return false;
            }
            lastGesture = ChartTouchListener.ChartGesture.DRAG;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Drag moves the content along x only. MPAndroidChart's drag also moves it along y,
            // which shows once y is zoomed in.
            translate(-distanceX);
            if (mGestureListener != null) {
                mGestureListener.onChartTranslate(e2, -distanceX, 0f);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastGesture = ChartTouchListener.ChartGesture.FLING;
            if (mGestureListener != null) {
                mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            }
            if (mDragDecelerationEnabled && mDragEnabled && !highlightDragging) {
                decelerationVelocity = velocityX;
                decelerationLastTime = System.currentTimeMillis();
                postOnAnimation(deceleration);
            }
            return true;
        }
    }

    private void translate(float dx) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(dx, 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    private final Runnable deceleration = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(decelerationVelocity) < 1f) {
                decelerationVelocity = 0f;
                return;
            }
            long now = System.currentTimeMillis();
            decelerationVelocity *= mDragDecelerationFrictionCoef;
            float timeInterval = (now - decelerationLastTime) / 1000f;
            decelerationLastTime = now;
            float before = mViewPortHandler.getTransX();
            translate(decelerationVelocity * timeInterval);
            if (before == mViewPortHandler.getTransX() && timeInterval > 0f) {
                decelerationVelocity = 0f;
                return;
            }
            postOnAnimation(this);
        }
    };

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        calculateAxes();
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawXAxisGridAndLabels(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
        drawHighlights(canvas);
        canvas.restoreToCount(save);
        drawMarkers(canvas);
        if (mDescription != null && !mDescription.isEmpty()) {
            canvas.drawText(mDescription, getWidth() - mViewPortHandler.offsetRight() - dp(10f),
                    getHeight() - mViewPortHandler.offsetBottom() - dp(10f), mDescPaint);
        }
        if (mDrawListener != null) {
            mDrawListener.onDraw();
        }
    }

    private void calculateAxes() {
        int count = mData.getXValCount();
        if (mAutoScaleMinMaxEnabled && count > 0) {
            mData.calcMinMax(getLowestVisibleXIndex(), getHighestVisibleXIndex());
        } else {
            mData.calcMinMax(0, Math.max(0, count - 1));
        }
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    private void drawXAxisGridAndLabels(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        int count = mData.getXValCount();
        if (count == 0) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        float longest = 0f;
        for (String label : mData.getXVals()) {
            longest = Math.max(longest, label == null ? 0f : mAxisLabelPaint.measureText(label));
        }
        float space = mAxisLabelPaint.measureText("h") * mXAxis.getSpaceBetweenLabels();
        int modulus = Math.max(1, (int) Math.ceil((longest + space) / Math.max(slotWidth(), 0.0001f)));
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        XAxisValueFormatter formatter = mXAxis.getValueFormatter();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        int first = Math.max(0, getLowestVisibleXIndex() - getLowestVisibleXIndex() % modulus);
        for (int i = first; i <= getHighestVisibleXIndex(); i += modulus) {
            float x = getXPixel(i);
            if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, top, x, bottom, mGridPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mData.getXVals().get(i);
                if (formatter != null) {
                    label = formatter.getXValue(label, i, mViewPortHandler);
                }
                if (label == null) {
                    continue;
                }
                float half = mAxisLabelPaint.measureText(label) / 2f;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(x, half);
                    x = Math.min(x, getWidth() - half);
                }
                XAxis.XAxisPosition position = mXAxis.getPosition();
                if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, x, bottom + mXAxis.getYOffset() - fm.ascent, mAxisLabelPaint);
                }
                if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                    canvas.drawText(label, x, top - mXAxis.getYOffset() - fm.descent, mAxisLabelPaint);
                }
                if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                    canvas.drawText(label, x, bottom - mXAxis.getYOffset() - fm.descent, mAxisLabelPaint);
                }
                if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                    canvas.drawText(label, x, top + mXAxis.getYOffset() - fm.ascent, mAxisLabelPaint);
                }
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            mGridPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE ? top : bottom;
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        int n = axis.getLabelCount();
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        for (int k = 0; k < n; k++) {
            // Labels and grid lines are placed at n evenly spaced steps of range / (n - 1) from
            // the axis minimum to its maximum. For example, 0 to 10 with n = 5 gives 0, 2.5, 5,
            // 7.5 and 10. MPAndroidChart instead rounds the step to a readable interval and starts
            // at a multiple of it, so label values differ from the library.
            float value = axis.mAxisMinimum + k * axis.mAxisRange / (n - 1);
            float y = getYPixel(value, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getFormattedLabel(value);
                float baseline = y - (fm.ascent + fm.descent) / 2f;
                baseline = Math.max(mViewPortHandler.contentTop() - fm.ascent, Math.min(baseline, mViewPortHandler.contentBottom() - fm.descent));
                if (isLeft) {
                    mAxisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(label, inside ? left + axis.getXOffset() : left - axis.getXOffset(), baseline, mAxisLabelPaint);
                } else {
                    mAxisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, inside ? right - axis.getXOffset() : right + axis.getXOffset(), baseline, mAxisLabelPaint);
                }
            }
        }
        mGridPaint.setPathEffect(null);
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0f && axis.mAxisMaximum > 0f) {
            mGridPaint.setColor(axis.getZeroLineColor());
            float y = getYPixel(0f, axis.getAxisDependency());
            canvas.drawLine(left, y, right, y, mGridPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            mGridPaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = isLeft ? left : right;
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() && axis.getLimitLines().isEmpty()) {
            return;
        }
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            float y = getYPixel(l.getLimit(), axis.getAxisDependency());
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            canvas.drawLine(left, y, right, y, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setTextSize(l.getTextSize());
            mLimitLinePaint.setTypeface(l.getTypeface());
            mLimitLinePaint.setStrokeWidth(0.5f);
            Paint.FontMetrics fm = mLimitLinePaint.getFontMetrics();
            float textWidth = mLimitLinePaint.measureText(label);
            float pad = dp(2f);
            LimitLine.LimitLabelPosition position = l.getLabelPosition();
            boolean atRight = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean atTop = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.LEFT_TOP;
            float textLeft = atRight ? right - l.getXOffset() - textWidth : left + l.getXOffset();
            float baseline = atTop ? y - l.getLineWidth() - pad - fm.descent : y + l.getLineWidth() + pad - fm.ascent;
            if (l.getLabelBackgroundColor() != Color.TRANSPARENT) {
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setColor(l.getLabelBackgroundColor());
                canvas.drawRect(textLeft - pad, baseline + fm.ascent - pad, textLeft + textWidth + pad, baseline + fm.descent + pad, mLimitLinePaint);
            }
            mLimitLinePaint.setStyle(l.getTextStyle());
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, textLeft, baseline, mLimitLinePaint);
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) {
                continue;
            }
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            boolean vertical = true;
            boolean horizontal = true;
            int color = Color.rgb(255, 187, 115);
            if (set instanceof DataSet) {
                DataSet<?> ds = (DataSet<?>) set;
                vertical = ds.isVerticalHighlightIndicatorEnabled();
                horizontal = ds.isHorizontalHighlightIndicatorEnabled();
                color = ds.getHighLightColor();
            }
            mHighlightPaint.setColor(color);
            float x = getXPixel(h.getXIndex());
            if (vertical) {
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            float y = highlightY(h, set);
            if (horizontal && !Float.isNaN(y)) {
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }

    private float highlightY(Highlight h, IDataSet<? extends Entry> set) {
        if (!Float.isNaN(h.getTouchY())) {
            return h.getTouchY();
        }
        Entry e = set.getEntryForXIndex(h.getXIndex());
        return e == null ? Float.NaN : getYPixel(e.getVal(), set.getAxisDependency());
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarkers.isEmpty() || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h == null) {
                continue;
            }
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
            if (e == null || e.getXIndex() != h.getXIndex()) {
                continue;
            }
            float x = getXPixel(h.getXIndex());
            if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                continue;
            }
            float y = highlightY(h, set);
            for (MarkerView marker : mMarkers) {
                marker.refreshContent(e, h);
                marker.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                marker.draw(canvas, x, y);
            }
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);
}
