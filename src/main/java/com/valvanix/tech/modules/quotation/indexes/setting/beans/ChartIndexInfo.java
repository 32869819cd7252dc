/*
 * Holds an indicator settings parameter next to an optional integer value, through plain getters
 * and setters with no checks. getValue returns null until a value is set.
 */
package com.valvanix.tech.modules.quotation.indexes.setting.beans;

import androidx.annotation.Nullable;

import com.landavo.chart.beans.IndexParam;

public class ChartIndexInfo {
    /**
     * 指标设置参数
     */
    private IndexParam indexParam;

    private Integer value;

    public IndexParam getIndexParam() {
        return indexParam;
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    public void setIndexParam(IndexParam indexParam) {
        this.indexParam = indexParam;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
