/*
 * Draws the logged-out coupon card in one custom view. In normal mode it paints a background,
 * scales the canvas to a 1035x390 design space, and draws a title with the total amount, a header
 * banner, and three coupon tiles side by side from the first, second and third coupons of the
 * bean. With specialChannel set, it draws only a full-card image and skips all text. The drawable
 * for the current mode also drives measurement, so switching mode requests a new layout. One
 * shared Paint is reset through applyPaint before each text run.
 */
package com.valvanix.tech.modules.main.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;

/**
 * 未登录首页券卡，按设计稿绘制总面值、三张券和文案；特殊渠道下只绘制整图。
 */
public class HomeUnloginCouponView extends View {

    private static final float DESIGN_WIDTH = 1035f;
    private static final float DESIGN_HEIGHT = 390f;
    /**
     * Tile geometry in design units; tiles start at x=49, 369 and 689, so each is 290 wide with
     * 30-unit gaps.
     */
    private static final float ITEM_WIDTH = 290f;
    private static final float ITEM_TOP = 178f;
    private static final float ITEM_BOTTOM = 348f;
    private static final int ACCENT_COLOR = Color.rgb(0xff, 0x4e, 0x2b);
    private static final int GRAY_COLOR = Color.rgb(0x33, 0x33, 0x33);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);

    private final Drawable background;
    private final Drawable itemBackground;
    private final Drawable selfBackground;

    /**
     * May stay null; every read falls back to "--" or to a null coupon.
     */
    private ThreeNewRegisterCouponBean couponData;
    private boolean specialChannel;

    public HomeUnloginCouponView(Context context) {
        this(context, null);
    }

    public HomeUnloginCouponView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeUnloginCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background = loadDrawable(R.drawable.bg_home_coupon_unlogin);
        itemBackground = loadDrawable(R.drawable.bg_home_coupon_unlogin_item);
        selfBackground = loadDrawable(R.drawable.img_home_coupon_unlogin_self);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable layerBg = getActiveBackground();
        int intrinsicWidth = layerBg == null ? 0 : layerBg.getIntrinsicWidth();
        int intrinsicHeight = layerBg == null ? 0 : layerBg.getIntrinsicHeight();
        int width = resolveSize(intrinsicWidth, widthMeasureSpec);
        // Aspect-ratio height at the resolved width: a 1035x390 drawable laid out 690 px wide
        // gives round(390*690/1035)=260 before the height spec applies.
        int height = intrinsicWidth == 0 ? intrinsicHeight : Math.round((float) intrinsicHeight * width / intrinsicWidth);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Special mode draws only selfBackground across the whole view, with no scaling and no
        // coupon text.
        if (specialChannel) {
            drawInRect(canvas, selfBackground, 0f, 0f, getWidth(), getHeight());
            return;
        }

        drawInRect(canvas, background, 0f, 0f, getWidth(), getHeight());

        // 以 1035x390 的设计稿比例折算画布坐标。
        int saveCount = canvas.save();
        canvas.scale(getWidth() / DESIGN_WIDTH, getHeight() / DESIGN_HEIGHT);
        drawTitle(canvas);
        drawHeaderBanner(canvas);
        drawCouponItem(canvas, 49f, couponAt(1));
        drawCouponItem(canvas, 369f, couponAt(2));
        drawCouponItem(canvas, 689f, couponAt(3));
        canvas.restoreToCount(saveCount);
    }

    public void setCouponData(ThreeNewRegisterCouponBean couponData) {
        this.couponData = couponData;
        invalidate();
    }

    public void setSpecialChannel(boolean specialChannel) {
        // Skips relayout when nothing changes; a real change needs requestLayout because
        // measurement then reads a different drawable.
        if (this.specialChannel == specialChannel) {
            return;
        }
        this.specialChannel = specialChannel;
        requestLayout();
        invalidate();
    }

    private void drawTitle(Canvas canvas) {
        applyPaint(51f, Color.WHITE, Typeface.BOLD_ITALIC);
        canvas.drawText("新用户注册送", 50f, 81f, paint);
        // Each piece's x comes from the previous piece's measured width, so the three text sizes
        // read as one line starting at x=50.
        float amountX = paint.measureText("新用户注册送") + 50f;

        applyPaint(72f, Color.WHITE, Typeface.BOLD_ITALIC);
        // Only a missing bean shows "--"; otherwise the total is shown as String.valueOf of
        // getTotalCoupon.
        String total = couponData == null ? "--" : String.valueOf(couponData.getTotalCoupon());
        canvas.drawText(total, amountX, 81f, paint);
        float unitX = amountX + paint.measureText(total);

        applyPaint(51f, Color.WHITE, Typeface.BOLD_ITALIC);
        canvas.drawText("元", unitX, 81f, paint);
    }

    private void drawHeaderBanner(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // White pill from x 49 to 383; the accent text below is centered at 216, the pill's
        // midpoint.
        canvas.drawRoundRect(new RectF(49f, 101f, 383f, 149f), 24f, 24f, paint);

        applyPaint(33f, ACCENT_COLOR, Typeface.BOLD);
        drawCentered(canvas, "注册免费送 0成本下单", 216f, 137f);

        applyPaint(34f, Color.WHITE, Typeface.BOLD);
        // Drawn left-aligned just right of the pill, in white directly on the card background.
        canvas.drawText("新人券不盈利继续送券", 401f, 137f, paint);
    }

    private void drawCouponItem(Canvas canvas, float left, @Nullable ThreeNewRegisterCouponBean.CouponInfo coupon) {
        drawInRect(canvas, itemBackground, left, ITEM_TOP, left + ITEM_WIDTH, ITEM_BOTTOM);

        String amount = orDefault(coupon == null ? null : coupon.getShowAmount());
        applyPaint(36f, ACCENT_COLOR, Typeface.BOLD);
        float yuanWidth = paint.measureText("¥");
        applyPaint(65f, ACCENT_COLOR, Typeface.BOLD);
        float amountWidth = paint.measureText(amount);
        // Centers sign plus amount inside the tile: for the middle tile, sign 25 and amount 85
        // wide give originX = (290-25-85)/2 + 369 = 459.
        float originX = (ITEM_WIDTH - yuanWidth - amountWidth) / 2f + left;

        applyPaint(36f, ACCENT_COLOR, Typeface.BOLD);
        canvas.drawText("¥", originX, 255f, paint);
        applyPaint(65f, ACCENT_COLOR, Typeface.BOLD);
        canvas.drawText(amount, originX + yuanWidth, 255f, paint);

        String couponLabel = couponLabel(coupon == null ? null : coupon.getCouponName());
        applyPaint(37f, GRAY_COLOR, Typeface.BOLD);
        float textWidth = paint.measureText(couponLabel);
        // The label's maximum width leaves 14 units on each side of the 290-unit tile; a 393-unit
        // label is scaled to 37*262/393 ≈ 24.7.
        if (textWidth > 290f - 28f) {
            applyPaint(37f * (290f - 28f) / textWidth, GRAY_COLOR, Typeface.BOLD);
        }
        drawCentered(canvas, couponLabel, left + ITEM_WIDTH / 2f, 316f);
    }

    private void drawCentered(Canvas canvas, String text, float centerX, float baseline) {
        float width = paint.measureText(text);
        canvas.drawText(text, centerX - width / 2f, baseline, paint);
    }

    /**
     * Null drawables are skipped; bounds are rounded to the integer coordinates Drawable takes,
     * expressed in the current, possibly scaled, canvas units.
     */
    private void drawInRect(Canvas canvas, @Nullable Drawable drawable, float left, float top, float right, float bottom) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        drawable.draw(canvas);
    }

    private Drawable getActiveBackground() {
        return specialChannel ? selfBackground : background;
    }

    @Nullable
    private ThreeNewRegisterCouponBean.CouponInfo couponAt(int second) {
        if (couponData == null) {
            return null;
        }
        if (second == 1) {
            return couponData.getFirstCoupon();
        }
        if (second == 2) {
            return couponData.getSecondCoupon();
        }
        return couponData.getThirdCoupon();
    }

    private String orDefault(@Nullable String value) {
        return value == null || value.length() == 0 ? "--" : value;
    }

    private String couponLabel(@Nullable String rawCouponName) {
        String couponName = orDefault(rawCouponName);
        // Same suffix rule as setRegisterCoupon in the new-user card but with a different suffix;
        // the "--" placeholder stays unchanged.
        if (!couponName.endsWith("券") && !"--".equals(couponName)) {
            couponName += "代金券";
        }
        return couponName;
    }

    private void applyPaint(float textSize, int color, int style) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(Typeface.create("sans-serif", style));
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Nullable
    private Drawable loadDrawable(int resId) {
        return AppCompatResources.getDrawable(getContext(), resId);
    }
}
