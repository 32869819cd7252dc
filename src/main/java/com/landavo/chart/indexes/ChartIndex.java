/*
 * Lists the eleven indicators the K-line charts can draw, each with a short tag and Chinese and
 * English names. ChartDataFactory resolves an indicator with ChartIndex.valueOf(type.name()), so
 * renaming a constant breaks that lookup for any type whose name no longer matches.
 */
package com.landavo.chart.indexes;

import com.landavo.chart.data.ChartData;

/**
 * The indicators of the K-line charts, with the tag shown in lists and their names.
 */
public enum ChartIndex implements ChartData {
    MA("MA", "移动平均线", "Moving Average"),
    EMA("EMA", "指数平均线", "Exponential Moving Average"),
    BOLL("BOLL", "布林线", "Bollinger Bands"),
    MACD("MACD", "平滑异同移动平均线", "Moving Average Convergence Divergence"),
    KDJ("KDJ", "随机指标", "Stochastic Oscillator"),
    RSI("RSI", "相对强弱指标", "Relative Strength Index"),
    DMI("DMI", "趋向指标", "Directional Movement Index"),
    WR("WR", "威廉指标", "Williams %R"),
    DMA("DMA", "平行线差指标", "Different of Moving Average"),
    CCI("CCI", "顺势指标", "Commodity Channel Index"),
    ATR("ATR", "真实波幅", "Average True Range");

    /**
     * In every constant the tag is the same text as the constant name.
     */
    private final String tag;
    private final String chineseName;
    private final String englishName;

    ChartIndex(String tag, String chineseName, String englishName) {
        this.tag = tag;
        this.chineseName = chineseName;
        this.englishName = englishName;
    }

    public String getTag() {
        return tag;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }
}
