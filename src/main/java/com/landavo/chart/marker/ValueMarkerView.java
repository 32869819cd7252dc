package com.landavo.chart.marker;

import android.content.Context;
import android.widget.TextView;

import com.landavo.chart.R;

import f.d.a.a.e.e_2;
import f.d.a.a.f.p;
import f.d.a.a.h.k_2;
import f.d.a.a.i.d_2;
import f.d.a.a.o.j_2;

/**
 * 当前所选K线图的时间浮层
 */
public class ValueMarkerView extends e_2 {
    /**
     * Shows the text formatter.F builds for the highlight's i().
     */
    private TextView markerText;
    private k_2 formatter;

    public ValueMarkerView(Context context, j_2 viewPortHandler, k_2 formatter) {
        super(context, R.layout.layout_value_markerview);
        markerText = findViewById(R.id.marker_tv);
        this.formatter = formatter;
        this.setViewPortHandler(viewPortHandler);
    }

    /**
     * Centres the marker on xpos: xpos 300 with width 120 gives 240.
     */
    @Override
    public float b(float xpos) {
        return xpos - getWidth() / 2.0f;
    }

    /**
     * ypos is ignored; the result comes from a.f().
     */
    @Override
    public float c(float ypos) {
        return a.f();
    }

    @Override
    public void d(p entry, d_2 highlight) {
        markerText.setText(formatter.F(null, highlight.i(), a));
    }
}
