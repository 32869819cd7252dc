// Stand-in for MPAndroidChart 2.2.x (fork) com.github.mikephil.charting.components.MarkerView.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view drawn at a highlighted value. In this fork a chart holds several markers, each knows the
 * chart's ViewPortHandler, and getXOffset / getYOffset give the marker's left and top position
 * for the highlight's x pixel and touch y pixel.
 */
public abstract class MarkerView extends RelativeLayout {
    protected ViewPortHandler mViewPortHandler;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    public void setViewPortHandler(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Draws the marker with its top-left corner at the position its offsets give. */
    public void draw(Canvas canvas, float posX, float posY) {
        float left = getXOffset(posX);
        float top = getYOffset(posY);
        canvas.translate(left, top);
        draw(canvas);
        canvas.translate(-left, -top);
    }

    public abstract void refreshContent(Entry e, Highlight highlight);

    public abstract float getXOffset(float xpos);

    public abstract float getYOffset(float ypos);
}
