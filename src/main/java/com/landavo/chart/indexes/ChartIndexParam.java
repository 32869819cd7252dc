/*
 * Each constant is one parameter of one ChartIndex, with a display name, a default and an
 * inclusive allowed range. ChartDataFactory asks the chart style for the user's value of a
 * constant and clamps it into [min, max]. When there is no style, it uses the default instead.
 * Display names repeat across indicators, such as "N" for BOLL, KDJ, DMI, WR, CCI and ATR. So the
 * constant, not its name, identifies a parameter, and one indicator's parameters must be grouped
 * through getIndex.
 */
package com.landavo.chart.indexes;

import com.landavo.chart.beans.IndexParam;

/**
 * The parameters of each indicator, with their display names, default values and allowed ranges.
 * User settings are stored under the constant name.
 */
public enum ChartIndexParam implements IndexParam {
    /**
     * The MA and EMA line labels are built from the period value, such as "MA5", not from these
     * display names.
     */
    MA_N1(ChartIndex.MA, "MA1", 5, 1, 250),
    MA_N2(ChartIndex.MA, "MA2", 10, 1, 250),
    MA_N3(ChartIndex.MA, "MA3", 20, 1, 250),
    EMA_N1(ChartIndex.EMA, "EMA1", 5, 1, 250),
    EMA_N2(ChartIndex.EMA, "EMA2", 10, 1, 250),
    EMA_N3(ChartIndex.EMA, "EMA3", 20, 1, 250),
    BOLL_N(ChartIndex.BOLL, "N", 20, 2, 120),
    BOLL_P(ChartIndex.BOLL, "P", 2, 1, 10),
    MACD_SHORT(ChartIndex.MACD, "SHORT", 12, 2, 200),
    MACD_LONG(ChartIndex.MACD, "LONG", 26, 2, 200),
    MACD_MID(ChartIndex.MACD, "MID", 9, 2, 200),
    KDJ_N(ChartIndex.KDJ, "N", 9, 1, 100),
    KDJ_M1(ChartIndex.KDJ, "M1", 3, 2, 40),
    KDJ_M2(ChartIndex.KDJ, "M2", 3, 2, 40),
    RSI_N1(ChartIndex.RSI, "N1", 6, 2, 120),
    RSI_N2(ChartIndex.RSI, "N2", 12, 2, 120),
    RSI_N3(ChartIndex.RSI, "N3", 24, 2, 120),
    DMI_N(ChartIndex.DMI, "N", 14, 2, 90),
    DMI_M(ChartIndex.DMI, "M", 6, 2, 60),
    WR_N(ChartIndex.WR, "N", 10, 2, 100),
    WR_N1(ChartIndex.WR, "N1", 6, 2, 100),
    DMA_N1(ChartIndex.DMA, "N1", 10, 2, 60),
    DMA_N2(ChartIndex.DMA, "N2", 50, 2, 250),
    DMA_M(ChartIndex.DMA, "M", 10, 2, 100),
    CCI_N(ChartIndex.CCI, "N", 14, 2, 100),
    ATR_N(ChartIndex.ATR, "N", 14, 2, 100);

    private final ChartIndex index;
    private final String name;
    /**
     * Every default lies inside its range. A range change must keep it there, or the clamp in
     * ChartDataFactory would silently move the default.
     */
    private final int defaultVal;
    private final int minVal;
    private final int maxVal;

    ChartIndexParam(ChartIndex index, String name, int defaultVal, int minVal, int maxVal) {
        this.index = index;
        this.name = name;
        this.defaultVal = defaultVal;
        this.minVal = minVal;
        this.maxVal = maxVal;
    }

    public ChartIndex getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getDefaultVal() {
        return defaultVal;
    }

    @Override
    public int getMinVal() {
        return minVal;
    }

    @Override
    public int getMaxVal() {
        return maxVal;
    }
}
