/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a looping Lottie animation, loaded from
 * the asset refresh.json and centred in a LinearLayout. Playback starts as soon as the view is
 * built. During a drag, onMoving scales the animation by the pull percentage, and onStateChanged
 * restarts playback when the state becomes None or PullDownToRefresh. The other RefreshHeader
 * callbacks are empty, so the header adds no colour, horizontal-drag or finish behaviour of its
 * own.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.landavo.base.common.display.DensityUtils;

public class LottieRefreshHeader extends LinearLayout implements RefreshHeader {

    private LottieAnimationView animationView;

    public LottieRefreshHeader(Context context) {
        this(context, null);
    }

    public LottieRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The animation is fixed at 50 dp square inside a header at least 72 dp tall;
     * DensityUtils.dp2px converts both sizes to pixels.
     */
    private void initView() {
        setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(getContext());
        animationView.setAnimation("refresh.json");
        animationView.loop(true);
        animationView.playAnimation();
        addView(animationView, DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f));
        setMinimumHeight(DensityUtils.dp2px(72.0f));
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onStartAnimator(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout,
            @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState,
            @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        // Only None and PullDownToRefresh call playAnimation() on the animation; every other state leaves it
        // as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh: {
                animationView.playAnimation();
            }
            break;
        }
    }

    @Override
    public void onReleased(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // Scale grows linearly from 0.5 at percent 0 to 1.0 at a full pull. An over-pull of 1.5
        // gives 1.25, since percent is not clamped.
        animationView.setScaleX(0.5f + percent * 0.5f);
        animationView.setScaleY(0.5f + percent * 0.5f);
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate style the header moves together with the content while it is pulled.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public int onFinish(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it closes the header after a
        // refresh ends.
        return 0;
    }
}
