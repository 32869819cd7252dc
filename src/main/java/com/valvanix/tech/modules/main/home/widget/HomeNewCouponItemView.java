/*
 * Draws a new-user card as one custom view. A background drawable sets the measured aspect ratio,
 * and text is painted over it in a fixed 918x291 design space, which a canvas scale maps onto the
 * real size. Callers fill the three strings through setRechargeAward or setRegisterCoupon; each
 * setter replaces all three and invalidates. onDraw then places the amount in the left column and
 * the title and subtitle on the right, shrinking text that would overrun 520 units. One shared
 * Paint is reconfigured before each text run.
 */
package com.valvanix.tech.modules.main.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;

/**
 * 首页新人卡片，绘制首充福利或新人券的金额、标题和副标题。
 */
public class HomeNewCouponItemView extends View {

    /**
     * Design-space canvas size; onDraw scales by view size over these, so every text coordinate
     * below is in these units.
     */
    private static final float DESIGN_WIDTH = 918f;
    private static final float DESIGN_HEIGHT = 291f;
    private static final int TEXT_COLOR = Color.rgb(0x5b, 0x39, 0x17);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    private final Drawable background;

    /**
     * Shows the "--" placeholder until a setter runs; orDefault also yields it for null or empty
     * input.
     */
    private String amountText = "--";
    private String titleText = "--";
    private String subtitleText = "--";

    public HomeNewCouponItemView(Context context) {
        this(context, null);
    }

    public HomeNewCouponItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNewCouponItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background = AppCompatResources.getDrawable(context, R.drawable.img_home_new_coupon_one);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int intrinsicWidth = background == null ? 0 : background.getIntrinsicWidth();
        int intrinsicHeight = background == null ? 0 : background.getIntrinsicHeight();
        int width = resolveSize(intrinsicWidth, widthMeasureSpec);
        // Height follows the drawable's aspect ratio at the resolved width: a 918x291 drawable
        // resolved to 459 px wide gives round(291*459/918)=146 before the height spec applies;
        // with no drawable both start at 0.
        int height = intrinsicWidth == 0 ? intrinsicHeight : Math.round((float) intrinsicHeight * width / intrinsicWidth);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }

        // 以 918x291 的设计稿比例折算画布坐标。
        int saveCount = canvas.save();
        canvas.scale(getWidth() / DESIGN_WIDTH, getHeight() / DESIGN_HEIGHT);
        drawAmount(canvas);
        drawDetails(canvas);
        canvas.restoreToCount(saveCount);
    }

    public void setRechargeAward(@Nullable ThreeRechargeAwardsBean.AwardBean awardBean) {
        amountText = orDefault(awardBean == null ? null : awardBean.getGift());
        // The title embeds both pay and gift, so a null bean puts "--" in both places.
        titleText = "首充" + orDefault(awardBean == null ? null : awardBean.getPay()) + "送" + amountText + "元福利";
        subtitleText = "新人专享首充福利";
        invalidate();
    }

    public void setRegisterCoupon(@Nullable ThreeNewRegisterCouponBean.CouponInfo couponInfo) {
        amountText = orDefault(couponInfo == null ? null : couponInfo.getShowAmount());
        String couponName = orDefault(couponInfo == null ? null : couponInfo.getCouponName());
        // Names not already ending in the coupon character get a suffix, but the "--" placeholder
        // is left as is.
        if (!couponName.endsWith("券") && !"--".equals(couponName)) {
            couponName += "订购券";
        }
        titleText = couponName;
        subtitleText = "新人福利券 收益可提现";
        invalidate();
    }

    private void drawAmount(Canvas canvas) {
        int color = TEXT_COLOR;
        applyPaint(45f, color, Typeface.BOLD);
        float yuanWidth = paint.measureText("¥");
        applyPaint(70f, color, Typeface.BOLD);
        float amountWidth = paint.measureText(amountText);
        // Centers sign plus amount as one run in the 300-unit left column: sign width 30 and
        // amount width 90 give originX = (300-30-90)/2 = 90.
        float originX = (300f - yuanWidth - amountWidth) / 2f;

        applyPaint(45f, color, Typeface.BOLD);
        canvas.drawText("¥", originX, 159f, paint);
        applyPaint(70f, color, Typeface.BOLD);
        canvas.drawText(amountText, originX + yuanWidth, 159f, paint);
    }

    private void drawDetails(Canvas canvas) {
        int color = TEXT_COLOR;
        applyPaint(45f, color, Typeface.BOLD);
        // Measured at the base size first; fitText changes the size only when the text is wider
        // than 520 units.
        fitText(titleText, 45f, 520f, Typeface.BOLD);
        canvas.drawText(titleText, 366f, 117f, paint);

        applyPaint(38f, color, Typeface.NORMAL);
        fitText(subtitleText, 38f, 520f, Typeface.NORMAL);
        canvas.drawText(subtitleText, 366f, 180f, paint);
    }

    private void fitText(String text, float baseTextSize, float maxWidth, int style) {
        float textWidth = paint.measureText(text);
        // Scales the size so the text fits exactly: a 650-unit title at 45 becomes 45*520/650 =
        // 36.
        if (textWidth > maxWidth) {
            applyPaint(baseTextSize * maxWidth / textWidth, TEXT_COLOR, style);
        }
    }

    private void applyPaint(float textSize, int color, int style) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(Typeface.create("sans-serif", style));
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private String orDefault(@Nullable String value) {
        return value == null || value.length() == 0 ? "--" : value;
    }
}
