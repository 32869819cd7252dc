/*
 * Custom view that paints the recharge rules sheet from a ThreeRechargeAwardsBean. It draws a
 * header with a title image and a drawn close icon, three numbered sections, two fixed paragraphs
 * limited to three lines each, and one block per award tier listing its levels with an activation
 * hint. Everything is laid out in a 360-unit-wide design space scaled uniformly to the view width.
 * onMeasure computes the height from the same layout constants that onDraw walks down the page, so
 * the two must change together. Setting new awards triggers a relayout, because the number of
 * levels per tier changes the height.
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

import java.util.Collections;
import java.util.List;

public class RechargeRuleView extends View {

  /**
   * Design space width. Every other coordinate here is in the same units and is scaled by the view
   * width over this value.
   */
  private static final float DESIGN_WIDTH = 360f;
  /**
   * Left edge of section titles and tier boxes. Section icons sit in the 28 units to its left.
   */
  private static final float LEFT_MARGIN = 44f;
  /**
   * Right edge of the tier boxes. Right-aligned labels end 12 units inside it.
   */
  private static final float RIGHT_EDGE = 356f;
  private static final float TEXT_INSET = 16f;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
  private final Drawable titleDrawable;
  private final Drawable levelOneDrawable;
  private final Drawable levelTwoDrawable;
  private final Drawable levelThreeDrawable;
  /**
   * May be null; tiers then show dashes and the empty-data message.
   */
  private ThreeRechargeAwardsBean awards;

  public RechargeRuleView(Context context) {
    this(context, null);
  }

  public RechargeRuleView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RechargeRuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    titleDrawable = loadDrawable(R.drawable.icon_recharge_rule_title);
    levelOneDrawable = loadDrawable(R.drawable.icon_recharge_rule_title_one);
    levelTwoDrawable = loadDrawable(R.drawable.icon_recharge_rule_title_two);
    levelThreeDrawable = loadDrawable(R.drawable.icon_recharge_rule_title_three);
  }

  /**
   * Relayout is needed because each tier's level count feeds measureContentHeight.
   */
  public void setRechargeAwards(ThreeRechargeAwardsBean awards) {
    this.awards = awards;
    requestLayout();
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The preferred width is 360 dp converted to pixels. The height keeps the design aspect by
    // scaling the content height by the resolved width over 360; for example, at 1080 pixels wide
    // every design height is multiplied by 3.
    int screenWidth = (int) (getResources().getDisplayMetrics().density * DESIGN_WIDTH);
    int width = resolveSize(screenWidth, widthMeasureSpec);
    int height = resolveSize((int) Math.ceil(measureContentHeight() * width / DESIGN_WIDTH),
        heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int saved = canvas.save();
    // This uniform scale matches onMeasure, so content drawn in design units fills the measured
    // height.
    float scale = getWidth() / DESIGN_WIDTH;
    canvas.scale(scale, scale);

    drawHeader(canvas);

    // currentTop walks down the page. These increments are what the constants in
    // measureContentHeight add up.
    float currentTop = 58f;
    drawSectionTitle(canvas, 1, "参与资格", currentTop);
    currentTop += 45f;
    setupPaint(12f, COLOR_TEXT_DARK, Typeface.NORMAL);
    currentTop = drawWrappedText(canvas,
        "所有注册用户且未进行过充值的用户均可参与本次首次充值福利活动。所有赠送券均可盈利100%。",
        52f, currentTop, 292f, 3);
    currentTop += 10f;

    drawSectionTitle(canvas, 2, "首充福利说明", currentTop);
    currentTop += 35f;
    currentTop = drawTierBlock(canvas, currentTop, "第一档", getAwardForTier(1));
    currentTop += 13f;
    currentTop = drawTierBlock(canvas, currentTop, "第二档", getAwardForTier(2));
    currentTop += 13f;
    currentTop = drawTierBlock(canvas, currentTop, "第三档", getAwardForTier(3));
    currentTop += 14f;

    drawSectionTitle(canvas, 3, "注意事项", currentTop);
    currentTop += 45f;
    setupPaint(12f, COLOR_TEXT_DARK, Typeface.NORMAL);
    drawWrappedText(canvas,
        "充值赠送商品券有效期为30天，过期失效；每个用户仅限参与一次首次充值福利活动。本活动最终解释权归平台所有。如有任何疑问，请联系平台客服。",
        52f, currentTop, 292f, 3);

    canvas.restoreToCount(saved);
  }

  private float measureContentHeight() {
    // 196 covers the page down to the first tier: header 58, section title 45, three text lines of
    // 16, gap 10, and section title 35. It reserves three full lines, so a shorter first paragraph
    // leaves spare space at the bottom.
    float height = 196f;
    height += getTierHeight(getAwardForTier(1)) + 13f;
    height += getTierHeight(getAwardForTier(2)) + 13f;
    height += getTierHeight(getAwardForTier(3)) + 14f;
    // Last section title 45, three 16-unit text lines totalling 48, and 18 of bottom space.
    height += 45f + 48f + 18f;
    return height;
  }

  private float getTierHeight(@Nullable ThreeRechargeAwardsBean.AwardBean award) {
    // Matches drawTierBlock: a 20-unit title row plus 24 per level, with at least one row for the
    // empty message. Two levels give 68.
    int levelCount = award == null || award.getLevels() == null ? 1 : Math.max(1, award.getLevels().size());
    return 20f + levelCount * 24f;
  }

  private void drawHeader(Canvas canvas) {
    drawDrawable(canvas, titleDrawable, 138, 20, 222, 41);

    // Close icon: a circle with a cross.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2f);
    paint.setColor(COLOR_CLOSE_ICON);
    // The cross lines extend 5 units each way from the circle center at 332, 27, staying inside
    // the radius of 11.
    canvas.drawCircle(332f, 27f, 11f, paint);
    canvas.drawLine(327f, 22f, 337f, 32f, paint);
    canvas.drawLine(337f, 22f, 327f, 32f, paint);
  }

  private void drawSectionTitle(Canvas canvas, int sectionNo, String title, float top) {
    // The icon is a 28-unit square ending at LEFT_MARGIN. The title baseline sits 20 below top,
    // starting 8 units to the right of the margin.
    drawDrawable(canvas, getLevelIcon(sectionNo), LEFT_MARGIN - 28, top, LEFT_MARGIN, top + 28);
    setupPaint(16f, COLOR_TITLE_DARK, Typeface.BOLD);
    canvas.drawText(title, LEFT_MARGIN + 8f, top + 20f, paint);
  }

  private float drawTierBlock(Canvas canvas, float top, String tierTitle,
      @Nullable ThreeRechargeAwardsBean.AwardBean award) {
    // A null award or a null level list is treated as having no levels.
    List<ThreeRechargeAwardsBean.LevelBean> levels = award == null || award.getLevels() == null ?
        Collections.<ThreeRechargeAwardsBean.LevelBean>emptyList() : award.getLevels();
    // At least one row is kept so the empty message has a box; getTierHeight uses the same rule.
    int rowCount = Math.max(1, levels.size());

    setupPaint(12f, COLOR_TEXT_DARK, Typeface.BOLD);
    String leftTitle = tierTitle + "：首充" + valueOrDash(award == null ? null : award.getPay())
        + "送" + valueOrDash(award == null ? null : award.getGift()) + "元";
    canvas.drawText(leftTitle, LEFT_MARGIN, top + 14f, paint);

    // Right alignment is switched on only for this label and reset afterwards, so later
    // left-aligned text is unaffected.
    paint.setTextAlign(Paint.Align.RIGHT);
    canvas.drawText("激活条件", RIGHT_EDGE - 12f, top + 14f, paint);
    paint.setTextAlign(Paint.Align.LEFT);

    float detailTop = top + 20f;
    float detailHeight = rowCount * 24f;
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(COLOR_BOX_BACKGROUND);
    canvas.drawRoundRect(new RectF(LEFT_MARGIN, detailTop, RIGHT_EDGE, detailTop + detailHeight), 8f, 8f, paint);

    if (levels.isEmpty()) {
      setupPaint(12f, COLOR_TEXT_MUTED, Typeface.NORMAL);
      canvas.drawText("暂无福利数据", LEFT_MARGIN + TEXT_INSET, detailTop + 16f, paint);
    } else {
      for (int i = 0; i < levels.size(); i++) {
        ThreeRechargeAwardsBean.LevelBean level = levels.get(i);
        // Baselines are 24 apart, each 17 below its row's top.
        float rowTop = detailTop + i * 24f + 17f;
        setupPaint(12f, COLOR_TEXT_MUTED, Typeface.NORMAL);
        canvas.drawText(level.getAmt() + "元商品券*" + level.getCnt(), LEFT_MARGIN + TEXT_INSET, rowTop, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(getLevelHint(i), RIGHT_EDGE - 12f, rowTop, paint);
        paint.setTextAlign(Paint.Align.LEFT);
      }
    }
    // The returned bottom equals top plus getTierHeight for the same award.
    return detailTop + detailHeight;
  }

  private float drawWrappedText(Canvas canvas, String text, float startX, float top,
      float maxWidth, int maxLines) {
    int index = 0;
    int line = 0;
    while (index < text.length() && line < maxLines) {
      // breakText counts the characters from index that fit in maxWidth. Zero means not even one
      // fits, so the loop stops instead of spinning forever.
      int end = paint.breakText(text, index, text.length(), true, maxWidth, null);
      if (end == 0) {
        break;
      }
      // The last allowed line gets an ellipsis when text remains.
      boolean ellipsize = line == maxLines - 1 && index + end < text.length();
      String show = text.substring(index, index + end);
      if (ellipsize) {
        // Characters are dropped one at a time until the cut text plus three dots fits the width.
        while (show.length() > 0 && paint.measureText(show + "...") > maxWidth) {
          show = show.substring(0, show.length() - 1);
        }
        show = show + "...";
      }
      // top is the first baseline, and lines are 16 units apart.
      canvas.drawText(show, startX, top + line * 16f, paint);
      index += end;
      line++;
    }
    // Returns the baseline the next line would use, so empty text returns top unchanged.
    return top + line * 16f;
  }

  /**
   * Index 0 activates at once. Indexes 1 to 4 read their days from the table, and later indexes
   * add 5 days per step past 20, so index 6 gives 30 days. The level shown is the index plus one.
   */
  private String getLevelHint(int levelIndex) {
    if (levelIndex == 0) {
      return "立即激活";
    }
    int[] days = new int[]{0, 3, 10, 15, 20};
    int targetDay = levelIndex < days.length ? days[levelIndex] : days[days.length - 1] + (levelIndex - 4) * 5;
    return "等级" + (levelIndex + 1) + "且30日内累计订购" + targetDay + "天激活";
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

  @Nullable
  private Drawable loadDrawable(int resId) {
    return AppCompatResources.getDrawable(getContext(), resId);
  }

  @Nullable
  private Drawable getLevelIcon(int sectionNo) {
    if (sectionNo == 1) {
      return levelOneDrawable;
    }
    if (sectionNo == 2) {
      return levelTwoDrawable;
    }
    return levelThreeDrawable;
  }

  private void setupPaint(float textSize, int color, int style) {
    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(textSize);
    paint.setColor(color);
    paint.setTypeface(Typeface.create("sans-serif", style));
    paint.setTextAlign(Paint.Align.LEFT);
  }

  private void drawDrawable(Canvas canvas, @Nullable Drawable drawable, float left, float top,
      float right, float bottom) {
    if (drawable == null) {
      return;
    }
    // Bounds are rounded because Drawable bounds are integers in design units; the canvas scale
    // then maps them to pixels.
    drawable.setBounds(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    drawable.draw(canvas);
  }

  private static final int COLOR_TITLE_DARK = Color.rgb(83, 23, 18);
  private static final int COLOR_TEXT_DARK = Color.rgb(51, 51, 51);
  private static final int COLOR_TEXT_MUTED = Color.rgb(145, 101, 96);
  private static final int COLOR_BOX_BACKGROUND = Color.rgb(255, 245, 236);
  private static final int COLOR_CLOSE_ICON = Color.rgb(195, 129, 121);
}
