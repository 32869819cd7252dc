// Stand-in for the MPAndroidChart fork's com.github.mikephil.charting.listener.OnDrawListener.
package com.github.mikephil.charting.listener;

/** Told after each time the chart has drawn itself. */
public interface OnDrawListener {
    void onDraw();
}
