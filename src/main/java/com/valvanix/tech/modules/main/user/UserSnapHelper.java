/*
 * Snaps a linear RecyclerView so that the chosen item's leading edge lines up with the list's
 * padded start, instead of centring it as the parent LinearSnapHelper does. findSnapView picks a
 * helper for the scroll axis and passes it to findSnapViewInLayout. That method picks the first
 * visible item when at least half of it shows, otherwise the next one, and returns no view once
 * the last item is fully visible. calculateDistanceToFinalSnap then turns that view into a scroll
 * offset for each axis.
 */
package com.valvanix.tech.modules.main.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public class UserSnapHelper extends LinearSnapHelper {

    /**
     * Both helpers are created lazily on first use and then reused, so each stays bound to the
     * layout manager it was first created with.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    // 目标view起始边距布局起始位置（去除padding）的距离
    private int distanceToSnapCenter(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View findSnapViewInLayout(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        // Other layout managers fall back to the parent's centring search.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            // 判断当前是否滚动至最后一项
            boolean lastItemReach = linearLayoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1);
            // Returning null means no snap: either nothing is visible or the last item is already
            // fully shown, so the list rests at its end. On an empty list both sides of the
            // comparison are -1, so the result is null as well.
            if (firstVisibleItemPosition == -1 || lastItemReach) {
                return null;
            }

            View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);

            /**
             * 判断当前view必须达到1/2可见且可见尺寸大于零才会被选中，否则选中相邻下一个view
             */
            boolean seeMore = helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2 && helper.getDecoratedEnd(firstView) > 0;

            if (!seeMore) {
                // 判断当前是否滚动至最后一项
                lastItemReach = linearLayoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1);
                if (lastItemReach) {
                    return null;
                }

                return layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
            }

            return firstView;

        }

        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // out[0] is the x offset and out[1] the y offset, and a positive value scrolls forward.
        // For example, a decorated start of 40 px with 16 px of start padding yields 24.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnapCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnapCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // 水平
            if (layoutManager.canScrollHorizontally()) {
                return findSnapViewInLayout(layoutManager, getHorizontalHelper(layoutManager));
            }
            // 垂直
            else {
                return findSnapViewInLayout(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        return super.findSnapView(layoutManager);
    }

}
