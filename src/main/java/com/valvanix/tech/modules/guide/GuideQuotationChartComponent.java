/*
 * Supplies a guide overlay from the quotation-chart layout. A finger image pulses while the
 * overlay is visible, and btn dismisses the guide. The animation is stored so dismiss can cancel
 * it first. setGuideView must have been called, or tapping btn leaves the guide and the pulse
 * running. The anchor, fit-position and offset values are fixed for the guide library's placement.
 */
package com.valvanix.tech.modules.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.valvanix.tech.R;

public class GuideQuotationChartComponent implements Component {

    private Guide guideView;

    private ScaleAnimation animation;

    private void dismiss(View v) {
        if (guideView != null) {
            if (animation != null) {
                animation.cancel();
                animation = null;
            }
            guideView.dismiss();
        }
    }
    @Override
    public View getView(LayoutInflater inflater) {
        ConstraintLayout ll = (ConstraintLayout) inflater.inflate(R.layout.guide_quotation_chart_layout, null);
        ImageView btn = ll.findViewById(R.id.btn);
        ImageView finger = ll.findViewById(R.id.finger);
        // Scales from 0.9 to 1 on both axes around the finger's own centre (0.5, 0.5). For
        // example, a 100 px image grows from 90 to 100 px.
        animation = new ScaleAnimation(0.9f,1,0.9f,1,Animation.RELATIVE_TO_SELF,.5f, Animation.RELATIVE_TO_SELF,.5f);
        animation.setDuration(500);
        // Repeats without end and reverses each pass, so one full pulse takes 2 × 500 ms = 1 s.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        finger.startAnimation(animation);
        btn.setOnClickListener(v -> dismiss(v));
        return ll;
    }

    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getYOffset() {
        return -70;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    public void setGuideView(Guide guide) {
        this.guideView = guide;
    }
}
