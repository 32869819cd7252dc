/*
 * A flow layout that places visible children left to right and wraps to a new row when the next
 * child would pass the right padding edge. Neighbouring children on a row overlap by
 * horizontalSpacing instead of being spaced apart, and rows are separated by verticalSpacing.
 * onMeasure finds the widest row and the summed row heights, and onLayout repeats the same walk to
 * position the children. GONE children are skipped in both passes.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.valvanix.tech.R;

public class PileLayout extends ViewGroup {

  /**
   * Stored in pixels, read from styleable indexes 1 and 0 with defaults of 4dp and 10dp.
   */
  protected float verticalSpacing;
  protected float horizontalSpacing;

  public PileLayout(Context context) {
    this(context, null);
  }

  public PileLayout(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
    verticalSpacing = a.getDimension(1,dpToPx(4));
    horizontalSpacing = a.getDimension(0,dpToPx(10));
    a.recycle();
  }

  /**
   * Converts dp to px with the current display density; for example, 10dp at density 2 gives 20px.
   */
  public float dpToPx(float dp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,getResources().getDisplayMetrics());
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    // Children get margin params, which onMeasure and onLayout rely on when they cast to
    // MarginLayoutParams.
    return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT,MarginLayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(),attrs);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = r - l;
    int childLeft = getPaddingLeft();
    int childTop = getPaddingTop();
    int childCount = getChildCount();
    int lineHeight = 0;
    int validWithIndex = 0;
    for (int i = 0; i < childCount; i++) {
      View childView = getChildAt(i);
      if (childView.getVisibility() == GONE) {
        continue;
      }
      MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
      int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // Wraps only when the row already holds a child, so a child wider than the layout still gets
      // placed on its own row rather than leaving an empty one.
      if (validWithIndex > 0 && childLeft + childWidth + getPaddingRight() > width) {
        childLeft = getPaddingLeft();
        // The compound assignment truncates the float sum to int.
        childTop += lineHeight + verticalSpacing;
        lineHeight = 0;
        validWithIndex = 0;
      }
      childView.layout(childLeft + lp.leftMargin, childTop + lp.topMargin,
          childLeft + lp.leftMargin + childView.getMeasuredWidth(),
          childTop + lp.topMargin + childView.getMeasuredHeight());
      childLeft = childLeft + childWidth;
      // The overlap is subtracted after each child except when the row index equals childCount -
      // 1. For example, three 40px children with no margins or padding and 10px spacing get lefts
      // 0, 30 and 60, and the row ends at 100, matching onMeasure's width.
      if (validWithIndex != childCount - 1) {
        childLeft -= horizontalSpacing;
      }
      lineHeight = Math.max(lineHeight, childHeight);
      validWithIndex++;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSpec = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int childCount = getChildCount();
    int childLeft = 0;
    int childTop = 0;
    int lineWidth = 0;
    int lineHeight = 0;
    int lineValidIndex = 0;
    for (int i = 0; i < childCount; i++) {
      View childView = getChildAt(i);
      if (childView.getVisibility() == GONE) {
        // When the last child is GONE, the open row is closed here, because the close at the
        // bottom of the loop is never reached for it.
        if (i == childCount - 1) {
          childTop += lineHeight;
          childLeft = Math.max(childLeft, lineWidth);
        }
        continue;
      }
      measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
      MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
      int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // Under UNSPECIFIED width nothing wraps and all children form one row; the fit test
      // subtracts the overlap the new child would have.
      if (lineValidIndex > 0 && widthMode != MeasureSpec.UNSPECIFIED
              && lineWidth + childWidth - horizontalSpacing
              > widthSize - getPaddingLeft() - getPaddingRight()) {
        // childLeft keeps the widest finished row, and childTop accumulates row heights plus
        // vertical spacing.
        childLeft = Math.max(childLeft, lineWidth);
        childTop += lineHeight + verticalSpacing;
        lineWidth = childWidth;
        lineHeight = childHeight;
        lineValidIndex = 0;
      } else {
        lineWidth += childWidth;
        if (lineValidIndex > 0) {
          lineWidth -= horizontalSpacing;
        }
        lineHeight = Math.max(lineHeight, childHeight);
      }
      // The last child closes the open row so its width and height are counted.
      if (i == childCount - 1) {
        childLeft = Math.max(lineWidth, childLeft);
        childTop += lineHeight;
      }
      lineValidIndex += 1;
    }
    // EXACTLY keeps the spec size; otherwise the content size plus padding is reported without
    // clamping to an AT_MOST limit.
    setMeasuredDimension(
        widthMode == MeasureSpec.EXACTLY ? widthSize : childLeft + getPaddingLeft() + getPaddingRight(),
        heightSpec == MeasureSpec.EXACTLY ? heightSize : childTop + getPaddingTop() + getPaddingBottom());
  }

}
