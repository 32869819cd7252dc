/*
 * Shows candlestick data in two linked MPAndroidChart CombinedCharts: a main chart drawn for
 * mainIndicator and an assist chart drawn for assistIndicator. Data arrives through setKLineData
 * or updateKLineData into a KLineDataManager. Once the fragment is added, renderCharts builds both
 * charts through ChartDataFactory and, on the first render, zooms to maxVisibleCount bars and
 * scrolls to the newest bar. Draw listeners fill the two value texts with the labelled values at
 * the highlighted or rightmost visible index. The fragment also supplies x labels to its
 * ValueMarkerView, and it inflates its root view once and reuses it.
 */
package com.landavo.chart.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.landavo.chart.R;
import com.landavo.chart.bean.ChartValueBean;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.data.KLineDataManager;
import com.landavo.chart.listener.ChartStyle;
import com.landavo.chart.listener.KLineListener;
import com.landavo.chart.listener.OnChartTypeChangedListener;
import com.landavo.chart.listener.OnHighlightListener;
import com.landavo.chart.listener.OnMoneyMakingClickListener;
import com.landavo.chart.marker.ValueMarkerView;
import com.landavo.chart.marker.YAxisMarkerView;
import com.landavo.chart.type.IndicatorType;
import com.landavo.chart.util.ChartDataFactory;
import com.landavo.chart.util.ChartHelper;
import com.landavo.chart.util.ChartUtils;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.listener.OnDrawListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * K线图 Fragment
 * 主图和副图联动
 */
public class KLineFragment extends Fragment implements XAxisValueFormatter {
    /**
     * Applied to both charts after each setData, so zooming in stops at 20 bars.
     */
    private static int minVisibleRange = 20;
    /**
     * Static, so it is shared by every instance; it stays 0 until the first onCreateView, which
     * sets it to the screen width divided by 6dp in pixels, e.g. 1080 / 18 = 60 at 3x density.
     */
    private static int maxVisibleCount;
    View rootView;
    CombinedChart candleChart;
    CombinedChart assistChart;
    TextView candleValueText;
    TextView assistValueText;
    private KLineDataManager data;
    protected int decimalPlaces;
    /**
     * Last index written to each value text; renderMainChart and renderAssistChart reset it to -1
     * so the next draw refreshes even when the index is unchanged.
     */
    private int candleHighlightIndex = -1;
    private int assistHighlightIndex = -1;
    private OnChartTypeChangedListener chartTypeListener;
    private OnMoneyMakingClickListener moneyMakingListener;
    protected IndicatorType mainIndicator = IndicatorType.MA;
    protected IndicatorType assistIndicator = IndicatorType.MACD;
    protected List<IndicatorType> mainIndicators =
        Arrays.asList(IndicatorType.MA, IndicatorType.EMA, IndicatorType.BOLL);
    protected List<IndicatorType> assistIndicators =
        Arrays.asList(
            IndicatorType.MACD,
            IndicatorType.KDJ,
            IndicatorType.RSI,
            IndicatorType.DMI,
            IndicatorType.WR,
            IndicatorType.DMA,
            IndicatorType.CCI,
            IndicatorType.ATR);
    /**
     * False until renderCharts has set the initial zoom and scroll; resetCharts clears it so the
     * next render applies them again instead of keeping the user's zoom.
     */
    private boolean chartsInitialized = false;

    private OnHighlightListener highlightListener;
    private KLineListener kLineListener;
    private ChartStyle chartStyle;

    public static KLineFragment newInstance() {
        return new KLineFragment();
    }

    public void setHighlightListener(OnHighlightListener listener) {
        this.highlightListener = listener;
    }

    public void setChartStyle(ChartStyle style) {
        this.chartStyle = style;
    }

    public void setKLineListener(KLineListener listener) {
        this.kLineListener = listener;
    }

    @Override
    public String getXValue(String date, int xIndex, ViewPortHandler dest) {
        if (data == null) {
            return "";
        }
        // The date argument is ignored; xIndex is used directly as an index into the bar list.
        return DateFormat.format("MM-dd kk:mm", ((KLineBean) data.getKLineList().get(xIndex)).time)
            .toString();
    }

    /**
     * 设置K线数据
     */
    public void setKLineData(List<KLineBean> data, int decimalPlaces) {
        // A new manager is created on each call, replacing the old data; the data is kept even
        // before the fragment is added, and onCreateView renders it later through hasData.
        this.data = new KLineDataManager();
        this.decimalPlaces = decimalPlaces;
        // Still 0 here if this runs before the first onCreateView.
        this.data.setVisibleCount(maxVisibleCount);
        this.data.setKLineList(data);
        if (!isAdded()) {
            return;
        }
        renderCharts();
    }

