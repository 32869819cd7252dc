/*
 * Shared setup for MPAndroidChart CombinedCharts. configureChart applies one interaction and axis
 * style. linkCharts gives each chart a gesture listener that knows the other charts, plus a
 * selection listener that mirrors a highlight at the same x index onto every other chart. To do
 * that, it converts the touch y into each target chart's own coordinates. The caller's callback is
 * called after this syncing, so a single chart still gets the wrapped behaviour.
 */
package com.landavo.chart.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.landavo.chart.R;
import com.landavo.chart.listener.ChartGestureHandler;
import com.landavo.chart.listener.SyncChartGestureListener;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartHelper {

	/**
	 * Each chart's position c is stored in IndexedValueSelectedListener and read back through
	 * getIndex() to skip the source chart. These setters replace any earlier gesture or selection
	 * listener on the chart.
	 */
	public static void linkCharts(final OnChartValueSelectedListener listener,
								  final ChartGestureHandler gestureHandler, final CombinedChart... charts) {
		for (int c = 0; c < charts.length; c++) {
			if (charts.length > 1) {
				int idx = 0;
				// Every chart except the current one, in their original order. For example, with
				// three charts and c = 1 this holds charts[0] and charts[2].
				com.github.mikephil.charting.charts.Chart[] otherCharts = new com.github.mikephil.charting.charts.Chart[charts.length - 1];
				for (int x = 0; x < charts.length; x++) {
					if (c != x) {
						otherCharts[idx] = charts[x];
						idx++;
					}
				}
				charts[c].setOnChartGestureListener(new SyncChartGestureListener(charts[c], otherCharts, gestureHandler));
			} else {
				// A lone chart gets null as its list of peers.
				charts[c].setOnChartGestureListener(new SyncChartGestureListener(charts[c], null, gestureHandler));
			}
			charts[c].setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.IndexedValueSelectedListener(c) {

				@Override
				public void onNothingSelected() {
					// Clears the highlight on every chart, the source included, before the caller
					// is told.
					for (int c = 0; c < charts.length; c++) {
						charts[c].highlightValue(null);
					}
                    if (listener != null) {
                        listener.onNothingSelected();
                    }
				}

				@Override
				public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
					for (int i = 0; i < charts.length; i++) {
						// highlight others
						if (getIndex() != i) {
							// The copy keeps the source's x index, data set index and range, so
							// the same x position is marked on the target chart.
							Highlight dh = new Highlight(h.getXIndex(), h.getDataSetIndex(), 1, h.getRange());

							// shift the touch y by the heights of the charts lying between
							float mainHeight = h.getTouchY();
							// This assumes the charts are passed in vertical order. With getIndex() equal
							// to 0 and i equal to 1, a touch at y 250 in a 300 px tall first chart
							// becomes y -50 for the second.
							for (int x = getIndex(); x < i; x++) {
								mainHeight -= charts[x].getHeight();
							}
							for (int x = i; x < getIndex(); x++) {
								mainHeight += charts[x].getHeight();
							}

							// Looks up what the shifted touch position hits on the target chart.
							// When nothing is hit, the mirrored highlight gets a y value of 0.
							Highlight vh = charts[i].getHighlight(h.getXIndex(), mainHeight);

							dh.setTouchY(mainHeight);
							if (vh == null) {
								dh.setTouchYValue(0);
							} else {
								dh.setTouchYValue(vh.getTouchYValue());
							}
							charts[i].highlightValues(new Highlight[] { dh });
						}
					}
                    // The caller gets the original entry and highlight from the touched chart,
                    // after all other charts have been updated.
                    if (listener != null) {
                        listener.onValueSelected(e, dataSetIndex, h);
                    }
				}
			});
		}
	}

	/**
	 * configure chart's x axis and y axis
	 * @param context context
	 * @param chart chart
	 * @param hideXLabels whether draw x axis
	 * @param showRightYAxis whether draw right y axis
	 */
	public static void configureChart(Context context, CombinedChart chart, boolean hideXLabels,
			boolean showRightYAxis) {
		// Only horizontal zoom and drag are possible because y scaling is off. The y range instead
		// follows the data through the auto min/max setting at the end.
		chart.setScaleEnabled(true);
		chart.setDrawBorders(true);
		chart.setDragEnabled(true);
		chart.setScaleYEnabled(false);
		chart.setBorderColor(context.getResources().getColor(R.color.chart_border_color));
		chart.setDescription("");
		chart.setMinOffset(0f);
		chart.setExtraOffsets(0f, 0f, 0f, 3f);
		// Shown until data arrives. TLineFragment replaces this text when its series is empty.
		chart.setNoDataText(context.getString(R.string.chart_loading));
		chart.setDescriptionColor(Color.RED);
		chart.setDescriptionTextSize(14);
		chart.getLegend().setEnabled(false);

		XAxis xAxis = chart.getXAxis();
		// When true, labels are drawn at the bottom with dashed grid lines, and the first and last
		// labels are kept inside the chart. When false, the x axis is disabled entirely.
		if (hideXLabels) {
			xAxis.setDrawLabels(true);
			xAxis.setSpaceBetweenLabels(20);
			xAxis.setDrawGridLines(true);
			xAxis.setDrawAxisLine(false);
			xAxis.enableGridDashedLine(4f, 4f, 0f);
			xAxis.setTextColor(context.getResources().getColor(R.color.chart_x_axis_color));
			xAxis.setTextSize(10);
			xAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			xAxis.setAvoidFirstLastClipping(true);
		} else {
			xAxis.setEnabled(false);
		}

		YAxis yAxis = chart.getAxisLeft();
		yAxis.setDrawLabels(true);
		yAxis.setDrawGridLines(true);
		yAxis.setDrawAxisLine(false);
		yAxis.setDrawZeroLine(false);
		yAxis.enableGridDashedLine(4f, 4f, 0f);
		yAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
		yAxis.setTextSize(10);
		yAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));

		// Labels sit inside the plot area, so the zero minimum offset leaves no room for them
		// outside it. 20 percent of the range is kept free above and below the data.
		yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
		yAxis.setLabelCount(4, false);
		yAxis.setSpaceTop(20);
		yAxis.setSpaceBottom(20);

		// When shown, the right axis copies the left axis style. Otherwise only its labels, grid
		// and axis line are hidden.
		if (showRightYAxis) {
			yAxis = chart.getAxisRight();
			yAxis.setDrawLabels(true);
			yAxis.setDrawGridLines(true);
			yAxis.setDrawAxisLine(false);
			yAxis.setDrawZeroLine(false);
			yAxis.enableGridDashedLine(4f, 4f, 0f);
			yAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
			yAxis.setTextSize(10);
			yAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));

			yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
			yAxis.setLabelCount(4, false);
			yAxis.setSpaceTop(20);
			yAxis.setSpaceBottom(20);
		} else {
			yAxis = chart.getAxisRight();
			yAxis.setDrawLabels(false);
			yAxis.setDrawGridLines(false);
			yAxis.setDrawAxisLine(false);
		}

		chart.setDragDecelerationEnabled(true);
		// The coefficient lies between 0 and 1, and higher values keep a fling gliding longer, so
		// 0.2 stops it quickly.
		chart.setDragDecelerationFrictionCoef(0.2f);

		// Rescales the y axis to the entries in view as the user drags or zooms.
		chart.setAutoScaleMinMaxEnabled(true);
	}
}
