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
 * Fragment showing one price line in a CombinedChart. The instance is retained, so its data and
 * its inflated view survive configuration changes.
 */
public class TLineFragment extends Fragment implements XAxisValueFormatter {

    private static int defaultVisibleRange = 720;
    private OnMoneyMakingClickListener strategyListener;
    private TLineData tLineData;
    private ChartGestureHandler gestureHandler;
    CombinedChart chart;
    View rootView;
    private TLineListener dataListener;
    protected int decimalDigits;
    private int visibleRange = defaultVisibleRange;
    private String percentBase;
    private boolean autoScroll = false;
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
        // The view is inflated only once and reused on later calls, so chart setup and listeners
        // are not repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tchart, container, false);
            bindViews(rootView);
            initChart();
            // Data given to setData before the fragment was added is drawn here.
            if (hasData()) {
                updateChart();
            }
        }
        // A reused view still attached to its old container must be detached first. Android throws
        // IllegalStateException when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @NonNull
    private LineDataSet createMaDataSet(List<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "ma");
        dataSet.d(true);
        dataSet.B1(true);
        dataSet.A1(true);
        dataSet.z1(false);
        dataSet.u1(getResources().getColor(R.color.chart_highlight_color));

        dataSet.Q0(false);
        dataSet.k1(getResources().getColor(R.color.chart_tline));
        dataSet.l0(true);
        dataSet.E1(getResources().getColor(R.color.chart_tline));
        dataSet.D1(20);
        dataSet.G1(0.8f);
        dataSet.W1(false);
        dataSet.Y1(true);
        dataSet.M1(getResources().getColor(R.color.chart_tline));
        dataSet.n(YAxis.AxisDependency.LEFT);
        dataSet.d(true);
        return dataSet;
    }

    protected void initChart() {
        ChartHelper.configureChart(getContext(), chart, true, true);
        YAxisMarkerView rightMarker = new YAxisMarkerView(getContext(), chart.getViewPortHandler(), chart.getAxisLeft());
        chart.g(rightMarker);
        ValueMarkerView leftMarker = new ValueMarkerView(getContext(), chart.getViewPortHandler(), this);
        chart.g(leftMarker);
        HighlightMarkerView volMarker = new HighlightMarkerView(getContext());
        chart.g(volMarker);
        setupChartListeners();
    }

    public void appendEntries(List<TLineBean> kLineEntries) {
        ChartData lineData = chart.getLineData();
        // Nothing has been applied yet, so the appended entries are dropped.
        if (lineData == null) {
            return;
        }
        ILineDataSet iLineDataSet = (ILineDataSet) lineData.m(0);
        int index = iLineDataSet.S0();
        // New entries get consecutive x indexes starting at index. The chart scrolls to follow
        // them only when the last existing index was the highest visible one.
        boolean isAtMax = index - 1 == chart.getHighestVisibleXIndex();

        for (TLineBean entry : kLineEntries) {
            lineData.c(entry.date);
            lineData.b(new Entry(entry.cjprice, index), 0);
            index++;
        }
        chart.S();
        if (isAtMax) {
            chart.E0(index);
        }
    }

    public void addLimitLine(@NonNull com.github.mikephil.charting.components.LimitLine l) {
        clearLimitLines();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.m(l);
    }

    public void clearLimitLines() {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.F();
    }

    public void createLimitLine(String value, int color) {
        // value must parse as a float, or this throws. The same string is also used as the label
        // text.
        limitLine = new com.github.mikephil.charting.components.LimitLine(Float.valueOf(value));
        limitLine.D(1f);
        limitLine.h(Color.WHITE);
        limitLine.i(10f);
        limitLine.A(color);
        limitLine.C(color);
        limitLine.B(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.n(10f, 10f, 0f);
        limitLine.y(value);
    }

    /**
     * The line is kept in limitLine, so applyData adds it again after each data change.
     */
    public void setLimitValue(String value, int color) {
        createLimitLine(value, color);
        addLimitLine(limitLine);
        chart.postInvalidate();
    }

    private void setupChartListeners() {
        com.github.mikephil.charting.listener.OnChartValueSelectedListener listener = new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
			@Override
			public void c() {
                if (dataListener != null) {
                    dataListener.onBlankClick();
                }
			}

			@Override
			public void d(Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
                int index = e.a0();
				if (dataListener != null && index >= 0 && index <= tLineData.getCount()) {
					dataListener.onTLineSelected(tLineData.getItem(index));
				}
			}
		};
        ChartHelper.linkCharts(listener, gestureHandler, chart);
    }


    private void updateChart() {
        // Empty data only shows the placeholder text. Whatever the chart held before stays.
        if (tLineData.getCount() == 0) {
            chart.setNoDataText("暂无数据");
            chart.invalidate();
            return;
        }
        applyData();

        // Set after the first apply, so applyData jumps to the newest entry only once until
        // resetChart clears it.
        autoScroll = true;

        // A blank or whitespace-only base gives plain labels with decimalDigits places.
        if (TextUtils.isEmpty(percentBase) || percentBase.trim().length() == 0) {
            chart.getAxisRight().D0(new DefaultYAxisValueFormatter(decimalDigits));
        } else {
            // Labels show the change relative to the base, e.g. base 10.00 and value 10.50 give
            // (10.5 - 10) / 10 = "5.00%". The base must parse as a float.
            DecimalFormat df = new DecimalFormat("#0.00%");
            chart.getAxisRight().D0(new YAxisValueFormatter() {
                @Override
                public String a(float value, YAxis yAxis) {
                    Float mBase = Float.parseFloat(percentBase);
                    return df.format((value - mBase) / mBase);
                }
            });
        }
        chart.getAxisLeft().D0(new DefaultYAxisValueFormatter(decimalDigits));
    }

    /**
     * Does nothing before the view exists.
     */
    public void resetChart() {
        if (chart == null) {
            return;
        }
        chart.u();
        chart.h0();
        autoScroll = false;
    }

    public void setData(List<TLineBean> entries, int decimalDigits) {
        tLineData = new TLineData();
        this.decimalDigits = decimalDigits;
        tLineData.parseData(entries);
        // When not yet added, drawing waits for onCreateView.
        if (!isAdded()) {
            return;
        }
        updateChart();
    }
    public void updateData(List<TLineBean> entries) {
        // Ignored until setData has supplied at least one entry.
        if ((tLineData == null) || (tLineData.getCount() == 0)) {
            return;
        }
        tLineData.parseData(entries);
        if (!isAdded()) {
            return;
        }
        updateChart();
    }

    private void applyData() {
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        List<Entry> lineEntries = new ArrayList<Entry>();
        int size = tLineData.getEntries().size();
        for (int i = 0; i < size; i++) {
            TLineBean line = (TLineBean) tLineData.getEntries().get(i);
            // The x index is the entry's position in the list.
            lineEntries.add(new Entry(line.cjprice, i));
        }
        dataSets.add(createMaDataSet(lineEntries));

        if (limitLine != null) {
            limitLine.i(10f);
            addLimitLine(limitLine);
        }
        LineData value = new LineData(tLineData.getXValues(), dataSets);
        value.P(true);

        CombinedData data = new CombinedData(tLineData.getXValues());
        data.f0(value);
        chart.setData(data);

        // A range set with setVisibleRange only takes effect at the next applyData.
        chart.setVisibleXRangeMinimum(visibleRange);
        if (!autoScroll && tLineData.getCount() > 1) {
            chart.E0(tLineData.getCount() - 1);
        }

        // Each call queues one message. 300 ms later it re-enables auto min/max scaling and
        // redraws.
        handler.sendEmptyMessageDelayed(0, 300);
    }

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

    @Override
    public String F(String value, int idx, ViewPortHandler viewPortHandler) {
        // Returns an empty label before any data is set.
        if (tLineData == null) {
            return "";
        }
        return (String) chart.getLineData().z().get(idx);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            chart.setAutoScaleMinMaxEnabled(true);
            chart.S();
            chart.invalidate();
            return true;
        }
    });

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
