/*
 * Holds a parsed TLineData series and draws its prices as one filled cubic line in a
 * CombinedChart, with y-axis, value and highlight markers attached. setData and updateData both
 * end in updateChart, which rebuilds the chart data in applyData and then installs the axis label
 * formatters. appendEntries instead adds points straight into the chart's current data. A limit
 * line built by setLimitValue is kept in a field so applyData can re-add it after every rebuild.
 * Taps are forwarded to the TLineListener, and the fragment is passed to ValueMarkerView as an
 * XAxisValueFormatter that reads labels back from the chart's line data.
 */
package com.landavo.chart.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.landavo.chart.R;
import com.landavo.chart.bean.TLineBean;
import com.landavo.chart.data.TLineData;
import com.landavo.chart.listener.ChartGestureHandler;
import com.landavo.chart.listener.OnMoneyMakingClickListener;
import com.landavo.chart.listener.TLineListener;
import com.landavo.chart.marker.HighlightMarkerView;
import com.landavo.chart.marker.ValueMarkerView;
import com.landavo.chart.marker.YAxisMarkerView;
import com.landavo.chart.util.ChartHelper;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing one price line in a CombinedChart. The instance is retained, so its data
 * survives configuration changes.
 */
public class TLineFragment extends Fragment implements XAxisValueFormatter {

    /**
     * Initial value of visibleRange, the smallest x range the user can zoom in to.
     */
    private static int defaultVisibleRange = 720;
    private OnMoneyMakingClickListener strategyListener;
    private TLineData tLineData;
    private ChartGestureHandler gestureHandler;
    CombinedChart chart;
    View rootView;
    private TLineListener dataListener;
    protected int decimalDigits;
    private int visibleRange = defaultVisibleRange;
    /**
     * Reference price as text. When it is not blank, the right axis shows percent change from it,
     * so it must parse as a float.
     */
    private String percentBase;
    /**
     * Stays false until the first updateChart, and resetChart sets it false again. While it is
     * false, applyData moves the view to the last entry.
     */
    private boolean autoScroll = false;
    /**
     * The last line built by createLimitLine, kept so that applyData can re-add it after each data
     * rebuild.
     */
    private com.github.mikephil.charting.components.LimitLine limitLine;

