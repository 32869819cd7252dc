/*
 * Supplies a guide overlay from the quotation-order layout with no animation. btn dismisses the
 * owning guide, but only after setGuideView has supplied it. The anchor, fit-position and offset
 * values are constants that the guide library uses to place the view.
 */
package com.valvanix.tech.modules.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.valvanix.tech.R;

public class GuideQuotationOrderComponent implements Component {
    private Guide guideView;

    /**
     * With no animation to cancel, dismissing only needs the Guide reference; before setGuideView
     * it is a no-op.
     */
    private void dismiss(View v) {
        if (guideView != null) {
            guideView.dismiss();
        }
    }
    @Override
    public View getView(LayoutInflater inflater) {
        ConstraintLayout ll = (ConstraintLayout) inflater.inflate(R.layout.guide_quotation_order_layout, null);
        ImageView btn = ll.findViewById(R.id.btn);
        // The view argument from the click is ignored by dismiss.
        btn.setOnClickListener(v -> dismiss(v));
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getYOffset() {
        return -10;
    }

    @Override
    public int getXOffset() {
        return 40;
    }

    public void setGuideView(Guide guide) {
        this.guideView = guide;
    }
}