    /**
     * 回调监听
     */
    public void setChartTypeListener(OnChartTypeChangedListener listener) {
        this.chartTypeListener = listener;
    }

    /**
     * 赚钱攻略
     */
    public void setMoneyMakingListener(OnMoneyMakingClickListener listener) {
        this.moneyMakingListener = listener;
    }

    /**
     * 设置主图描述文字
     */
    public void setDescription(String description) {
        // candleChart is assigned in bindViews, so this and the other chart setters need the view
        // to have been created.
        candleChart.setDescription(description);
        candleChart.postInvalidate();
    }

    /**
     * 设置左标轴格式化
     */
    public void setLeftAxisFormatter(@NonNull com.github.mikephil.charting.components.LimitLine formatter) {
        candleChart.getAxisLeft().addLimitLine(formatter);
    }

    /**
     * 重置图表
     */
    public void resetCharts() {
        // Both charts are bound together in bindViews, so checking one covers the other.
        if (candleChart == null) {
            return;
        }
        candleChart.clear();
        assistChart.clear();
        candleChart.fitScreen();
        assistChart.fitScreen();
        chartsInitialized = false;
    }

    /**
     * 初始化views
     */
    protected void bindViews(View view) {
        candleChart = view.findViewById(R.id.candle_chart);
        assistChart = view.findViewById(R.id.assist_chart);
        candleValueText = view.findViewById(R.id.candle_chart_value_tv);
        assistValueText = view.findViewById(R.id.assist_chart_value_tv);
        // The strategy view is optional in the layout from getLayoutId; the listener is read at
        // click time, so it may be set after the view exists.
        TextView moneyMaking = view.findViewById(R.id.money_making_strategy);
        if (moneyMaking != null) {
            moneyMaking.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moneyMakingListener != null) {
                            moneyMakingListener.onMoneyMakingClick();
                        }
                    }
                });
        }
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.fragment_kchart;
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The view and charts are built only once per instance; later calls return the same
        // rootView, which keeps the chart state and zoom.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Computed here because it needs a Context, and before initCharts and renderCharts,
            // which zoom with it.
            maxVisibleCount =
                ChartUtils.getScreenWidth(getContext())
                    / ChartUtils.dp2px(getContext(), 6.0F);
            bindViews(rootView);
            initCharts();
            // Data supplied before the view existed is rendered now.
            if (hasData()) {
                renderCharts();
            }
        }
        // 复用已创建的 rootView，返回前先从旧的父布局中移除
        ViewGroup rootViewParent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, so the container could not add the reused view while it
        // is still attached elsewhere.
        if (rootViewParent != null) {
            rootViewParent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * return data of k-line
     */
    public KLineDataManager getKLineData() {
        return data;
    }

    /**
     * 是否有数据
     */
    public boolean hasData() {
        return data != null;
    }

    /**
     * 初始化 MPAndroidChart
     */
    protected void initCharts() {
        ChartHelper.configureChart(getContext(), candleChart, true, false);
        ChartHelper.configureChart(getContext(), assistChart, false, false);
        bindChartListeners();
        // The main chart gets a y-axis marker and a time marker whose text comes from this
        // fragment's getXValue; the assist chart gets only the y-axis marker.
        candleChart.addMarker(
            new YAxisMarkerView(
                getContext(),
                candleChart.getViewPortHandler(),
                candleChart.getAxisLeft()));
        candleChart.addMarker(
            new ValueMarkerView(getContext(), candleChart.getViewPortHandler(), this));
        assistChart.addMarker(
            new YAxisMarkerView(
                getContext(),
                assistChart.getViewPortHandler(),
                assistChart.getAxisLeft()));
        assistChart.getAxisLeft().setLabelCount(0, true);
        // Leaves 10 percent of the value range empty above and below the assist curves.
        assistChart.getAxisLeft().setSpaceTop(10f);
        assistChart.getAxisLeft().setSpaceBottom(10f);
        // Bars are drawn first, then candles, then lines, so indicator lines stay on top of the
        // candles.
        candleChart.setDrawOrder(
            new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE});
    }

    /**
     * 使数据无效并重新绘制
     */
    public void invalidateCharts() {
        candleChart.invalidate();
        assistChart.invalidate();
    }

    public void refreshIndicator(IndicatorType indicator) {
        // Only the chart currently showing the indicator is rebuilt, without a redraw; an
        // indicator shown on neither chart changes nothing.
        if (mainIndicator == indicator) {
            renderMainChart(false);
        } else if (assistIndicator == indicator) {
            renderAssistChart(false);
        }
    }

    protected void renderAssistChart(boolean invalidate) {
        if (!hasData()) {
            return;
        }
        assistHighlightIndex = -1;
        // The assist axis always uses 2 decimals, while the main axis uses the decimalPlaces given
        // with the data.
        assistChart
            .getAxisLeft()
            .setValueFormatter(
                new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(2));
        assistChart.setData(
            ChartDataFactory
                .create(
                    getContext(),
                    assistIndicator,
                    data)
                .setStyle(chartStyle)
                .build());
        assistChart.setVisibleXRangeMinimum(minVisibleRange);
        if (invalidate) {
            assistChart.invalidate();
        }
        // Fires on every render, not only on a change, so each renderCharts reports both
        // indicators.
        if (chartTypeListener != null) {
            chartTypeListener.onChartTypeSelected(assistIndicator);
        }
    }

    protected void renderMainChart(boolean invalidate) {
        if (!hasData()) {
            return;
        }
        candleHighlightIndex = -1;
        candleChart
            .getAxisLeft()
            .setValueFormatter(new com.github.mikephil.charting.formatter.DefaultYAxisValueFormatter(decimalPlaces));
        candleChart.setData(
            ChartDataFactory
                .create(
                    getContext(),
                    mainIndicator,
                    data)
                .setStyle(chartStyle)
                .build());
        candleChart.setVisibleXRangeMinimum(minVisibleRange);
        if (invalidate) {
            candleChart.invalidate();
        }
        if (chartTypeListener != null) {
            chartTypeListener.onChartTypeSelected(mainIndicator);
        }
    }

    public void updateKLineData(List<KLineBean> data) {
        if (this.data == null) {
            return;
        }
        // Updates are ignored until setKLineData has supplied a non-empty list; the existing
        // manager and its visible count are kept.
        if (this.data.getCount() == 0) {
            return;
        }
        this.data.setKLineList(data);
        if (!isAdded()) {
            return;
        }
        renderCharts();
    }

    public void resetLeftAxis() {
        candleChart.getAxisLeft().removeAllLimitLines();
    }

    /**
     * Does nothing without data. The moveViewToX call is skipped when there is a single entry.
     */
    public void reloadCharts() {
        if (data == null) {
            return;
        }
        // fitScreen discards the user's zoom before zoomToVisibleCount applies the default one.
        candleChart.fitScreen();
        assistChart.fitScreen();
        ChartUtils.zoomToVisibleCount(
            candleChart, data.getCount(), maxVisibleCount);
        ChartUtils.zoomToVisibleCount(
            assistChart, data.getCount(), maxVisibleCount);
        if (data.getCount() > 1) {
            // Scrolls toward the last index, count - 1, so the newest bars are in view.
            candleChart.moveViewToX(data.getCount() - 1);
            assistChart.moveViewToX(data.getCount() - 1);
        }
    }

    /**
     * K线和指标图联动、图线点击监听
     */
    private void bindChartListeners() {
        // Links the two charts and the highlight listener; a selected entry's x index is mapped to
        // its KLineBean, and a tap on empty space becomes onBlankClick. highlightListener is
        // passed by value here, so setHighlightListener only has an effect if it is called before
        // onCreateView.
        ChartHelper.linkCharts(
            new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
                @Override
                public void onNothingSelected() {
                    if (kLineListener != null) {
                        kLineListener.onBlankClick();
                    }
                }

                @Override
                public void onValueSelected(Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
                    int index = e.getXIndex();
                    if (kLineListener != null && index >= 0 && index <= data.getCount()) {
                        kLineListener.onKLineSelected(data.getKLineBean(index));
                    }
                }
            },
            highlightListener,
            candleChart,
            assistChart);

        // On each draw the main value text follows the highlighted bar, or the rightmost visible
        // bar when nothing is highlighted.
        candleChart.setOnDrawListener(
            new OnDrawListener() {
                @Override
                public void onDraw() {
                    if (!candleChart.valuesToHighlight()) {
                        updateCandleValue(candleChart.getHighestVisibleXIndex());
                    } else {
                        updateCandleValue(candleChart.getHighlighted()[0].getXIndex());
                    }
                }
            });

        assistChart.setOnDrawListener(
            new OnDrawListener() {
                @Override
                public void onDraw() {
                    if (!candleChart.valuesToHighlight()) {
                        updateAssistValue(assistChart.getHighestVisibleXIndex());
                    } else {
                        updateAssistValue(assistChart.getHighlighted()[0].getXIndex());
                    }
                }
            });
    }

    private void updateAssistValue(int index) {
        if (data.getCount() == 0) {
            return;
        }
        // Clamps an index past the last bar, e.g. a highest visible index of 104 with 100 bars
        // becomes 99.
        index = Math.min(index, data.getCount() - 1);
        // 索引未变化时不重复刷新
        if (index == assistHighlightIndex) {
            return;
        }
        assistHighlightIndex = index;
        // Assist values are always shown with 2 decimals.
        assistValueText.setText(buildValueText(assistChart, 2, index));
    }

    private void updateCandleValue(int index) {
        if (data.getCount() == 0) {
            return;
        }
        index = Math.min(index, data.getCount() - 1);

        // 索引未变化时不重复刷新
        if (index == candleHighlightIndex) {
            return;
        }
        candleHighlightIndex = index;
        // 拼接 TextView 数据
        candleValueText.setText(buildValueText(candleChart, decimalPlaces, index));
    }

    /**
     * 数据拼接
     */
    private CharSequence buildValueText(CombinedChart chart, int sigDecimal, int index) {
        // Collects one ChartValueBean for each labelled data set that has an entry exactly at
        // index, across every sub-data (candle, bar, line) of the combined data.
        List<ChartValueBean> beanList = new ArrayList<>();
        for (ChartData set :
            ((CombinedData) chart.getData()).getAllData()) {
            int count = set.getDataSetCount();
            for (int i = 0; i < count; i++) {
                com.github.mikephil.charting.interfaces.datasets.IDataSet iSet = set.getDataSetByIndex(i);
                // Sets with an empty getLabel() are left out; the same text, upper-cased, is the key
                // shown.
                if (TextUtils.isEmpty(iSet.getLabel())) {
                    continue;
                }
                Entry entry = iSet.getEntryForXIndex(index);
                // getEntryForXIndex may return an entry at another x index; the equality check
                // drops it, so a set with no point at this index adds nothing.
                if (entry == null || entry.getXIndex() != index) {
                    continue;
                }
                beanList.add(
                    new ChartValueBean(
                        iSet.getLabel().toUpperCase(), entry.getVal(), sigDecimal, iSet.getColor()));
            }
        }
        return buildValueSpannable(beanList);
    }

    private void renderCharts() {
        // An empty list shows the no-data text on both charts and leaves chartsInitialized
        // unchanged, so the first non-empty render still zooms.
        if (data.getCount() == 0) {
            candleChart.setNoDataText(getString(R.string.chart_no_data));
            assistChart.setNoDataText(getString(R.string.chart_no_data));
            candleChart.invalidate();
            assistChart.invalidate();
            return;
        }

        // Both renders skip their own invalidate; the else branch below redraws both charts once.
        renderMainChart(false);
        renderAssistChart(false);

        // The first render sets the default zoom and scrolls to the newest bar; later renders keep
        // the user's zoom and position and only redraw.
        if (!chartsInitialized) {
            ChartUtils.zoomToVisibleCount(
                candleChart, data.getCount(), maxVisibleCount);
            ChartUtils.zoomToVisibleCount(
                assistChart, data.getCount(), maxVisibleCount);

            if (data.getCount() > 1) {
                candleChart.moveViewToX(data.getCount() - 1);
                assistChart.moveViewToX(data.getCount() - 1);
            }
        } else {
            candleChart.invalidate();
            assistChart.invalidate();
        }
        chartsInitialized = true;
    }

    /**
     * 数据拼接
     */
    private CharSequence buildValueSpannable(@NonNull List<ChartValueBean> beanList) {
        // A fragment without a context returns null, which TextView.setText shows as empty text.
        if (getContext() == null) {
            return null;
        }

        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        for (ChartValueBean bean :
            beanList) {
            if (bean.getValue() == null) {
                continue;
            }
            // Each item is the upper-cased label, a colon and the value text, colored with the
            // set's color and followed by two spaces, e.g. "MA5:12.34  ".
            String text = bean.getKey().concat(":").concat(bean.getValue());
            int start = sBuilder.length();
            // The span covers only the key and value, not the two trailing spaces.
            int stop = start + text.length();
            sBuilder.append(text);
            sBuilder.setSpan(
                new ForegroundColorSpan(bean.getColor()),
                start,
                stop,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sBuilder.append("  ");
        }
        return sBuilder;
    }
}
