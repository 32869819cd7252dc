/*
 * Holds a figure as an integer plus a decimal-place count, rendered as text by getValueDisplay.
 */
package com.valvanix.tech.modules.information.data.beans;

import java.math.BigDecimal;

public class DataValueInfo {
    /**
     * 偏移
     */
    private int offset;
    /**
     * 值
     */
    private int value;


    public int getOffset() {
        return offset;
    }

    public int getValue() {
        return value;
    }

    // value / 10^offset, shown with offset decimal places
    public String getValueDisplay(){
        // With value 35 and offset 1 this gives 3.5 at one place, "3.5"; offset 0 yields "35" with
        // no decimal point.
        return new BigDecimal(value/Math.pow(10,offset)).setScale(offset,BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
