package com.landavo.chart.type;

import com.landavo.chart.enums.IndexType;
import com.landavo.chart.indexes.ChartIndex;

/**
 * An indicator the K-line charts can draw. The constants are the ChartIndex values: MA, EMA and
 * BOLL go on the candle chart, the others on the assist chart.
 */
public interface IndicatorType extends IndexType {
    IndicatorType MA = ChartIndex.MA;
    IndicatorType EMA = ChartIndex.EMA;
    IndicatorType BOLL = ChartIndex.BOLL;
    IndicatorType MACD = ChartIndex.MACD;
    IndicatorType KDJ = ChartIndex.KDJ;
    IndicatorType RSI = ChartIndex.RSI;
    IndicatorType DMI = ChartIndex.DMI;
    IndicatorType WR = ChartIndex.WR;
    IndicatorType DMA = ChartIndex.DMA;
    IndicatorType CCI = ChartIndex.CCI;
    IndicatorType ATR = ChartIndex.ATR;
}