    public static TLineFragment newInstance() {
        return new TLineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once per view lifecycle and reused on later calls, so chart setup
        // and listeners are not repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tchart, container, false);
            bindViews(rootView);
            initChart();
            // Redraws data that was set earlier, for example data kept in this retained instance
            // across a recreation.
            if (hasData()) {
                updateChart();
            }
        }
        // A view kept from an earlier call may still be attached to its old parent. Detaching it
        // avoids the IllegalStateException Android throws when a view that already has a parent is
        // added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes the next onCreateView inflate and configure a new chart
        // instead of reusing views from the destroyed hierarchy.
        rootView = null;
    }

    /**
     * Builds the single series: left axis, cubic, no circles or value labels, and filled with the
     * line colour at alpha 20 of 255. The grouped setDrawHighlightIndicators(false) comes after
     * the two separate calls, so both indicator flags end up false.
     */
    @NonNull
    private LineDataSet createMaDataSet(List<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "ma");
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(true);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setHighLightColor(getResources().getColor(R.color.chart_highlight_color));

        dataSet.setDrawValues(false);
        dataSet.setColor(getResources().getColor(R.color.chart_tline));
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(getResources().getColor(R.color.chart_tline));
        dataSet.setFillAlpha(20);
        dataSet.setLineWidth(0.8f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCubic(true);
        dataSet.setCircleColor(getResources().getColor(R.color.chart_tline));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setHighlightEnabled(true);
        return dataSet;
    }

    /**
     * Needs chart bound by bindViews first. setupChartListeners passes on gestureHandler as it is
     * at this moment, so the handler must be set before the view is created.
     */
    protected void initChart() {
        ChartHelper.configureChart(getContext(), chart, true, true);
        YAxisMarkerView rightMarker = new YAxisMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisLeft());
        chart.addMarker(rightMarker);
        ValueMarkerView leftMarker = new ValueMarkerView(getContext(), chart.getViewPortHandler(), this);
        chart.addMarker(leftMarker);
        HighlightMarkerView volMarker = new HighlightMarkerView(getContext());
        chart.addMarker(volMarker);
        setupChartListeners();
    }

    /**
     * Adds live points to the chart's data only, so tLineData and getTLineData do not include
     * them. Each new point takes the next x index after the current last one. If the last point
     * was at the right edge of the view, the view follows the new end. For example, with 100
     * entries and highest visible index 99, appending 3 moves the view to x 103. Nothing happens
     * before chart data exists.
     */
    public void appendEntries(List<TLineBean> kLineEntries) {
        ChartData lineData = chart.getLineData();
        if (lineData == null) {
            return;
        }
        // Only the first data set is appended to, and applyData always creates exactly one.
        ILineDataSet iLineDataSet = (ILineDataSet) lineData.getDataSetByIndex(0);
        int index = iLineDataSet.getEntryCount();
        boolean isAtMax = index - 1 == chart.getHighestVisibleXIndex();

        for (TLineBean entry : kLineEntries) {
            lineData.addXValue(entry.date);
            lineData.addEntry(new Entry(entry.cjprice, index), 0);
            index++;
        }
        chart.notifyDataSetChanged();
        if (isAtMax) {
            chart.moveViewToX(index);
        }
    }

    /**
     * Removes every left-axis limit line first, so after the call the axis carries only l.
     */
    public void addLimitLine(@NonNull com.github.mikephil.charting.components.LimitLine l) {
        clearLimitLines();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.addLimitLine(l);
    }

    public void clearLimitLines() {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
    }

    /**
     * Float.valueOf gives the line's y position, so text that is not a number throws
     * NumberFormatException. The same text is used unchanged as the label. This only builds and
     * stores the line; setLimitValue or applyData attaches it.
     */
    public void createLimitLine(String value, int color) {
        limitLine = new com.github.mikephil.charting.components.LimitLine(Float.valueOf(value));
        limitLine.setLineWidth(1f);
        limitLine.setTextColor(Color.WHITE);
        limitLine.setTextSize(10f);
        limitLine.setLabelBackgroundColor(color);
        limitLine.setLineColor(color);
        limitLine.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabel(value);
    }

    /**
     * The stored line outlives later data rebuilds because applyData adds it again each time.
     */
    public void setLimitValue(String value, int color) {
        createLimitLine(value, color);
        addLimitLine(limitLine);
        chart.postInvalidate();
    }

    private void setupChartListeners() {
        com.github.mikephil.charting.listener.OnChartValueSelectedListener listener = new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
			@Override
			public void onNothingSelected() {
                if (dataListener != null) {
                    dataListener.onBlankClick();
                }
			}

			@Override
			public void onValueSelected(Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
                // applyData numbers entries by their list position, so the x index maps back to
                // the bean in tLineData.
                int index = e.getXIndex();
				if (dataListener != null && index >= 0 && index <= tLineData.getCount()) {
					dataListener.onTLineSelected(tLineData.getItem(index));
				}
			}
		};
        // Only this one chart is linked, so no other chart is synced. The wrapper still clears
        // this chart's highlight before forwarding onNothingSelected.
        ChartHelper.linkCharts(listener, gestureHandler, chart);
    }


    private void updateChart() {
        // An empty series only replaces the no-data text. Formatters and autoScroll are left
        // unchanged.
        if (tLineData.getCount() == 0) {
            chart.setNoDataText("暂无数据");
            chart.invalidate();
            return;
        }
        applyData();

        // Set after applyData, so only the first apply after creation or resetChart moves the view
        // to the last entry.
        autoScroll = true;

        // TextUtils.isEmpty covers null and empty text, and the trim check also catches a base
        // made only of whitespace.
        if (TextUtils.isEmpty(percentBase) || percentBase.trim().length() == 0) {
            chart.getAxisRight().setValueFormatter(new DefaultYAxisValueFormatter(decimalDigits));
        } else {
            // Right-axis labels show change against the base. For example, base 10 and axis value
            // 10.5 give (10.5 - 10) / 10 = 0.05, shown as 5.00%. The base is parsed on every
            // label, so setPercentBase takes effect at the next draw.
            DecimalFormat df = new DecimalFormat("#0.00%");
            chart.getAxisRight().setValueFormatter(new YAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    Float mBase = Float.parseFloat(percentBase);
                    return df.format((value - mBase) / mBase);
                }
            });
        }
        chart.getAxisLeft().setValueFormatter(new DefaultYAxisValueFormatter(decimalDigits));
    }

    /**
     * Clears the chart's data and zoom but keeps tLineData, so hasData stays true. Resetting
     * autoScroll makes the next apply jump to the last entry again.
     */
    public void resetChart() {
        if (chart == null) {
            return;
        }
        chart.clear();
        chart.fitScreen();
        autoScroll = false;
    }

    /**
     * Replaces tLineData with a fresh parse even when entries is empty. While the fragment is not
     * added, drawing is skipped and left to onCreateView.
     */
    public void setData(List<TLineBean> entries, int decimalDigits) {
        tLineData = new TLineData();
        this.decimalDigits = decimalDigits;
        tLineData.parseData(entries);
        if (!isAdded()) {
            return;
        }
        updateChart();
    }
    /**
     * Does nothing until setData has produced a non-empty series. Unlike setData, it parses into
     * the existing TLineData instead of a new one.
     */
    public void updateData(List<TLineBean> entries) {
        if ((tLineData == null) || (tLineData.getCount() == 0)) {
            return;
        }
        tLineData.parseData(entries);
        if (!isAdded()) {
            return;
        }
        updateChart();
    }

    /**
     * Rebuilds the whole chart data from tLineData, with one entry per bean: its list index as x
     * and cjprice as y.
     */
    private void applyData() {
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        List<Entry> lineEntries = new ArrayList<Entry>();
        int size = tLineData.getEntries().size();
        for (int i = 0; i < size; i++) {
            TLineBean line = (TLineBean) tLineData.getEntries().get(i);
            lineEntries.add(new Entry(line.cjprice, i));
        }
        dataSets.add(createMaDataSet(lineEntries));

        // The stored limit line is re-added on every rebuild. addLimitLine clears the axis first,
        // so the line never appears twice.
        if (limitLine != null) {
            limitLine.setTextSize(10f);
            addLimitLine(limitLine);
        }
        LineData value = new LineData(tLineData.getXValues(), dataSets);
        value.setHighlightEnabled(true);

        // The line data is wrapped in CombinedData because the view is a CombinedChart, and both
        // share the same x labels.
        CombinedData data = new CombinedData(tLineData.getXValues());
        data.setData(value);
        chart.setData(data);

        // Zooming in stops at visibleRange x indices. setVisibleRange changes take effect only
        // from the next apply.
        chart.setVisibleXRangeMinimum(visibleRange);
        // A series with a single point is not scrolled.
        if (!autoScroll && tLineData.getCount() > 1) {
            chart.moveViewToX(tLineData.getCount() - 1);
        }

        // 300 ms later, the handler turns auto min/max scaling on again and refreshes the chart
        // once more.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Both view ids must exist in fragment_tchart. The click reads strategyListener only when it
     * fires, so the listener may be set before or after the view is built.
     */
    private void bindViews(View view) {
        chart = (CombinedChart) view.findViewById(R.id.tline_chart);
        TextView strategyView = (TextView) view.findViewById(R.id.money_making_strategy);
        strategyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strategyListener != null) {
                    strategyListener.onMoneyMakingClick();
                }
            }
        });
    }

    /**
     * True once setData has run, even if the parsed series is empty or the chart has been reset.
     */
    public boolean hasData() {
        return tLineData != null;
    }

    public void setStrategyListener(OnMoneyMakingClickListener strategyListener) {
        this.strategyListener = strategyListener;
    }

    public void setGestureHandler(ChartGestureHandler gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    public void setDataListener(TLineListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setPercentBase(String base) {
        percentBase = base;
    }

    /**
     * Reads the label from the chart's current line data, not from tLineData, so labels added by
     * appendEntries are included and the incoming value is ignored. idx must lie within the
     * chart's x values.
     */
    @Override
    public String getXValue(String value, int idx, ViewPortHandler viewPortHandler) {
        if (tLineData == null) {
            return "";
        }
        return (String) chart.getLineData().getXVals().get(idx);
    }

    /**
     * Every message triggers the same refresh whatever its what field holds, and applyData is the
     * only sender in this class.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.notifyDataSetChanged();
            chart.invalidate();
            return true;
        }
    });

    /**
     * Shown in red at size 14, as set up by ChartHelper.configureChart.
     */
    public void setDescriptionText(String text) {
        chart.setDescription(text);
        chart.postInvalidate();
    }

    public TLineData getTLineData() {
        return tLineData;
    }

    public void setVisibleRange(int kIndex) {
        this.visibleRange = kIndex;
    }
}
