/*
 * Turns the bars of a KLineDataManager into MPAndroidChart CombinedData for one indicator. create
 * returns a Builder, and setStyle may supply user settings. build copies open, close, high and low
 * into arrays indexed by bar, passes them to Indicators, and wraps each returned series as a data
 * set over the manager's x labels. NaN in a series marks a bar with no value; such bars get no
 * entry, while later entries keep their own bar index. Line colors come from a fixed palette by
 * the line's order within the indicator.
 */
package com.landavo.chart.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.landavo.chart.bean.KLineBean;
import com.landavo.chart.data.KLineDataManager;
import com.landavo.chart.enums.IndicatorParam;
import com.landavo.chart.indexes.ChartIndex;
import com.landavo.chart.indexes.ChartIndexParam;
import com.landavo.chart.listener.ChartStyle;
import com.landavo.chart.type.IndicatorType;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chart data of one indicator from the K-line bars. MA, EMA and BOLL give the candles
 * with their lines (for the candle chart); the other indicators give their lines, and MACD its
 * bars (for the assist chart). Parameters come from the style (the user's settings), or their
 * defaults. A line starts at the first bar where its value is defined. Each line is labelled with
 * the text shown in the value row above the chart; the candles have no label.
 */
public final class ChartDataFactory {
    /** Rise and fall colors: red up, green down. */
    private static final int COLOR_RISE = 0xFFE94B4B;
    /**
     * Also colors MACD bars below zero. A bar of exactly zero takes the rise color.
     */
    private static final int COLOR_FALL = 0xFF1DB267;
    /**
     * Indexed modulo its length. The shown callers use indexes 0 to 3, with DMI using all four.
     */
    private static final int[] LINE_COLORS = {0xFFF5A623, 0xFF4A90E2, 0xFFD0021B, 0xFF9013FE};

    private ChartDataFactory() {
    }

    /**
     * Nothing is read from the data until build, so the bars set on the manager at that time are
     * the ones drawn.
     */
    public static Builder create(Context context, IndicatorType type, KLineDataManager data) {
        return new Builder(type, data);
    }

    public static final class Builder {
        private final IndicatorType type;
        private final KLineDataManager data;
        /**
         * Null means every parameter takes its default.
         */
        private ChartStyle style;

        Builder(IndicatorType type, KLineDataManager data) {
            this.type = type;
            this.data = data;
        }

        public Builder setStyle(ChartStyle style) {
            this.style = style;
            return this;
        }

        /**
         * Example: with no style MA_N1 gives its default 5. A stored 0 becomes max(1, min(250, 0))
         * = 1, and a stored 300 becomes 250.
         */
        private int param(ChartIndexParam param) {
            int value = style == null ? param.getDefaultVal() : style.getIndicatorValue((IndicatorParam) param);
            return Math.max(param.getMinVal(), Math.min(param.getMaxVal(), value));
        }

        public CombinedData build() {
            // Index i in every array is the x index i used by every entry, which matches position
            // i of the x labels.
            List<KLineBean> bars = data.getKLineList();
            int n = bars.size();
            float[] open = new float[n];
            float[] close = new float[n];
            float[] high = new float[n];
            float[] low = new float[n];
            for (int i = 0; i < n; i++) {
                KLineBean bean = bars.get(i);
                open[i] = bean.open;
                close[i] = bean.close;
                high[i] = bean.high;
                low[i] = bean.low;
            }
            List<String> xValues = data.getXValues();
            // Every data set is built over this same label list, so candles, bars and lines line
            // up bar for bar.
            CombinedData combined = new CombinedData(xValues);
            List<ILineDataSet> lines = new ArrayList<>();
            // valueOf throws IllegalArgumentException if the type's name is not a ChartIndex
            // constant.
            ChartIndex index = ChartIndex.valueOf(type.name());
            switch (index) {
                case MA:
                case EMA:
                case BOLL:
                    combined.setData(candles(xValues, open, close, high, low));
                    if (index == ChartIndex.MA) {
                        for (ChartIndexParam p : new ChartIndexParam[]{ChartIndexParam.MA_N1, ChartIndexParam.MA_N2, ChartIndexParam.MA_N3}) {
                            int period = param(p);
                            // The label comes from the resolved period, such as "MA5". Using
                            // lines.size() as the color index gives the three lines colors 0, 1
                            // and 2 in order.
                            lines.add(line("MA" + period, Indicators.ma(close, period), lines.size()));
                        }
                    } else if (index == ChartIndex.EMA) {
                        for (ChartIndexParam p : new ChartIndexParam[]{ChartIndexParam.EMA_N1, ChartIndexParam.EMA_N2, ChartIndexParam.EMA_N3}) {
                            int period = param(p);
                            lines.add(line("EMA" + period, Indicators.ema(close, period), lines.size()));
                        }
                    } else {
                        // The three rows are used as middle, upper and lower band, in that order.
                        float[][] boll = Indicators.boll(close, param(ChartIndexParam.BOLL_N), param(ChartIndexParam.BOLL_P));
                        lines.add(line("MID", boll[0], 0));
                        lines.add(line("UPPER", boll[1], 1));
                        lines.add(line("LOWER", boll[2], 2));
                    }
                    break;
                case MACD: {
                    // Rows are used as DIF [0], DEA [1] and histogram [2]. The arguments go in as
                    // short, long and mid periods.
                    float[][] macd = Indicators.macd(close, param(ChartIndexParam.MACD_SHORT),
                            param(ChartIndexParam.MACD_LONG), param(ChartIndexParam.MACD_MID));
                    // The histogram goes in as bar data beside the DIF and DEA lines.
                    combined.setData(bars(xValues, "MACD", macd[2]));
                    lines.add(line("DIF", macd[0], 0));
                    lines.add(line("DEA", macd[1], 1));
                    break;
                }
                case KDJ: {
                    float[][] kdj = Indicators.kdj(close, high, low, param(ChartIndexParam.KDJ_N),
                            param(ChartIndexParam.KDJ_M1), param(ChartIndexParam.KDJ_M2));
                    lines.add(line("K", kdj[0], 0));
                    lines.add(line("D", kdj[1], 1));
                    lines.add(line("J", kdj[2], 2));
                    break;
                }
                case RSI:
                    for (ChartIndexParam p : new ChartIndexParam[]{ChartIndexParam.RSI_N1, ChartIndexParam.RSI_N2, ChartIndexParam.RSI_N3}) {
                        int period = param(p);
                        // Labels follow the periods, such as RSI6, RSI12 and RSI24 at the
                        // defaults.
                        lines.add(line("RSI" + period, Indicators.rsi(close, period), lines.size()));
                    }
                    break;
                case DMI: {
                    float[][] dmi = Indicators.dmi(close, high, low, param(ChartIndexParam.DMI_N), param(ChartIndexParam.DMI_M));
                    lines.add(line("PDI", dmi[0], 0));
                    lines.add(line("MDI", dmi[1], 1));
                    lines.add(line("ADX", dmi[2], 2));
                    lines.add(line("ADXR", dmi[3], 3));
                    break;
                }
                case WR: {
                    int n1 = param(ChartIndexParam.WR_N);
                    int n2 = param(ChartIndexParam.WR_N1);
                    // Labels follow the periods, WR10 and WR6 at the defaults. Equal periods give
                    // two lines with the same label.
                    lines.add(line("WR" + n1, Indicators.wr(close, high, low, n1), 0));
                    lines.add(line("WR" + n2, Indicators.wr(close, high, low, n2), 1));
                    break;
                }
                case DMA: {
                    float[][] dma = Indicators.dma(close, param(ChartIndexParam.DMA_N1),
                            param(ChartIndexParam.DMA_N2), param(ChartIndexParam.DMA_M));
                    lines.add(line("DMA", dma[0], 0));
                    lines.add(line("AMA", dma[1], 1));
                    break;
                }
                case CCI:
                    lines.add(line("CCI", Indicators.cci(close, high, low, param(ChartIndexParam.CCI_N)), 0));
                    break;
                case ATR:
                    lines.add(line("ATR", Indicators.atr(close, high, low, param(ChartIndexParam.ATR_N)), 0));
                    break;
                default:
                    break;
            }
            // For KDJ, RSI, DMI, WR, DMA, CCI and ATR this line data is the only data in the
            // result.
            combined.setData(new LineData(xValues, lines));
            return combined;
        }

        private static CandleData candles(List<String> xValues, float[] open, float[] close, float[] high, float[] low) {
            List<CandleEntry> entries = new ArrayList<>();
            for (int i = 0; i < open.length; i++) {
                // Entries take the x index first, then high, low, open and close, which is the
                // candle entry's argument order.
                entries.add(new CandleEntry(i, high[i], low[i], open[i], close[i]));
            }
            CandleDataSet set = new CandleDataSet(entries, "");
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setDrawValues(false);
            set.setShadowColorSameAsCandle(true);
            set.setIncreasingColor(COLOR_RISE);
            set.setIncreasingPaintStyle(Paint.Style.FILL);
            set.setDecreasingColor(COLOR_FALL);
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            // A candle whose open equals its close is drawn in the rise color.
            set.setNeutralColor(COLOR_RISE);
            set.setHighLightColor(Color.GRAY);
            return new CandleData(xValues, set);
        }

        private static BarData bars(List<String> xValues, String label, float[] values) {
            List<BarEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                // Colors are added in step with entries, so color k belongs to entry k even after
                // NaN bars are skipped.
                if (Float.isNaN(values[i])) {
                    continue;
                }
                // Bar and line entries take the value first and the x index second.
                entries.add(new BarEntry(values[i], i));
                colors.add(values[i] >= 0 ? COLOR_RISE : COLOR_FALL);
            }
            BarDataSet set = new BarDataSet(entries, label);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setDrawValues(false);
            set.setColors(colors);
            set.setHighLightColor(Color.GRAY);
            return new BarData(xValues, set);
        }

        private static LineDataSet line(String label, float[] values, int colorIndex) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < values.length; i++) {
                // Skipping NaN leaves gaps without shifting later points, because each entry keeps
                // its own bar index i.
                if (!Float.isNaN(values[i])) {
                    entries.add(new Entry(values[i], i));
                }
            }
            LineDataSet set = new LineDataSet(entries, label);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColor(LINE_COLORS[colorIndex % LINE_COLORS.length]);
            set.setLineWidth(0.8f);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setHighLightColor(Color.GRAY);
            return set;
        }
    }
}
