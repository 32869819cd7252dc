/*
 * Attached to one chart among linked charts, it copies the source chart's horizontal zoom and pan
 * into every other visible chart. The copy happens after a drag step, pinch, fling, double tap, or
 * the end of a gesture. Vertical values of each chart are left alone. The handler hears down at
 * gesture start, move on each translate and up at gesture end. The source, the other charts and
 * the handler are fixed at construction.
 */
package com.landavo.chart.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Gesture listener of one chart among linked charts: after the chart is dragged, zoomed or flung,
 * the other charts take its horizontal zoom and offset, so all show the same bars. The touch is
 * also reported to the handler (down, move, up).
 */
public class SyncChartGestureListener implements OnChartGestureListener {
    private final CombinedChart sourceChart;
    private final Chart[] otherCharts;
    private final ChartGestureHandler handler;

    public SyncChartGestureListener(CombinedChart sourceChart, Chart[] otherCharts, ChartGestureHandler handler) {
        this.sourceChart = sourceChart;
        this.otherCharts = otherCharts;
        this.handler = handler;
    }

    private void syncCharts() {
        // A null array means there is nothing to keep in step.
        if (otherCharts == null) {
            return;
        }
        float[] srcValues = new float[9];
        // The touch matrix holds the user's zoom and pan as nine values of a 3×3 matrix, read and
        // written through the Matrix index constants.
        sourceChart.getViewPortHandler().getMatrixTouch().getValues(srcValues);
        for (Chart other : otherCharts) {
            // Hidden charts are skipped and keep their old view until a later gesture syncs them.
            if (other == null || other.getVisibility() != View.VISIBLE) {
                continue;
            }
            Matrix matrix = other.getViewPortHandler().getMatrixTouch();
            float[] values = new float[9];
            matrix.getValues(values);
            // Only x scale and x translation are copied. Example: source zoomed to 2 and panned to
            // -300 px gives each other chart scaleX 2 and transX -300, with its own y zoom kept.
            values[Matrix.MSCALE_X] = srcValues[Matrix.MSCALE_X];
            values[Matrix.MTRANS_X] = srcValues[Matrix.MTRANS_X];
            matrix.setValues(values);
            // The edited matrix is applied through the chart's viewport handler, and a redraw is
            // requested.
            other.getViewPortHandler().refresh(matrix, other, true);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (handler != null) {
            handler.onTouchDown();
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Syncing before onTouchUp means the handler is told of the lift only once all charts are
        // aligned.
        syncCharts();
        if (handler != null) {
            handler.onTouchUp();
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        // Syncing on every translate makes the other charts follow during the drag, not just when
        // it ends.
        syncCharts();
        if (handler != null) {
            handler.onTouchMove();
        }
    }
}
