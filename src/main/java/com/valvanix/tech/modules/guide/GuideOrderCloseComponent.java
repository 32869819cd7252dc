/*
 * Supplies an overlay view to the guide library: an inflated layout whose btn dismisses the guide,
 * plus fixed anchor, fit-position and offset values that the library uses to place the view
 * against its target. setGuideView must be called with the owning Guide before the button is
 * tapped; until then, tapping does nothing.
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

public class GuideOrderCloseComponent implements Component {
    private Guide guideView;

    private ScaleAnimation animation;

    /**
     * Cancels any running animation before dismissing. The view argument is not used.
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
        // The cast requires the layout's root to be a ConstraintLayout. Inflating with a null
        // parent leaves attachment to the guide library.
        ConstraintLayout ll = (ConstraintLayout) inflater.inflate(R.layout.guide_order_close_layout, null);
        ImageView btn = ll.findViewById(R.id.btn);
        btn.setOnClickListener(v -> dismiss(v));
        return ll;
    }

    @Override
    public int getAnchor() {
        // These constants are handed to the guide library unchanged, and their meaning is defined
        // by its Component contract.
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getXOffset() {
        return 60;
    }

    public void setGuideView(Guide guide) {
        this.guideView = guide;
    }
}
