package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.b.g_2;
import com.scwang.smartrefresh.layout.b.i_2;
import com.scwang.smartrefresh.layout.c.c;
import com.landavo.base.core.ui.DensityUtils;

/**
 * Pull-to-refresh header that shows a Lottie animation loaded from the refresh.json asset.
 */
public class LottieRefreshHeader extends LinearLayout implements g_2 {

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

    private void initView() {
        setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(getContext());
        animationView.setAnimation("refresh.json");
        animationView.r(true);
        animationView.t();
        // A 50dp square animation centred in a header at least 72dp tall.
        addView(animationView, DensityUtils.dp2px(50.0f), DensityUtils.dp2px(50.0f));
        setMinimumHeight(DensityUtils.dp2px(72.0f));
    }

    @Override
    public void d(float percent, int offset, int height) {
    }

    @Override
    public void g(@NonNull com.scwang.smartrefresh.layout.b.j_2 refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.b.j_2 refreshLayout,
            @NonNull com.scwang.smartrefresh.layout.c.b oldState,
            @NonNull com.scwang.smartrefresh.layout.c.b newState) {
        // Only None and PullDownToRefresh call t() on the animation; every other state leaves it
        // as it is.
        switch (newState) {
            case None:
            case PullDownToRefresh: {
                animationView.t();
            }
            break;
        }
    }

    @Override
    public void c(@NonNull com.scwang.smartrefresh.layout.b.j_2 refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void i(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // Scale grows linearly with pull percent: 0 gives half size, 0.5 gives 0.75, 1 gives full
        // size.
        animationView.setScaleX(0.5f + percent * 0.5f);
        animationView.setScaleY(0.5f + percent * 0.5f);
    }

    @Override
    public void h(@NonNull i_2 kernel, int height, int extendHeight) {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @NonNull
    @Override
    public c getSpinnerStyle() {
        return c.b;
    }

    @NonNull
    @Override
    public View getView() {
        // Returns itself, so the refresh layout adds this header view directly.
        return this;
    }

    @Override
    public int e(@NonNull com.scwang.smartrefresh.layout.b.j_2 refreshLayout, boolean success) {
        return 0;
    }
}
