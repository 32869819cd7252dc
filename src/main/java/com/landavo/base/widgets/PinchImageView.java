/*
 * Three matrices drive the picture: baseMatrix fits the drawable into the padded view, userMatrix
 * holds the zoom and pan applied on top of it, and drawMatrix is their product, which is handed to
 * setImageMatrix. Touches go to the scale detector first and reach the tap and scroll detector
 * only while no pinch is running. Every path ends in applyMatrix, which corrects userMatrix so the
 * picture stays in bounds. fitImage reruns when the drawable or the size changes, and a new
 * drawable also resets the zoom.
 */
package com.landavo.base.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for viewing pictures: the picture is fitted to the view and centred, can be
 * zoomed with two fingers (up to MAX_SCALE times the fitted size) or by a double tap, and moved
 * with one finger while zoomed. It never zooms out below the fitted size.
 */
public class PinchImageView extends AppCompatImageView {
    /**
     * Limit on the scale held in userMatrix, so it is relative to the fitted size and not to the
     * image's own pixels.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Identity until fitImage finds both a view size and an intrinsic drawable size.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Only ever gets uniform post-scales and translations, so its X scale is the zoom factor.
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Rebuilt from the other two on every applyMatrix, so it keeps no state of its own.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch rectangle reused by applyMatrix so that a gesture frame allocates nothing.
     */
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Only the MATRIX scale type makes the view honour setImageMatrix; any other type would
        // ignore drawMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is the change since the previous scale event, so each call
                // multiplies the current zoom.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted size applyMatrix would centre the picture again anyway, so a drag
                // there moves nothing. The distances are previous minus current position, hence
                // the negation.
                if (getCurrentScale() > 1f) {
                    userMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: when zoomed it returns to the fitted size; at the fitted
                // size it zooms to DOUBLE_TAP_SCALE about the tapped point.
                if (getCurrentScale() > 1f) {
                    userMatrix.reset();
                    applyMatrix();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout has passed, so a double tap does not also
                // click.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the fields below exist.
        if (userMatrix != null) {
            userMatrix.reset();
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view is 0 by 0 before its first layout, so the fit has to be computed here.
        // userMatrix is kept, so an existing zoom is only clamped again.
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // The tap and scroll detector is not fed while a pinch is running, so the fingers of a
        // pinch are not also read as a drag.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (getParent() != null) {
            // While zoomed, a scrolling parent must not take the drag away; at the fitted size it
            // may intercept again.
            getParent().requestDisallowInterceptTouchEvent(getCurrentScale() > 1f);
        }
        return true;
    }

    /**
     * The zoom over the fitted size (1 = fitted).
     */
    public float getCurrentScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float current = getCurrentScale();
        // The clamp is done on the resulting scale. Example: at 3 with factor 2 the target is 4,
        // so f is 4/3; at 1 with factor 0.5 the target stays 1, so f is 1.
        float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
        float f = target / current;
        userMatrix.postScale(f, f, focusX, focusY);
        applyMatrix();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // With no drawable, no laid-out size or no intrinsic size, the picture is drawn with only
        // the user matrix.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        // Fit-centre. Example: a 1000x500 picture in a 500x500 view gives min(0.5, 1) = 0.5, so
        // 500x250, moved down (500 - 250) / 2 = 125.
        float scale = Math.min(vw / (float) d.getIntrinsicWidth(), vh / (float) d.getIntrinsicHeight());
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((vw - d.getIntrinsicWidth() * scale) / 2f,
                (vh - d.getIntrinsicHeight() * scale) / 2f);
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture covering the view where it is larger than the view, and centred
     * where it is smaller, then shows it.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        // userMatrix comes after baseMatrix, so it works in view coordinates, where the gesture
        // focus points are measured.
        drawMatrix.postConcat(userMatrix);
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // Example: vw 500 and a mapped rect from 40 to 1040 is wider than the view with a gap
            // on the left, so dx = -40.
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            // The correction is stored in userMatrix as well, so the next gesture starts from the
            // clamped position.
            userMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }
}
