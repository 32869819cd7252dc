// Stand-in for MagicIndicator 1.7.0 net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Draws its text in the text colour; the part the selection has moved over is drawn again in
 * the clip colour, so a fully selected title shows only the clip colour.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    /**
     * Unlike the library class, this stub implements only IPagerTitleView and not
     * IMeasurablePagerTitleView, so it reports no content bounds for the text.
     */
    private String text = "";
    private int textColor;
    private int clipColor;
    private boolean leftToRight;
    private float clipPercent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int width = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        int height = textBounds.height() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = paint.measureText(text);
        float x = (getWidth() - textWidth) / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = (getHeight() - fm.bottom - fm.top) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        if (clipPercent > 0) {
            canvas.save();
            float clipWidth = getWidth() * clipPercent;
            if (leftToRight) {
                canvas.clipRect(0, 0, clipWidth, getHeight());
            } else {
                canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
            }
            paint.setColor(clipColor);
            canvas.drawText(text, x, y, paint);
            canvas.restore();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipPercent = 1f;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipPercent = 0f;
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        this.leftToRight = !leftToRight;
        clipPercent = 1.0f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        this.leftToRight = leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // the drawn title is also the view's accessible name
        setContentDescription(this.text);
        requestLayout();
        invalidate();
    }

    public float getTextSize() {
        return paint.getTextSize();
    }

    /** Size in pixels. */
    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }
}
