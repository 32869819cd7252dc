// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.formatter.XAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface XAxisValueFormatter {
    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
