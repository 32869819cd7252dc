/*
 * Custom view that draws the real-name success artwork. The background drawable is stretched to
 * the view, then three reward cards and a recharge button with a price tag are drawn in fixed
 * design coordinates. onDraw scales the canvas from the design size to the real size, so every
 * number in the drawing methods is a design unit. setRewardData stores the first recharge award
 * and the third coupon, then redraws; missing values print as two dashes. onMeasure keeps the
 * background's aspect ratio.
 */
package com.valvanix.tech.modules.account.realname.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.ThreeNewRegisterCouponBean;
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;

public class RealNameSuccessView extends View {

    // Drawing is done in the coordinate space of the 927x1176 background artwork.
    private static final float DESIGN_WIDTH = 927f;
    private static final float DESIGN_HEIGHT = 1176f;
    /**
     * Cards span x 51 to 876. The left 286 units, up to CARD_CENTER_X, hold the amount, and the
     * part to the right holds the title and subtitle.
     */
    private static final float CARD_MARGIN_X = 51f;
    private static final float CARD_RIGHT = 876f;
    private static final float CARD_CENTER_X = 337f;
    /**
     * Cards start at 174, 420 and 666, so a height of 219 leaves 27 units between them.
     */
    private static final float CARD_HEIGHT = 219f;

    private static final int BACKGROUND_COLOR = Color.rgb(0xFF, 0xFA, 0xF7);
    private static final int ACCENT_COLOR = Color.rgb(0xFF, 0x3A, 0x4C);
    private static final int TITLE_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int SUBTITLE_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int GIFT_COLOR = Color.rgb(0x84, 0x52, 0x00);

    /**
     * One Paint and one Path are shared by every drawing step, so each step must set the style,
     * colour, size and effect it needs before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
    private final Path path = new Path();

    private final Drawable backgroundDrawable;
    private final Drawable rechargeButtonDrawable;
    private final Drawable rechargeTagDrawable;

    /**
     * Null when no data was set or its source bean was null; drawing then falls back to dashes.
     */
    private ThreeRechargeAwardsBean.AwardBean firstAward;
    private ThreeNewRegisterCouponBean.CouponInfo thirdCoupon;

    public RealNameSuccessView(Context context) {
        this(context, null);
    }

