/*
 * Decides when a Fragment counts as visible to the user and forwards that decision to one
 * callback. The static checks combine isResumed, isVisible and getUserVisibleHint, and the
 * hierarchy variant repeats them for each parent through getParentFragment until it reaches null.
 * An instance holds one fragment and one callback. onFragmentResume, onFragmentPause and
 * onVisibilityStateChanged each route to dispatchVisible or dispatchInvisible, and both of those
 * do nothing while the callback is null.
 */
package com.landavo.base.fragment.visibility;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment可见性状态辅助工具类。
 */
public class FragmentVisibilityHelper {

    /**
     * Receives the events dispatched by one helper; neither method is told which fragment changed,
     * so each callback is tied to the helper it was given to.
     */
    public interface VisibilityCallback {
        /**
         * 分发可见事件时调用。
         */
        void onVisible();

        /**
         * 分发不可见事件时调用。
         */
        void onInvisible();
    }

    private Fragment fragment;
    private VisibilityCallback callback;

    /**
     * 创建FragmentVisibilityHelper实例。
     *
     * @param fragment 需要监控可见性的Fragment实例
     * @param callback 可见性状态回调
     */
    public FragmentVisibilityHelper(Fragment fragment, VisibilityCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * 检查Fragment及其所有父Fragment是否都可见。
     *
     * @return Fragment为null，或Fragment及其父Fragment都可见时返回true
     */
    public static boolean isVisibleInHierarchy(@Nullable Fragment fragment) {
        // Null ends the parent recursion as visible, so a top-level fragment depends only on its
        // own three checks; the && chain stops at the first failing ancestor.
        if (fragment == null) {
            return true;
        }
        return fragment.isResumed()
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && isVisibleInHierarchy(fragment.getParentFragment());
    }

    /**
     * 检查Fragment是否可见。
     *
     * @return Fragment为null或可见时返回true
     */
    public static boolean isFragmentVisible(@Nullable Fragment fragment) {
        if (fragment == null) {
            return true;
        }
        return fragment.isResumed() && fragment.isVisible() && fragment.getUserVisibleHint();
    }

    /**
     * 检查Fragment是否不可见：未resume、被隐藏或不是当前页。
     *
     * @return Fragment不为null且不可见时返回true
     */
    public static boolean isInvisible(@Nullable Fragment fragment) {
        return !isFragmentVisible(fragment);
    }

    /**
     * 分发可见事件给回调。
     */
    private void dispatchVisible() {
        if (callback != null) {
            callback.onVisible();
        }
    }

    /**
     * 分发不可见事件给回调。
     */
    private void dispatchInvisible() {
        if (callback != null) {
            callback.onInvisible();
        }
    }

    /**
     * 根据可见状态分发可见或不可见事件。
     *
     * @param visible true表示可见，false表示不可见
     */
    public void dispatchVisibility(boolean visible) {
        if (visible) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    /**
     * Fragment对用户可见且未隐藏时分发可见事件。
     */
    public void onFragmentResume() {
        // Checks only the hint and the hidden flag of this fragment, not its parents, unlike
        // onFragmentPause.
        if (fragment.getUserVisibleHint() && !fragment.isHidden()) {
            dispatchVisible();
        }
    }

    /**
     * Fragment及其父Fragment都可见时分发不可见事件。
     */
    public void onFragmentPause() {
        // Invisible is dispatched only while the whole parent chain still counts as visible, so a
        // fragment whose parent is already hidden or paused gets no event here.
        if (isVisibleInHierarchy(fragment)) {
            dispatchInvisible();
        }
    }

    /**
     * 可见状态发生变化且Fragment处于resumed状态时，按当前的userVisibleHint分发相反的事件。
     *
     * @param wasVisible          之前的可见状态
     * @param isVisibleToUserNow  新的可见状态
     */
    public void onVisibilityStateChanged(boolean wasVisible, boolean isVisibleToUserNow) {
        // Nothing is dispatched before resume, or when the two states match, e.g. (true, true).
        if (fragment.isResumed() && wasVisible != isVisibleToUserNow) {
            if (fragment.getUserVisibleHint()) {
                dispatchInvisible();
            } else {
                dispatchVisible();
            }
        }
    }
}
