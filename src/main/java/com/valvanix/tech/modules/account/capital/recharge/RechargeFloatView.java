/*
 * Custom view that paints a first-recharge promotion card. In normal mode it draws a background
 * image and then, in an 870 by 1268 design space scaled to the view's size, a headline, three
 * reward icons with captions, and a white panel of three tier rows filled from a
 * ThreeRechargeAwardsBean. In special-channel mode it draws only a different background image. Its
 * measured size comes from whichever background drawable is active, so switching mode triggers a
 * relayout while new award data only triggers a redraw. All text and shapes share one Paint, which
 * the drawing steps reconfigure before each use.
 */
package com.valvanix.tech.modules.account.capital.recharge;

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
import com.valvanix.tech.beans.ThreeRechargeAwardsBean;

public class RechargeFloatView extends View {

  // Content is laid out in this design space and scaled to the view size.
  private static final float DESIGN_WIDTH = 870f;
  private static final float DESIGN_HEIGHT = 1268f;
  /**
   * Shared by all text and shape drawing. setupPaint resets style, size, color, typeface and
   * alignment, so each text step starts from a known state.
   */
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
  /**
   * White panel behind the tier rows, in design units. Its right edge at 820 bounds the tier text.
   */
  private final RectF panelRect = new RectF(49f, 654f, 820f, 968f);
  private final Drawable backgroundDrawable;
  private final Drawable specialBackgroundDrawable;
  private final Drawable pointsDrawable;
  private final Drawable bonusDrawable;
  private final Drawable cashbackDrawable;
  /**
   * May be null; every tier then shows dashes for its amounts.
   */
  private ThreeRechargeAwardsBean awards;
  private boolean specialChannel;

  public RechargeFloatView(Context context) {
    this(context, null);
  }

