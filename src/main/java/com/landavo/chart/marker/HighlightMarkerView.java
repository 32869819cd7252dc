/*
 * Builds the marker's dot in code, as an 8 dp circle filled with the chart_tline color added to
 * the inflated marker layout. It measures and lays itself out once in the constructor, so its
 * width and height are known when the offsets are asked for. refreshContent changes nothing,
 * because the dot looks the same for every point.
 */
package com.landavo.chart.marker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.landavo.chart.R;

/**
 * A dot in the time-share line's color, drawn centred on the highlighted point of the line.
 */
public class HighlightMarkerView extends MarkerView {
    private static final float DOT_SIZE_DP = 8f;

    public HighlightMarkerView(Context context) {
        super(context, R.layout.layout_highlight_markerview);
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(ContextCompat.getColor(context, R.color.chart_tline));
        View dot = new View(context);
        dot.setBackground(dotDrawable);
        // dp are converted to pixels. At density 3, 8 × 3 gives a 24 px square.
        int size = Math.round(DOT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        addView(dot, new LayoutParams(size, size));
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Without this layout pass getWidth and getHeight would still be 0, and the offsets would
        // not take half the dot's size.
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public float getXOffset(float xpos) {
        return xpos - getWidth() / 2.0f;
    }

    @Override
    public float getYOffset(float ypos) {
        return ypos - getHeight() / 2.0f;
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
    }
}
