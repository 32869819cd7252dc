// Stand-in for MPAndroidChart 2.2.x com.github.mikephil.charting.components.XAxis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {
    private int mSpaceBetweenLabels = 4;
    private boolean mAvoidFirstLastClipping = false;
    private XAxisPosition mPosition = XAxisPosition.TOP;
    private XAxisValueFormatter mXAxisValueFormatter;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxis() {
        mYOffset = dp(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    /** Space between two labels, in characters. */
    public void setSpaceBetweenLabels(int spaceCharacters) {
        mSpaceBetweenLabels = spaceCharacters;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        // Null is stored as is, so getValueFormatter can return null, unlike the library, whose x
        // axis starts with a default formatter and falls back to it when given null.
        mXAxisValueFormatter = formatter;
    }

    public XAxisValueFormatter getValueFormatter() {
        return mXAxisValueFormatter;
    }
}
