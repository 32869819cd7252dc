package com.landavo.chart.beans;

import com.landavo.chart.enums.IndicatorParam;

/**
 * An indicator parameter as the settings screen edits it: its display name and allowed range.
 */
public interface IndexParam extends IndicatorParam {
    String getName();

    int getMinVal();

    int getMaxVal();
}
