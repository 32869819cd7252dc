package com.landavo.chart.data;

import com.landavo.chart.bean.KLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars a K-line fragment draws, with the labels of the x axis and the number of bars that fit
 * the screen at the default zoom.
 */
public class KLineDataManager extends KLineData {
    private final List<String> xValues = new ArrayList<>();
    private int visibleCount;

    public void setKLineList(List<KLineBean> list) {
        beans = list == null ? new ArrayList<KLineBean>() : new ArrayList<>(list);
        xValues.clear();
        for (KLineBean bean : beans) {
            xValues.add(bean.date == null ? "" : bean.date);
        }
    }

    public List<KLineBean> getKLineList() {
        return beans;
    }

    public KLineBean getKLineBean(int index) {
        return index >= 0 && index < beans.size() ? beans.get(index) : null;
    }

    public int getCount() {
        return beans.size();
    }

    public List<String> getXValues() {
        return xValues;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public int getVisibleCount() {
        return visibleCount;
    }
}
