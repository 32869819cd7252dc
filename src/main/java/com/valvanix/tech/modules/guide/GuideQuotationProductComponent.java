/*
 * Supplies a guide overlay from the quotation-product layout. A finger image slides sideways
 * repeatedly, and btn dismisses the guide. The TranslateAnimation is stored so dismiss can cancel
 * it before closing. setGuideView must be called first, or the button neither stops the motion nor
 * closes the guide. The anchor, fit-position and offsets are fixed values for the library's
 * placement.
 */
package com.valvanix.tech.modules.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.valvanix.tech.R;

public class GuideQuotationProductComponent implements Component {
    private Guide guideView;

    private TranslateAnimation animation;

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
        ConstraintLayout ll = (ConstraintLayout) inflater.inflate(R.layout.guide_quotation_product_layout, null);
        ImageView btn = ll.findViewById(R.id.btn);
        ImageView finger = ll.findViewById(R.id.finger);
        // Moves the finger from 100 px right of its position to 100 px left, with no vertical
        // change. That is a 200 px sweep across its resting spot.
        animation = new TranslateAnimation(100,-100,0,0);
        animation.setDuration(1000);
        // No repeat mode is set, so each 1000 ms pass restarts at +100 px instead of sliding back.
        animation.setRepeatCount(Animation.INFINITE);
        finger.startAnimation(animation);
        btn.setOnClickListener(v -> dismiss(v));
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getYOffset() {
        return 30;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    public void setGuideView(Guide guide) {
        this.guideView = guide;
    }
}
