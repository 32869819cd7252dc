package com.landavo.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.landavo.chart.R;

/**
 * Shows, at the left edge of the chart, the axis value at the height the user touched, formatted
 * like the axis labels.
 */
public class YAxisMarkerView extends MarkerView {
    private final TextView markerText;
    private final YAxis axis;
    private float touchY;

    public YAxisMarkerView(Context context, ViewPortHandler viewPortHandler, YAxis axis) {
        super(context, R.layout.layout_yaxis_markerview);
        markerText = (TextView) findViewById(R.id.marker_tv);
        this.axis = axis;
        this.setViewPortHandler(viewPortHandler);
    }

    @Override
    public float getXOffset(float xpos) {
        return mViewPortHandler.contentLeft();
    }

    /**
     * Centred on the touched height, kept inside the content area.
     */
    @Override
    public float getYOffset(float ypos) {
        float top = touchY - getHeight() / 2.0f;
        top = Math.max(top, mViewPortHandler.contentTop());
        return Math.min(top, mViewPortHandler.contentBottom() - getHeight());
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        touchY = highlight.getTouchY();
        float value = (float) highlight.getTouchYValue();
        markerText.setText(axis.getValueFormatter().getFormattedValue(value, axis));
    }
}
