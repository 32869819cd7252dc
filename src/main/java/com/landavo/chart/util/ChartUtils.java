package com.landavo.chart.util;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Sizes and zoom of the K-line charts.
 */
public class ChartUtils {

    private ChartUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Zooms a fitted chart in along x so that about visibleCount of its count entries show. Fewer
     * entries than that are shown unzoomed.
     */
    public static void zoomToVisibleCount(CombinedChart chart, int count, int visibleCount) {
        if (visibleCount <= 0 || count <= visibleCount) {
            return;
        }
        chart.zoom(count / (float) visibleCount, 1f, 0f, 0f);
    }
}
