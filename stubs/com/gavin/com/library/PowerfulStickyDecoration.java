// Stand-in for StickyDecoration com.gavin.com.library.PowerfulStickyDecoration.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

/**
 * Group headers for a vertical list: the first row of each group gets room above it for a header
 * view, drawn there; the current group's header sticks to the top and is pushed up by the next.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener groupListener;
    /**
     * Starts at zero in this stub, so until setGroupHeight is called no room is made above a group
     * and headers are laid out zero pixels tall; the library's decoration starts from a nonzero
     * default height.
     */
    private int groupHeight;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    private String groupName(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = groupName(position);
        return name != null && !TextUtils.equals(name, groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && groupName(position) != null && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
                continue;
            }
            boolean sticky = i == 0;
            if (!sticky && !isFirstInGroup(position)) {
                continue;
            }
            int bottom = sticky ? Math.max(groupHeight, child.getTop()) : child.getTop();
            if (sticky && i + 1 < childCount) {
                View next = parent.getChildAt(i + 1);
                int nextPosition = parent.getChildAdapterPosition(next);
                if (nextPosition != RecyclerView.NO_POSITION && isFirstInGroup(nextPosition)) {
                    // The next group's header pushes this one up as it reaches it.
                    bottom = Math.min(bottom, next.getTop() - groupHeight);
                }
            }
            drawHeader(c, groupListener.getGroupView(position), left, right, bottom);
        }
    }

    private void drawHeader(Canvas c, View header, int left, int right, int bottom) {
        if (header == null) {
            return;
        }
        int width = right - left;
        header.setLayoutParams(new RecyclerView.LayoutParams(width, groupHeight));
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        header.layout(0, 0, width, groupHeight);
        c.save();
        c.translate(left, bottom - groupHeight);
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
