// Stand-in for MagicIndicator 1.7.0 net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/** A centred row of circles, the current page's one filled; a tap reports the circle's index. */
public class CircleNavigator extends View implements IPagerNavigator {
    private int radius;
    private int circleColor;
    private int strokeWidth;
    private int circleSpacing;
    private int currentIndex;
    private int circleCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCircleClickListener circleClickListener;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (3 * density);
        circleSpacing = (int) (8 * density);
        strokeWidth = (int) density;
    }

    private float startX() {
        int total = circleCount * radius * 2 + Math.max(0, circleCount - 1) * circleSpacing;
        return (getWidth() - total) / 2f + radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(circleColor);
        float cy = getHeight() / 2f;
        float x = startX();
        for (int i = 0; i < circleCount; i++) {
            if (i == currentIndex) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
            }
            canvas.drawCircle(x, cy, radius, paint);
            x += radius * 2 + circleSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = startX() - radius;
            for (int i = 0; i < circleCount; i++) {
                if (event.getX() >= x - circleSpacing / 2f && event.getX() <= x + radius * 2 + circleSpacing / 2f) {
                    circleClickListener.onClick(i);
                    break;
                }
                x += radius * 2 + circleSpacing;
            }
        }
        return true;
    }

    /**
     * Empty, unlike MagicIndicator's CircleNavigator, which can move the filled circle along with
     * the scroll offset; here it moves only on onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        invalidate();
    }

    public void setCircleCount(int count) {
        circleCount = count;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
