// Stand-in for GuideView 1.0.0 com.binioter.guideview.Component.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** One piece of a guide overlay, placed relative to the highlighted target view. */
public interface Component {
    int FIT_START = 32;
    int FIT_END = 48;
    int FIT_CENTER = 16;

    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_BOTTOM = 3;
    int ANCHOR_TOP = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
