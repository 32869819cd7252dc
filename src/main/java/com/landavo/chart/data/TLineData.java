package com.landavo.chart.data;

import com.landavo.chart.bean.TLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a time-share line, oldest first, and their labels for the x axis.
 */
public class TLineData {
    private List<TLineBean> beans = new ArrayList<>();
    private final List<String> xValues = new ArrayList<>();

    public void parseData(List<TLineBean> list) {
        beans = list == null ? new ArrayList<TLineBean>() : new ArrayList<>(list);
        xValues.clear();
        for (TLineBean bean : beans) {
            xValues.add(bean.date == null ? "" : bean.date);
        }
    }

    /**
     * The list itself: a caller may append or change points and hand it back to the chart.
     */
    public List<TLineBean> getBeans() {
        return beans;
    }

    public List<TLineBean> getEntries() {
        return beans;
    }

    public TLineBean getItem(int index) {
        return index >= 0 && index < beans.size() ? beans.get(index) : null;
    }

    public int getCount() {
        return beans.size();
    }

    public List<String> getXValues() {
        return xValues;
    }
}
