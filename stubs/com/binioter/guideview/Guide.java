// Stand-in for GuideView 1.0.0 com.binioter.guideview.Guide.
package com.binioter.guideview;

import android.view.View;
import android.view.ViewGroup;

/** A shown guide overlay; dismiss takes it off the screen. */
public class Guide {
    private View overlay;
    private OnDismissListener onDismissListener;

    public void setOverlay(View overlay) {
        this.overlay = overlay;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void dismiss() {
        if (overlay == null) {
            return;
        }
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
