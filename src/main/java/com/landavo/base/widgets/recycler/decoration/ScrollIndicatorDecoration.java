/*
 * The Builder gathers colours and sizes, and build copies them into final fields, so later builder
 * calls do not change a built decoration. getItemOffsets and onDrawOver use the same hasIndicator
 * test, so room is reserved exactly when the bar is drawn. Each frame, onDrawOver draws the track
 * and then the indicator over the items, placing the indicator from the RecyclerView's horizontal
 * scroll range, extent and offset.
 */
package com.landavo.base.widgets.recycler.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll indicator under a horizontal list: a bar (the track) centred at the bottom, with a
 * shorter bar (the indicator) that moves along it as the list scrolls. Items get room below them
 * for the bar. Nothing is drawn while all items fit (item count no more than the visible count).
 * Sizes are in pixels.
 */
public class ScrollIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Anti-aliasing smooths the rounded ends of both bars.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero or less means the track spans the whole width between the start and end margins.
     */
    private final int trackWidth;
    /**
     * Zero or less makes the indicator proportional to the visible share of the content.
     */
    private final int indicatorWidth;
    private final int height;
    private final int margin;
    private final int startMargin;
    private final int endMargin;
    /**
     * Left at 0, any adapter with at least one item shows the bar.
     */
    private final int visibleCount;
    private final RectF rect = new RectF();

    private ScrollIndicatorDecoration(Builder b) {
        trackPaint.setColor(b.trackColor);
        indicatorPaint.setColor(b.indicatorColor);
        trackWidth = b.trackWidth;
        indicatorWidth = b.indicatorWidth;
        height = b.height;
        margin = b.margin;
        startMargin = b.startMargin;
        endMargin = b.endMargin;
        visibleCount = b.visibleCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    private boolean hasIndicator(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A missing adapter counts as nothing to scroll.
        return adapter != null && adapter.getItemCount() > visibleCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Each item gets height + margin of space below it, and the bar is drawn in that strip at
        // the bottom of the list.
        outRect.set(0, 0, 0, hasIndicator(parent) ? height + margin : 0);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero height draws nothing, but the space from getItemOffsets is still taken.
        if (!hasIndicator(parent) || height <= 0) {
            return;
        }
        int available = parent.getWidth() - startMargin - endMargin;
        // Example: width 400 with margins of 20 and 20 leaves 360; a trackWidth of 100 gives a
        // track of 100 starting at 20 + (360 - 100) / 2 = 150.
        int track = trackWidth > 0 ? Math.min(trackWidth, available) : available;
        float left = startMargin + (available - track) / 2f;
        // The bar sits on the inner edge of the bottom padding.
        float bottom = parent.getHeight() - parent.getPaddingBottom();
        float top = bottom - height;
        // A radius of half the height gives fully rounded ends.
        float radius = height / 2f;
        rect.set(left, top, left + track, bottom);
        c.drawRoundRect(rect, radius, radius, trackPaint);

        int range = parent.computeHorizontalScrollRange();
        int extent = parent.computeHorizontalScrollExtent();
        int offset = parent.computeHorizontalScrollOffset();
        // Proportional example: a track of 100 with extent 360 and range 1440 gives an indicator
        // of 25. A fixed width is capped at the track, and a zero range fills the whole track.
        int indicator = indicatorWidth > 0 ? Math.min(indicatorWidth, track)
                : (range > 0 ? Math.round(track * Math.min(1f, extent / (float) range)) : track);
        // 0 at the start of the scroll and 1 at its end. Example: offset 540, range 1440, extent
        // 360 gives 0.5, so with the numbers above the indicator starts at 150 + 75 * 0.5 = 187.5.
        // The clamp keeps overscroll from pushing it off the track.
        float fraction = range > extent ? offset / (float) (range - extent) : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        float indicatorLeft = left + (track - indicator) * fraction;
        rect.set(indicatorLeft, top, indicatorLeft + indicator, bottom);
        c.drawRoundRect(rect, radius, radius, indicatorPaint);
    }

    /**
     * Setter names differ between screens; each group below sets one property.
     */
    public static class Builder {
        /**
         * A colour left at 0 is fully transparent, so an unset colour draws nothing visible.
         */
        private int trackColor;
        private int indicatorColor;
        private int trackWidth;
        private int indicatorWidth;
        private int height;
        private int margin;
        private int startMargin;
        private int endMargin;
        private int visibleCount;

        public Builder trackColor(@ColorInt int color) {
            trackColor = color;
            return this;
        }

        public Builder setTrackColor(@ColorInt int color) {
            return trackColor(color);
        }

        public Builder setDividerColor(@ColorInt int color) {
            return trackColor(color);
        }

        public Builder indicatorColor(@ColorInt int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setIndicatorColor(@ColorInt int color) {
            return indicatorColor(color);
        }

        public Builder thumbColor(@ColorInt int color) {
            return indicatorColor(color);
        }

        public Builder setHighlightColor(@ColorInt int color) {
            return indicatorColor(color);
        }

        public Builder trackWidth(int width) {
            trackWidth = width;
            return this;
        }

        public Builder setTrackWidth(int width) {
            return trackWidth(width);
        }

        public Builder indicatorWidth(int width) {
            indicatorWidth = width;
            return this;
        }

        public Builder setIndicatorWidth(int width) {
            return indicatorWidth(width);
        }

        public Builder thumbWidth(int width) {
            return indicatorWidth(width);
        }

        public Builder indicatorHeight(int h) {
            height = h;
            return this;
        }

        public Builder setHeight(int h) {
            return indicatorHeight(h);
        }

        public Builder barHeight(int h) {
            return indicatorHeight(h);
        }

        public Builder setDividerHeight(int h) {
            return indicatorHeight(h);
        }

        /**
         * Space between the items and the bar.
         */
        public Builder indicatorMargin(int m) {
            margin = m;
            return this;
        }

        public Builder bottomMargin(int m) {
            return indicatorMargin(m);
        }

        public Builder setStartMargin(int m) {
            startMargin = m;
            return this;
        }

        public Builder setEndMargin(int m) {
            endMargin = m;
            return this;
        }

        /**
         * The number of items that fit without scrolling.
         */
        public Builder visibleCount(int count) {
            visibleCount = count;
            return this;
        }

        public Builder setSpanCount(int count) {
            return visibleCount(count);
        }

        /**
         * Each call makes a new decoration, so one builder can produce several with different
         * settings.
         */
        public ScrollIndicatorDecoration build() {
            return new ScrollIndicatorDecoration(this);
        }
    }
}