    public RealNameSuccessView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealNameSuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundDrawable = loadDrawable(R.drawable.bg_realname_success);
        rechargeButtonDrawable = loadDrawable(R.drawable.bg_realname_success_recharge_button);
        rechargeTagDrawable = loadDrawable(R.drawable.bg_realname_success_recharge_tag);
    }

    public void setRewardData(@Nullable ThreeRechargeAwardsBean rechargeAwardsBean,
                              @Nullable ThreeNewRegisterCouponBean registerCouponsBean) {
        firstAward = rechargeAwardsBean == null ? null : rechargeAwardsBean.getFirstAward();
        thirdCoupon = registerCouponsBean == null ? null : registerCouponsBean.getThirdCoupon();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the background's intrinsic width within the spec, and height is scaled to
        // match. For example, a 927x1176 background resolved to width 1080 gives height round(1176
        // * 1080 / 927) = 1370, which resolveSize may still clamp. A missing drawable or a zero
        // intrinsic width skips the scaling.
        int intrinsicWidth = backgroundDrawable == null ? 0 : backgroundDrawable.getIntrinsicWidth();
        int intrinsicHeight = backgroundDrawable == null ? 0 : backgroundDrawable.getIntrinsicHeight();
        int width = resolveSize(intrinsicWidth, widthMeasureSpec);
        int height = intrinsicWidth == 0 ? intrinsicHeight
                : Math.round((float) intrinsicHeight * width / intrinsicWidth);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDrawable(canvas, backgroundDrawable, 0f, 0f, getWidth(), getHeight());

        int restoreCount = canvas.save();
        // x and y are scaled independently, so if the parent clamped the height in onMeasure, the
        // design layer is stretched rather than letterboxed.
        canvas.scale(getWidth() / DESIGN_WIDTH, getHeight() / DESIGN_HEIGHT);
        drawRewardCards(canvas);
        drawRechargeBadge(canvas);
        canvas.restoreToCount(restoreCount);
    }

    private void drawRewardCards(Canvas canvas) {
        String firstPayAmount = valueOrDash(firstAward == null ? null : firstAward.getPay());
        String firstGiftAmount = valueOrDash(firstAward == null ? null : firstAward.getGift());
        // The first card shows the gift amount in large type and builds its title and subtitle
        // from pay and gift; with no award, all three read as dashes.
        drawRewardCard(canvas, 174f, firstGiftAmount,
                "首充" + firstPayAmount + "元赠送" + firstGiftAmount,
                "首次充值" + firstPayAmount + "元赠送" + firstGiftAmount + "福利");

        String thirdCouponAmount = valueOrDash(thirdCoupon == null ? null : thirdCoupon.getShowAmount());
        String thirdCouponName = valueOrDash(thirdCoupon == null ? null : thirdCoupon.getCouponName());
        drawRewardCard(canvas, 420f, thirdCouponAmount,
                "首充即可激活使用",
                formatCouponName(thirdCouponName));

        // The third card's amount and text are fixed and do not depend on reward data.
        drawRewardCard(canvas, 666f, "1000", "首充即可激活使用", "7日内现金首单不赚补亏");
    }

    /**
     * Appends a fixed suffix unless the name already ends with the suffix's last three characters.
     * The dash placeholder is returned unchanged, so a missing name never gets the suffix.
     */
    private String formatCouponName(String couponName) {
        if ("--".equals(couponName)) {
            return couponName;
        }
        return couponName.endsWith("代金券") ? couponName : couponName + "专用代金券";
    }

    private void drawRewardCard(Canvas canvas, float top, String amount, String title, String subtitle) {
        float bottom = top + CARD_HEIGHT;
        path.reset();
        // The two circles centred on the top and bottom edges are subtracted from the card,
        // cutting semicircular notches of radius 25.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRoundRect(new RectF(CARD_MARGIN_X, top, CARD_RIGHT, bottom), 24f, 24f, Path.Direction.CW);
        Path notches = new Path();
        notches.addCircle(CARD_CENTER_X, top, 25f, Path.Direction.CW);
        notches.addCircle(CARD_CENTER_X, bottom, 25f, Path.Direction.CW);
        path.op(notches, Path.Op.DIFFERENCE);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(BACKGROUND_COLOR);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(ACCENT_COLOR);
        // The dashed divider runs down the notch centre line, inset 34 units from each edge so it
        // stops short of the notches. The effect is cleared right after so later text is not
        // dashed.
        paint.setPathEffect(new DashPathEffect(new float[]{8f, 10f}, 0f));
        canvas.drawLine(CARD_CENTER_X, top + 34f, CARD_CENTER_X, bottom - 34f, paint);
        paint.setPathEffect(null);

        drawAmount(canvas, amount, top + 139f);
        drawFittedText(canvas, title, 404f, top + 101f, 48f, TITLE_COLOR, Typeface.BOLD);
        drawFittedText(canvas, subtitle, 404f, top + 163f, 38f, SUBTITLE_COLOR, Typeface.NORMAL);
    }

    private void drawAmount(Canvas canvas, String amount, float baseline) {
        applyTextStyle(84f, ACCENT_COLOR, Typeface.NORMAL);
        float amountWidth = paint.measureText(amount);
        applyTextStyle(45f, ACCENT_COLOR, Typeface.NORMAL);
        float unitWidth = paint.measureText("元");
        // Centres the amount plus the unit character in the 286-unit left section. For example, an
        // amount 100 wide and a unit 45 wide give x = 51 + (286 - 145) / 2 = 121.5. The style is
        // re-applied before each draw because measuring the unit changed the text size.
        float x = CARD_MARGIN_X + (286f - amountWidth - unitWidth) / 2f;

        applyTextStyle(84f, ACCENT_COLOR, Typeface.NORMAL);
        canvas.drawText(amount, x, baseline, paint);

        applyTextStyle(45f, ACCENT_COLOR, Typeface.NORMAL);
        canvas.drawText("元", x + amountWidth, baseline, paint);
    }

    private void drawFittedText(Canvas canvas, String text, float left, float baseline,
                                float size, int color, int style) {
        applyTextStyle(size, color, style);
        // Text starts at 404 and may reach 30 units short of the card's right edge, which leaves
        // 442 units. Wider text is shrunk in proportion: a width of 884 at size 48 is redrawn at
        // size 24.
        float availableWidth = CARD_RIGHT - left - 30f;
        float textWidth = paint.measureText(text);
        if (textWidth > availableWidth) {
            applyTextStyle(size * availableWidth / textWidth, color, style);
        }
        canvas.drawText(text, left, baseline, paint);
    }

    private void drawRechargeBadge(Canvas canvas) {
        drawDrawable(canvas, rechargeButtonDrawable, 173f, 957f, 755f, 1176f);
        drawDrawable(canvas, rechargeTagDrawable, 562f, 936f, 838f, 1008f);

        String firstPayAmount = valueOrDash(firstAward == null ? null : firstAward.getPay());
        String firstGiftAmount = valueOrDash(firstAward == null ? null : firstAward.getGift());
        String tagText = "首充" + firstPayAmount + "送" + firstGiftAmount;
        float tagFitWidth = 244f;

        applyTextStyle(40f, GIFT_COLOR, Typeface.BOLD);
        float tagWidth = paint.measureText(tagText);
        // Uses the same shrink-to-fit rule as drawFittedText with a 244-unit limit, then centres
        // the text at x 700 inside the tag drawn from 562 to 838.
        if (tagWidth > tagFitWidth) {
            applyTextStyle(40f * tagFitWidth / tagWidth, GIFT_COLOR, Typeface.BOLD);
        }
        drawCenteredText(canvas, tagText, 700f, 988f);
    }

    private void drawCenteredText(Canvas canvas, String text, float centerX, float baseline) {
        float textWidth = paint.measureText(text);
        canvas.drawText(text, centerX - textWidth / 2f, baseline, paint);
    }

    private void applyTextStyle(float size, int color, int style) {
        // Resets the style to fill and the alignment to left, because card drawing leaves the
        // shared paint in stroke mode and drawCenteredText computes its own offset.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setColor(color);
        paint.setTypeface(Typeface.create("sans-serif", style));
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDrawable(Canvas canvas, @Nullable Drawable drawable, float left, float top,
                              float right, float bottom) {
        // A drawable that failed to load is skipped rather than failing the whole draw.
        if (drawable == null) {
            return;
        }
        drawable.setBounds(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        drawable.draw(canvas);
    }

    @Nullable
    private Drawable loadDrawable(int resId) {
        return AppCompatResources.getDrawable(getContext(), resId);
    }

    private String valueOrDash(@Nullable String value) {
        // Null and empty strings both become two dashes.
        return value == null || value.length() == 0 ? "--" : value;
    }
}
