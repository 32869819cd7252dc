/*
 * Supplies another overlay for the guide library, built from the order-profit layout. Its btn
 * dismisses the owning guide. It differs from the close overlay in the fixed anchor, fit-position
 * and offsets it reports, which include negative x and y shifts. setGuideView must come first, or
 * the button does nothing.
 */
package com.valvanix.tech.modules.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.valvanix.tech.R;

public class GuideOrderProfitComponent implements Component {
    private Guide guideView;

    private ScaleAnimation animation;

    /**
     * Does nothing until setGuideView has supplied a Guide. Any pending animation is cancelled
     * before the guide is dismissed.
     */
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
        // The inflated root must be a ConstraintLayout for the cast to succeed, and it must
        // contain a view with id btn.
        ConstraintLayout ll = (ConstraintLayout) inflater.inflate(R.layout.guide_order_profit_layout, null);
        ImageView btn = ll.findViewById(R.id.btn);
        btn.setOnClickListener(v -> dismiss(v));
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    /**
     * A negative offset shifts the overlay the opposite way from a positive one in the library's
     * placement.
     */
    @Override
    public int getYOffset() {
        return -10;
    }

    @Override
    public int getXOffset() {
        return -30;
    }

    public void setGuideView(Guide guide) {
        this.guideView = guide;
    }
}