  public RechargeFloatView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Each drawable is loaded once here and may be null if the resource cannot be resolved;
   * drawDrawable skips null ones.
   */
  public RechargeFloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundDrawable = loadDrawable(R.drawable.bg_recharge_float);
    specialBackgroundDrawable = loadDrawable(R.drawable.img_float_recharge_special);
    pointsDrawable = loadDrawable(R.drawable.img_recharge_float_points);
    bonusDrawable = loadDrawable(R.drawable.img_recharge_float_bonus);
    cashbackDrawable = loadDrawable(R.drawable.img_recharge_float_cashback);
  }

  /**
   * Only redraws: the measured size depends on the background drawable, not on the award data.
   */
  public void setRechargeAwards(ThreeRechargeAwardsBean awards) {
    this.awards = awards;
    invalidate();
  }

  /**
   * Returns early when nothing changes. Otherwise it requests a relayout, because onMeasure picks
   * a different background.
   */
  public void setSpecialChannel(boolean specialChannel) {
    if (this.specialChannel == specialChannel) {
      return;
    }
    this.specialChannel = specialChannel;
    requestLayout();
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The requested size is the active background's intrinsic pixels, which resolveSize caps or
    // replaces according to the parent's spec. A missing drawable asks for 0 by 0.
    Drawable drawable = specialChannel ? specialBackgroundDrawable : backgroundDrawable;
    int width = drawable == null ? 0 : drawable.getIntrinsicWidth();
    int height = drawable == null ? 0 : drawable.getIntrinsicHeight();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (specialChannel) {
      drawDrawable(canvas, specialBackgroundDrawable, 0, 0, getWidth(), getHeight());
      return;
    }
    drawDrawable(canvas, backgroundDrawable, 0, 0, getWidth(), getHeight());
    // Save and restore keep the scale from leaking into later drawing on the same canvas.
    int saved = canvas.save();
    // Each axis is scaled independently, so a view whose aspect differs from 870 by 1268 stretches
    // the content. For example, a 435 by 634 view scales both axes by 0.5.
    canvas.scale(getWidth() / DESIGN_WIDTH, getHeight() / DESIGN_HEIGHT);
    drawContent(canvas);
    canvas.restoreToCount(saved);
  }

  private void drawContent(Canvas canvas) {
    // The fixed headline, icons and captions are drawn first, then the panel, then the tier rows,
    // so the rows paint over the panel.
    setupPaint(40f, COLOR_BRAND_DARK, Typeface.BOLD);
    drawCenteredText(canvas, "首充10元即送", 435f, 296f);

    drawDrawable(canvas, pointsDrawable, 135, 354, 285, 504);
    drawDrawable(canvas, bonusDrawable, 360, 354, 510, 504);
    drawDrawable(canvas, cashbackDrawable, 585, 354, 735, 504);

    drawLabelPair(canvas, 210f, "5000积分", "可抵扣现金");
    drawLabelPair(canvas, 435f, "首充送6元", "以积分发放");
    drawLabelPair(canvas, 660f, "银联返现", "以积分发放");

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.WHITE);
    canvas.drawRoundRect(panelRect, 30f, 30f, paint);

    drawTierCard(canvas, 695f, "首充一档", getAwardForTier(1));
    drawTierCard(canvas, 781f, "首充二档", getAwardForTier(2));
    drawTierCard(canvas, 864f, "首充三档", getAwardForTier(3));
  }

  private void drawLabelPair(Canvas canvas, float centerX, String title, String subtitle) {
    setupPaint(36f, COLOR_TEXT_DARK, Typeface.BOLD);
    drawCenteredText(canvas, title, centerX, 552f);

    setupPaint(30f, COLOR_TEXT_GREY, Typeface.NORMAL);
    drawCenteredText(canvas, subtitle, centerX, 598f);
  }

  private void drawTierCard(Canvas canvas, float top, String title,
      @Nullable ThreeRechargeAwardsBean.AwardBean award) {
    // The badge is 147 by 64 design units at x 75, with the tier title centered inside it.
    RectF tierRect = new RectF(75f, top, 222f, top + 64f);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(COLOR_ACCENT);
    canvas.drawRoundRect(tierRect, 12f, 12f, paint);

    setupPaint(29f, Color.WHITE, Typeface.NORMAL);
    drawTextVerticallyCentered(canvas, title, tierRect.centerX(), tierRect.centerY());

    // A missing tier, or an empty pay or gift value, shows as two dashes.
    String pay = "首充" + valueOrDash(award == null ? null : award.getPay()) + "元";
    String gift = "赠送" + valueOrDash(award == null ? null : award.getGift()) + "元";

    setupPaint(40f, COLOR_TEXT_DARK, Typeface.BOLD);
    // Shrink the text so both parts fit the remaining width at most.
    float maxRemainingWidth = 21920f / paint.measureText(pay + gift);
    // Math.min keeps the size at 40 when the text is already narrow enough, so text only shrinks
    // and never grows.
    float textSize = Math.min(40f, maxRemainingWidth);
    setupPaint(textSize, COLOR_TEXT_DARK, Typeface.BOLD);
    float textX = 247f;
    float baseline = top + 48f;
    // The pay width is measured at the final size, which places the gift text directly after it on
    // the same baseline.
    float payWidth = paint.measureText(pay);
    canvas.drawText(pay, textX, baseline, paint);

    setupPaint(textSize, COLOR_HIGHLIGHT, Typeface.BOLD);
    canvas.drawText(gift, textX + payWidth, baseline, paint);
  }

  private void drawDrawable(Canvas canvas, @Nullable Drawable drawable, int left, int top, int right,
      int bottom) {
    if (drawable == null) {
      return;
    }
    drawable.setBounds(left, top, right, bottom);
    drawable.draw(canvas);
  }

  private void drawTextVerticallyCentered(Canvas canvas, String text, float centerX, float centerY) {
    Paint.FontMetrics metrics = paint.getFontMetrics();
    // Ascent is negative and descent positive, so subtracting their mean moves the baseline down
    // until the glyph box centers on centerY. For example, ascent -30 and descent 8 put the
    // baseline 11 below the center.
    drawCenteredText(canvas, text, centerX, centerY - (metrics.ascent + metrics.descent) / 2f);
  }

  private void drawCenteredText(Canvas canvas, String text, float centerX, float baseline) {
    // Alignment stays LEFT from setupPaint, so centering is done by shifting the start left by
    // half the measured width.
    canvas.drawText(text, centerX - paint.measureText(text) / 2f, baseline, paint);
  }

  private String valueOrDash(@Nullable String value) {
    return value == null || value.length() == 0 ? "--" : value;
  }

  @Nullable
  private ThreeRechargeAwardsBean.AwardBean getAwardForTier(int tierNo) {
    if (awards == null) {
      return null;
    }
    if (tierNo == 1) {
      return awards.getFirstAward();
    }
    if (tierNo == 2) {
      return awards.getSecondAward();
    }
    return awards.getThirdAward();
  }

  private Drawable loadDrawable(int resId) {
    return AppCompatResources.getDrawable(getContext(), resId);
  }

  private void setupPaint(float textSize, int color, int style) {
    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(textSize);
    paint.setColor(color);
    paint.setTypeface(Typeface.create("sans-serif", style));
    paint.setTextAlign(Paint.Align.LEFT);
  }

  private static final int COLOR_BRAND_DARK = Color.rgb(116, 58, 53);
  private static final int COLOR_TEXT_DARK = Color.rgb(51, 51, 51);
  private static final int COLOR_TEXT_GREY = Color.rgb(159, 163, 173);
  private static final int COLOR_HIGHLIGHT = Color.rgb(255, 17, 17);
  private static final int COLOR_ACCENT = Color.rgb(255, 51, 70);
}
