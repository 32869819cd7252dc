/*
 * Pairs each indicator with a short Chinese explanation, giving one constant per ChartIndex value.
 */
package com.landavo.chart.indexes;

/**
 * A short explanation of each indicator, for the indicator introduction page.
 */
public enum ChartIndexIntro {
    MA(ChartIndex.MA, "N个周期收盘价的算术平均值连成的曲线，用来观察价格的平均成本和趋势方向。"),
    EMA(ChartIndex.EMA, "对近期价格赋予更大权重的移动平均线，比MA更快地反映价格变化。"),
    BOLL(ChartIndex.BOLL, "以N周期均线为中轨，上下各加减P倍标准差得到上轨和下轨，价格通常在通道内运行。"),
    MACD(ChartIndex.MACD, "快慢两条指数平均线之差为DIF，DIF的平滑为DEA，二者之差的两倍为MACD柱，用于判断趋势和买卖时机。"),
    KDJ(ChartIndex.KDJ, "根据N周期内最高价、最低价和收盘价计算K、D、J三值，反映价格在区间中的相对位置，判断超买超卖。"),
    RSI(ChartIndex.RSI, "N周期内上涨幅度之和占总涨跌幅度之和的比例，数值在0到100之间，反映买卖力量的强弱。"),
    DMI(ChartIndex.DMI, "比较上升动向PDI与下降动向MDI，并以ADX、ADXR衡量趋势强度。"),
    WR(ChartIndex.WR, "收盘价在N周期最高价与最低价区间中的位置，数值越大越接近区间低位，用于判断超买超卖。"),
    DMA(ChartIndex.DMA, "短期均线与长期均线之差为DMA，DMA的M周期平均为AMA，用于判断趋势变化。"),
    CCI(ChartIndex.CCI, "典型价格偏离其N周期均值的程度，用于捕捉价格突破常态区间的走势。"),
    ATR(ChartIndex.ATR, "N周期真实波幅的平均值，衡量价格的波动程度。");

    /**
     * Each constant points to the ChartIndex of the same name, so a lookup by name or by indicator
     * reaches the same entry. That stays true only while both enums are kept in step.
     */
    private final ChartIndex index;
    private final String intro;

    ChartIndexIntro(ChartIndex index, String intro) {
        this.index = index;
        this.intro = intro;
    }

    public ChartIndex getIndex() {
        return index;
    }

    public String getIntro() {
        return intro;
    }
}
