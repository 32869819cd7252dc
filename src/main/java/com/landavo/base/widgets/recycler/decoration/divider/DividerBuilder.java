/*
 * The builder turns resources into a colour value and pixel sizes at the moment each setter is
 * called, using the context it was given, and build hands those values to a new LinearDivider. The
 * divider reads the orientation from the layout manager on every call. getItemOffsets opens the
 * gaps, and onDraw paints a rectangle into each gap of the children on screen. Both use the same
 * last-item test, so the painted rectangles match the reserved space.
 */
package com.landavo.base.widgets.recycler.decoration.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a divider decoration for a linear list: a gap of the given size after every item but the
 * last, filled with the given color (0 = transparent, so just a space), inset by the margin at both
 * ends. Vertical lists get the gap below an item, horizontal lists to its right. Colors are given
 * as color resources (color, colorRes, colorResId and their set- forms) and sizes as pixels (size,
 * setSize) or dimension resources (sizeRes, sizeResId, height, setSizeRes).
 */
public class DividerBuilder {
    private final Context context;
    /**
     * Resolved colour value, not a resource id.
     */
    private int color;
    /**
     * Gap thickness in pixels.
     */
    private int size;
    /**
     * Inset in pixels at both ends of each painted divider, along the list's cross axis; it does
     * not affect the gap itself.
     */
    private int margin;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    private int colorOf(@ColorRes int colorRes) {
        // Id 0 gives colour 0 without a lookup, and that value leaves the divider unpainted.
        return colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes);
    }

    private int dimenOf(@DimenRes int dimenRes) {
        // Id 0 gives 0 without a lookup; other values are rounded to whole pixels by the
        // resources.
        return dimenRes == 0 ? 0 : context.getResources().getDimensionPixelSize(dimenRes);
    }

    public DividerBuilder color(@ColorRes int colorRes) {
        this.color = colorOf(colorRes);
        return this;
    }

    public DividerBuilder setColor(@ColorRes int colorRes) {
        return color(colorRes);
    }

    public DividerBuilder colorRes(@ColorRes int colorRes) {
        return color(colorRes);
    }

    public DividerBuilder colorResId(@ColorRes int colorRes) {
        return color(colorRes);
    }

    public DividerBuilder setColorRes(@ColorRes int colorRes) {
        return color(colorRes);
    }

    public DividerBuilder size(int sizePx) {
        this.size = sizePx;
        return this;
    }

    public DividerBuilder setSize(int sizePx) {
        return size(sizePx);
    }

    public DividerBuilder setSpace(int sizePx) {
        return size(sizePx);
    }

    public DividerBuilder sizeRes(@DimenRes int dimenRes) {
        return size(dimenOf(dimenRes));
    }

    public DividerBuilder sizeResId(@DimenRes int dimenRes) {
        return sizeRes(dimenRes);
    }

    public DividerBuilder setSizeRes(@DimenRes int dimenRes) {
        return sizeRes(dimenRes);
    }

    public DividerBuilder height(@DimenRes int dimenRes) {
        return sizeRes(dimenRes);
    }

    /**
     * Unlike size, the margin can only be set from a dimension resource.
     */
    public DividerBuilder margin(@DimenRes int dimenRes) {
        this.margin = dimenOf(dimenRes);
        return this;
    }

    public DividerBuilder marginRes(@DimenRes int dimenRes) {
        return margin(dimenRes);
    }

    public DividerBuilder marginResId(@DimenRes int dimenRes) {
        return margin(dimenRes);
    }

    public RecyclerView.ItemDecoration build() {
        return new LinearDivider(color, size, margin);
    }

    /**
     * The decoration built by DividerBuilder.
     */
    public static class LinearDivider extends RecyclerView.ItemDecoration {
        private final int size;
        private final int margin;
        private final Paint paint;

        public LinearDivider(@ColorInt int color, int size, int margin) {
            this.size = size;
            this.margin = margin;
            // Without a paint, onDraw returns at once, so the divider is only space.
            if (color != 0) {
                paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint = null;
            }
        }

        private static boolean isHorizontal(RecyclerView parent) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // A GridLayoutManager is a LinearLayoutManager too, so its orientation counts; any
            // other manager is treated as vertical.
            return lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        }

        private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Compared with the state's item count, so with 5 items positions 0 to 3 get a gap and
            // 4 does not. Items without a position are treated like the last one and get neither a
            // gap nor a painted divider.
            return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            if (isLast(view, parent, state)) {
                outRect.set(0, 0, 0, 0);
            } else if (isHorizontal(parent)) {
                outRect.set(0, 0, size, 0);
            } else {
                outRect.set(0, 0, 0, size);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Transparent or zero-size dividers leave only the gaps from getItemOffsets.
            if (paint == null || size <= 0) {
                return;
            }
            boolean horizontal = isHorizontal(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent, state)) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (horizontal) {
                    // Starts after the child's right margin and follows its translation, so the
                    // divider moves with an animating item.
                    int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                    c.drawRect(left, parent.getPaddingTop() + margin, left + size,
                            parent.getHeight() - parent.getPaddingBottom() - margin, paint);
                } else {
                    // Starts below the child's bottom margin and includes its vertical
                    // translation, as in the horizontal case.
                    int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                    c.drawRect(parent.getPaddingLeft() + margin, top,
                            parent.getWidth() - parent.getPaddingRight() - margin, top + size, paint);
                }
            }
        }
    }
}
