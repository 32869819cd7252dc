package com.landavo.chart.data;

import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of a K-line chart, oldest first.
 */
public class KLineData {
    protected List<KLineBean> beans = new ArrayList<>();

    /**
     * The list itself: a caller may append or change bars and hand it back to the chart.
     */
    public List<KLineBean> getBeans() {
        return beans;
    }
}
