package com.landavo.chart.fragment;

/**
 * The K-line charts of the quotation detail page (portrait), as KLineFragment draws them.
 */
public class KLineChartFragment extends KLineFragment {

    public static KLineChartFragment newInstance() {
        return new KLineChartFragment();
    }
}
