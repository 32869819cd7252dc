/*
 * Marker that shows the highlighted bar's x label, offset by half its width and placed at the
 * chart content's bottom edge. Its text comes from an injected XAxisValueFormatter, which in
 * KLineFragment is the fragment itself.
 */
package com.landavo.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.landavo.chart.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 当前所选K线图的时间浮层
 */
public class ValueMarkerView extends MarkerView {
    /**
     * Shows the text formatter.getXValue builds for the highlight's getXIndex().
     */
    private TextView markerText;
    private XAxisValueFormatter formatter;

    public ValueMarkerView(Context context, ViewPortHandler viewPortHandler, XAxisValueFormatter formatter) {
        super(context, R.layout.layout_value_markerview);
        markerText = findViewById(R.id.marker_tv);
        this.formatter = formatter;
        // Sets mViewPortHandler, which getYOffset and refreshContent both read.
        this.setViewPortHandler(viewPortHandler);
    }

    @Override
    public float getXOffset(float xpos) {
        // Returns xpos minus half the marker width, e.g. xpos 300 and width 120 give 240.
        return xpos - getWidth() / 2.0f;
    }

    /**
     * ypos is ignored; the result comes from mViewPortHandler.contentBottom().
     */
    @Override
    public float getYOffset(float ypos) {
        return mViewPortHandler.contentBottom();
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The formatter gets a null date; KLineFragment's getXValue ignores that argument and
        // looks up the time by x index.
        markerText.setText(formatter.getXValue(null, highlight.getXIndex(), mViewPortHandler));
    }
}
