package com.valvanix.tech.modules.main.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public class UserSnapHelper extends LinearSnapHelper {

    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.a(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.c(layoutManager);
        }
        return horizontalHelper;
    }

    // 目标view起始边距布局起始位置（去除padding）的距离
    private int distanceToSnapCenter(View targetView, OrientationHelper helper) {
        return helper.g(targetView) - helper.n();
    }

    private View findSnapViewInLayout(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

            int firstVisibleItemPosition = linearLayoutManager.x2();

            // 判断当前是否滚动至最后一项
            boolean lastItemReach = linearLayoutManager.y2() == (layoutManager.g0() - 1);
            if (firstVisibleItemPosition == -1 || lastItemReach) {
                return null;
            }

            View firstView = layoutManager.J(firstVisibleItemPosition);

            /**
             * 判断当前view必须达到1/2可见且可见尺寸大于零才会被选中，否则选中相邻下一个view
             */
            boolean seeMore = helper.d(firstView) >= helper.e(firstView) / 2 && helper.d(firstView) > 0;

            if (!seeMore) {
                // 判断当前是否滚动至最后一项
                lastItemReach = linearLayoutManager.y2() == (layoutManager.g0() - 1);
                if (lastItemReach) {
                    return null;
                }

                return layoutManager.J(firstVisibleItemPosition + 1);
            }

            return firstView;

        }

        return super.h(layoutManager);
    }

    @Override
    public int[] c(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.n()) {
            out[0] = distanceToSnapCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.o()) {
            out[1] = distanceToSnapCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View h(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // 水平
            if (layoutManager.n()) {
                return findSnapViewInLayout(layoutManager, getHorizontalHelper(layoutManager));
            }
            // 垂直
            else {
                return findSnapViewInLayout(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        return super.h(layoutManager);
    }

}
